/*
 * Pairs a timestamp string with a seed string; both start as preset literals and keep them until
 * the setters replace them.
 */
package com.tortetro.mmpublications.bean.data;

public class SecuritykeyRltData {

	private String timestamp = "1212121212";
	private String seed = "abcee123";

	public String getSeed() {
		return seed;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	
}
