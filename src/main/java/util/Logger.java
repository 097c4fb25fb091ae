/*
 * Thin wrapper over android.util.Log with a default tag and optional caller tagging. Every method
 * returns silently unless AppConfig.isUpdateRequired is true, and swallows any exception, so
 * logging never throws to the caller. info, infoWithTag and logException also prefix the message
 * with the calling class's simple name and line number.
 */
package util;

import android.util.Log;

import app.AppConfig;
import app.AppConstants;
import text.StringUtils;

/**
 * Utility class used to log messages.
 */
public final class Logger implements AppConstants{

	/**
	 * Tag used by the methods that take no tag argument.
	 */
	public static final String TAG = "GXT";

	public static void debug(String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.d(TAG, log);
		} catch (Exception e) {
			return;
		}
	}
	
	public static void debugWithTag(String tag, String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.d(tag, log);
		} catch (Exception e) {
			return;
		}
	}

	public static void error(String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.e(TAG, log);
		} catch (Exception e) {
			return;
		}
	}
	
	public static void errorWithTag(String tag, String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.e(tag, log);
		} catch (Exception e) {
			return;
		}
	}
	
	public static void logException(Exception ex) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}

			// Frame 0 is this method, so frame 1 is its caller. Calling this through another
			// helper would report that helper's location instead.
			StackTraceElement el = new Throwable().getStackTrace()[1];  
	        String className = el.getClassName();  
	        
	        // Keeps the text after the last dot, so app.ui.MainActivity becomes MainActivity; a
	        // nested class keeps its $ suffix, as in MainActivity$1.
	        className = className.substring(className.lastIndexOf(".") + 1);
			
			// Falls back to toString when the message is null or empty, so the exception class
			// still appears, e.g. "[Foo:42] --> java.lang.NullPointerException".
			if (ex!=null&&StringUtils.isNotEmpty(ex.getMessage())) {
				Log.e("ERRORINFO", "["+className+":"+el.getLineNumber()+"]" + " --> " + ex.getMessage());
			} else {
				Log.e("ERRORINFO", "["+className+":"+el.getLineNumber()+"]" + " --> " + ex.toString());
			}
		} catch (Exception e) {
			return;
		}
	}

	public static void info(String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}

			StackTraceElement el = new Throwable().getStackTrace()[1];  
	        String className = el.getClassName();  
	        
	        className = className.substring(className.lastIndexOf(".") + 1);
			
			// The result looks like "[MainActivity:57] --> text" under the GXT tag.
			Log.i(TAG, "["+className+":"+el.getLineNumber()+"]" + " --> " + log);
		} catch (Exception e) {
			return;
		}
	}
	
	public static void infoWithTag(String tag, String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}

			StackTraceElement el = new Throwable().getStackTrace()[1];  
	        String className = el.getClassName();  
	        
	        className = className.substring(className.lastIndexOf(".") + 1);
			
			// Uses the same prefix as info, but under the tag the caller gives.
			Log.i(tag, "["+className+":"+el.getLineNumber()+"]" + " --> " + log);
		} catch (Exception e) {
			return;
		}
	}

	public static void verbose(String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.v(TAG, log);
		} catch (Exception e) {
			return;
		}
	}
	
	public static void verboseWithTag(String tag, String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.v(tag, log);
		} catch (Exception e) {
			return;
		}
	}

	public static void warn(String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.w(TAG, log);
		} catch (Exception e) {
			return;
		}
	}

	public static void warnWithTag(String tag, String log) {
		try {
			if (!AppConfig.isUpdateRequired) {
				return;
			}
			Log.w(tag, log);
		} catch (Exception e) {
			return;
		}
	}
}
