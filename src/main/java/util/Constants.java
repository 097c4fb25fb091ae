/*
 * Holds the preferences file name, the preference key for the download path, and three date-time
 * patterns that differ only in their separators.
 */
package util;

/**
 * Shared constants
 */
public class Constants {

	public final static String PREFS_NAME = "Phoenix";           // preferences key

	public final static String DOWNLOAD_PATH_KEY = "download.path";            	// download path key

	public static final String DATE_FORMAT_COLON = "yyyy:MM:dd:HH:mm:ss";
	public static final String DATE_FORMAT_DASH = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_FORMAT_CHINESE = "yyyy年MM月dd日HH时mm分ss秒";
}
