/*
 * Static lenient converters from any object to boolean, number or string. Each parses the trimmed
 * toString() form and returns a fallback instead of throwing.
 */
package app.util.common;

/**
 * 一些基本类型转换
 */
public class TypeConverter {

    /**
     * 安全转换方法，null返回false，除字符串"false"外都返回true
     */
    public static boolean toBoolean(Object obj, boolean defValue) {
        // A null input gives false whatever defValue is. Any other value is true unless it is
        // exactly "false", case-sensitive, so "0" and "FALSE" both give true.
        if (obj == null) {
            return false;
        }
        try {
            String objString = obj.toString().trim();
            return !"false".equals(objString.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static boolean toBoolean(Object obj) {
        return toBoolean(obj, false);
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0);
    }

    /**
     * 安全转换方法，如果无法转换，则返回定义的默认值
     */
    public static double toDouble(Object obj, int defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            // Double.valueOf also accepts forms such as "1e3" or "NaN", and input it cannot parse
            // falls back to defValue.
            return Double.valueOf(obj.toString().trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 安全转换方法，如果无法转换，则返回定义的默认值
     */
    public static float toFloat(Object obj, long defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            return Float.valueOf(obj.toString().trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static float toFloat(Object obj) {
        return toFloat(obj, 0L);
    }

    /**
     * 安全转换方法，如果无法转换，则返回定义的默认值
     */
    public static int toInt(Object obj, int defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            String s = obj.toString().trim();
            // A decimal is cut at the last '.', so "12.7" gives 12 and "-3.9" gives -3. "1.2.3"
            // becomes "1.2", which fails, so defValue is returned, and values out of int range
            // also return defValue.
            if (s.contains(".")) {
                return Integer.valueOf(s.substring(0, s.lastIndexOf(".")));
            } else {
                return Integer.valueOf(s);
            }
        } catch (Exception e) {
            return defValue;
        }
    }

    public static int toInt(Object obj) {
        return toInt(obj, 0);
    }

    /**
     * 安全转换方法，如果无法转换，则返回定义的默认值
     */
    public static long toLong(Object obj, long defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            String s = obj.toString().trim();
            // The truncation works as in toInt, but against the long range.
            if (s.contains(".")) {
                return Long.valueOf(s.substring(0, s.lastIndexOf(".")));
            } else {
                return Long.valueOf(s);
            }
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long toLong(Object obj) {
        return toLong(obj, 0L);
    }

    /**
     * 安全返回
     */
    public static String toStringSafe(Object o) {
        String propertyVal = "";
        try {
            // A null input throws here and is caught, so the result is an empty string.
            propertyVal = o.toString();
        } catch (Exception e) {
        }
        return propertyVal;
    }

    /**
     * 如果为null返回建议值
     */
    public static <T> T valueOr(Object o, T suggestVal) {
        // The cast is unchecked, so a value of the wrong type fails with ClassCastException at the
        // caller's assignment rather than here.
        if (o == null)
            return suggestVal;
        else
            return (T) o;
    }
}
