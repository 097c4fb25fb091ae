/*
 * Robolectric shadow for the GIF handle. The class initializer and the asset-descriptor
 * constructor do nothing, and the size and frame-count queries return fixed values whatever
 * pointer is passed, so GIF drawables can be built in tests.
 */
package com.tortetro.mmpublications.shadows;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in a native library, which can't load on the JVM: under the tests the
 * library is not loaded, the native calls answer their defaults, and every GIF is one 1x1 frame.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /**
     * Empty, so loading the class runs none of its static setup.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected static int getWidth(long gifInfoPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifInfoPtr) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long gifInfoPtr) {
        return 1;
    }
}
