/*
 * Thin wrapper over MMKV's default instance for typed key-value reads and writes. init must run
 * once with a Context before any get or put, because every call goes through MMKV.defaultMMKV();
 * the singleton itself holds no state.
 */
package app.ui.helpers;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class KvStore {

    public static KvStore instance;

    /**
     * Lazily created shared instance.
     *
     * @return an instance of this class
     */
    public static KvStore getInstance() {
        // Double-checked: the unlocked test skips the lock once an instance exists, and the second
        // test inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (KvStore.class) {
                if (instance == null) {
                    instance = new KvStore();
                }
            }
        }
        return instance;
    }


    public static void init(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Each getter returns defaultValue when the key is absent.
     */
    public float getFloat(String key, float defaultValue) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);

    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        // The encode overload is picked by the parameter's static type, so each put stores the
        // type its name gives.
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

}
