package app.syllable;

public class ObjectUtils {

    /**
     * Returns true when both values are null, and also when exactly one is null and it is paired
     * with a value that is not simple. Otherwise the rule is equals for a simple b, and reference
     * identity for everything else.
     */
    public static boolean equalsValue(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null && b != null && isSimpleValue(b)) {
            return false;
        }
        if (a != null && b == null && isSimpleValue(a)) {
            return false;
        }

        if (a != null && b != null) {
            if (isSimpleValue(b)) {
                return a.equals(b);
            } else {
                return a == b;
            }
        }

        return true;
    }

    public static boolean isSimpleValue(Object value) {
        if (value == null) {
            return false;
        }
        return value instanceof String
                || value instanceof Boolean
                || value instanceof Integer
                || value instanceof Double
                || value instanceof Float;
    }
}
