/*
 * Reads and writes app settings in one private SharedPreferences file named by
 * Constants.PREFS_NAME. The file is opened when the class loads, so ApplicationController's
 * instance must exist before any method here is first used. getValue and putValue pick the typed
 * call from the runtime class of the argument, while the typed getters call through directly.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortetro.mmpublications.ApplicationController;

public class PreferenceUtil{

	public static SharedPreferences prefs = ApplicationController.getInstance().getApplicationContext().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
	
	/**
	 * The default decides the type read, so getValue("k", 0) reads an int and getValue("k", 0L)
	 * reads a long. A null default, or one of any other class, returns null.
	 */
	public static Object getValue(String preferenceKey, Object defaultValue) {
		if(defaultValue instanceof String){
			return prefs.getString(preferenceKey, (String)defaultValue);
		}else if (defaultValue instanceof Long){
			return prefs.getLong(preferenceKey,(Long)defaultValue);
		}else if (defaultValue instanceof Integer){
			return prefs.getInt(preferenceKey, (Integer)defaultValue);
		}else if(defaultValue instanceof Boolean){
			return prefs.getBoolean(preferenceKey,(Boolean)defaultValue);
		}else if(defaultValue instanceof Float){
			return prefs.getFloat(preferenceKey,(Float)defaultValue);
		}
		return null;
	}

	public static void putValue(String preferenceKey, Object value) {
		SharedPreferences.Editor editor=prefs.edit();
		// A value of any other class, or null, adds no change to the editor, so the apply below
		// writes nothing.
		if(value instanceof String){
			 editor.putString(preferenceKey, (String)value);
		}else if (value instanceof Long){
			editor.putLong(preferenceKey,(Long)value);
		}else if (value instanceof Integer){
			editor.putInt(preferenceKey, (Integer)value);
		}else if(value instanceof Boolean){
			editor.putBoolean(preferenceKey,(Boolean)value);
		}else if(value instanceof Float){
			editor.putFloat(preferenceKey,(Float)value);
		}
		// apply writes in the background, while remove and clear use commit and block until
		// written.
		editor.apply();

	}

    public static void remove(String preferenceKey){
        prefs.edit().remove(preferenceKey).commit();
    }

    public static void clear(){
        prefs.edit().clear().commit();
    }

	public static String getString(String preferenceKey, String defaultValue) {
		return prefs.getString(preferenceKey, defaultValue);
	}

	public static long getLong(String preferenceKey, long defaultValue) {
		return prefs.getLong(preferenceKey, defaultValue);
	}

	public static int getInt(String preferenceKey, int defaultValue) {
		return prefs.getInt(preferenceKey, defaultValue);
	}

	public static boolean getBoolean(String preferenceKey, boolean defaultValue) {
		return prefs.getBoolean(preferenceKey, defaultValue);
	}

	public static float getFloat(String preferenceKey, float defaultValue) {
		return prefs.getFloat(preferenceKey, defaultValue);
	}
}
