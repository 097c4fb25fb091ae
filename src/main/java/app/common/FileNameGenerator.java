/*
 * Derives a file name from a source string: the lowercase hex MD5 of the whole string, followed by
 * the string's own extension when one of at most four characters follows the last slash.
 * buildFileName joins the results of md5 and getExtension, and md5 formats its digest through
 * toHex.
 */
package app.common;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileNameGenerator {
    public static final int MAX_EXT_LENGTH = 4;

    /**
     * Each byte becomes exactly two hex digits, so a 16-byte MD5 digest gives a 32-character
     * string.
     */
    public static String toHex(byte[] md) {
        StringBuffer buf = new StringBuffer();
        for (byte b : md) {
            //看作无符号整型系统处理
            buf.append(String.format("%02x", b));
        }
        return buf.toString();
    }

    public static String md5(String file_name) {
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            byte[] arrayOfByte = localMessageDigest.digest(file_name.getBytes());
            return toHex(arrayOfByte);
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            throw new IllegalStateException(localNoSuchAlgorithmException);
        }
    }

    public String buildFileName(String source) {
        String extension = getExtension(source);
        String name = md5(source);
        if (!TextUtils.isEmpty(extension)) {
            name += "." + extension;
        }
        return name;
    }

    public final String getExtension(String url) {
        String extension = null;
        int dotPos = url.lastIndexOf('.');
        int slashPos = url.lastIndexOf('/');
        // Keeps the suffix only if the last dot comes after the last slash and leaves at most
        // MAX_EXT_LENGTH characters: "a/b.jpeg" (length 8, dot at 3, 3+6 > 8) yields "jpeg", while
        // "a/b.html5" (3+6 = 9, not > 9) yields "". A trailing dot yields "", so buildFileName
        // then adds no dot.
        if (dotPos != -1 && dotPos > slashPos && dotPos + 2 + MAX_EXT_LENGTH > url.length()) {
            extension = url.substring(dotPos + 1, url.length());
        } else {
            extension = "";
        }
        return extension;
    }
}
