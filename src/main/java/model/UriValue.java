/*
 * Wraps a java.net.URI built from text with spaces escaped, and hands equality, hashing and string
 * form to that URI.
 */
package model;

import java.net.URI;

public class UriValue {

	public URI uri;

	public UriValue(URI uri) {
		this.uri = uri;
	}

	public static UriValue parse(String s) {
		// A null string gives null rather than an exception.
		if (s == null)
			return null;

		// Escape spaces so that URI.create accepts the string
		String escapedSpaces = s.replaceAll(" ", "%20");
		// Only spaces are escaped, so "a b" becomes "a%20b", but other characters URI.create
		// rejects still raise IllegalArgumentException.
		return new UriValue(URI.create(escapedSpaces));
	}

	public URI getUri() {
		return uri;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UriValue that = (UriValue) o;

		if (!uri.equals(that.uri)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return uri.hashCode();
	}

	@Override
	public String toString() {
		return getUri().toString();
	}
}
