/*
 * Wraps Arrays.asList, returning a fixed-size list view backed by the given array.
 */
package app.util2;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

}
