// Stand-in for com.mm.lame.NativeLib, the JNI wrapper of the LAME MP3 encoder (no artifact is
// served, and its native library can't load here). It encodes nothing: wavToMp3 always returns
// the error code ERROR_NO_ENCODER, so callers take their non-MP3 path and upload the WAV file.
package com.mm.lame;

public class NativeLib {

    /** Returned by wavToMp3: no MP3 encoder is available, no file was written. */
    public static final int ERROR_NO_ENCODER = -1;

    /** Would encode wavPath to mp3Path; returns 0 on success, here always ERROR_NO_ENCODER. */
    public int wavToMp3(String wavPath, String mp3Path, int sampleRate, int channels, int quality) {
        return ERROR_NO_ENCODER;
    }
}
