package media;

import androidx.annotation.RestrictTo;

/**
 * Marker interface intended for use within the library only.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnly { }
