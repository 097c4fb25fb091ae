/*
 * Robolectric shadow for MMKV. initialize only reports a path, and defaultMMKV hands out one
 * shared instance. Every encode writes to a static map that the matching decode reads back,
 * falling back to the caller's default when the key is absent.
 */
package com.tortetro.mmpublications.shadows;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MMKV keeps its values in a native library, which can't load on the JVM: under the tests the default
 * instance keeps them in memory, with the same encode/decode calls the app makes.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Static and shared by every instance; nothing in this shadow clears it.
     */
    private static final Map<String, Object> VALUES = new HashMap<>();
    private static MMKV instance;

    @Implementation
    protected static String initialize(Context context) {
        // Only builds the path string under the files directory; no directory is created here.
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (instance == null) {
            // Built once through reflection on the constructor that takes a long; later calls
            // return the same object.
            instance = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 1L));
        }
        return instance;
    }

    @Implementation
    protected boolean encode(String key, boolean value) { VALUES.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, int value) { VALUES.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, long value) { VALUES.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, float value) { VALUES.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, String value) { VALUES.put(key, value); return true; }

    /**
     * The stored object is cast to the requested type, so a key encoded as one type and decoded as
     * another throws. For example, encode("k", 1) followed by decodeBool("k", false) fails with
     * ClassCastException.
     */
    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) { return (Boolean) VALUES.getOrDefault(key, defaultValue); }

    @Implementation
    protected int decodeInt(String key, int defaultValue) { return (Integer) VALUES.getOrDefault(key, defaultValue); }

    @Implementation
    protected long decodeLong(String key, long defaultValue) { return (Long) VALUES.getOrDefault(key, defaultValue); }

    @Implementation
    protected float decodeFloat(String key, float defaultValue) { return (Float) VALUES.getOrDefault(key, defaultValue); }

    @Implementation
    protected String decodeString(String key, String defaultValue) { return (String) VALUES.getOrDefault(key, defaultValue); }
}
