/*
 * Sorts URLs into string media codes by case-insensitive suffix and checks a URL against a suffix
 * list. The static block fills supportedSuffixes with "mp4" only.
 */
package app.talvenex;

import java.util.ArrayList;
import java.util.List;

public class MediaTypes {

    public static List<String> supportedSuffixes;

    /**
     * Suffixes are matched without a dot, e.g. "clip.MP4" gives "1"; anything unmatched gives "0".
     */
    public static String getMediaType(String url) {
        if (url.toLowerCase().endsWith("mp4"))
            return "1";
        if (url.toLowerCase().endsWith("mp3"))
            return "2";
        if (url.toLowerCase().endsWith("jpg") ||
                url.toLowerCase().endsWith("png") ||
                url.toLowerCase().endsWith("bmp"))
            return "3";
        return "0";
    }

    public static boolean endsWithAny(String url, List<String> list) {
        // A null url or list yields false instead of an exception.
        if (url == null || list == null)
            return false;
        for (String s : list) {
            if (url.toLowerCase().endsWith(s.toLowerCase()))
                return true;
        }
        return false;
    }

    static {
        supportedSuffixes = new ArrayList<>();
        supportedSuffixes.add("mp4");
    }
}
