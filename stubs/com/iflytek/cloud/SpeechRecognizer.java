// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: recognition always ends in onError (see SpeechRecognizer).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A recognizer that keeps its parameters and sessions but has no speech cloud to talk to:
 * startListening accepts the session (returns ErrorCode.SUCCESS) and then, on the main thread,
 * ends it with onError(SpeechError ERROR_NO_CLOUD). It never produces a recognition result.
 */
public class SpeechRecognizer {

    /** The error every session ends with: the speech cloud can't be reached. */
    public static final int ERROR_NO_CLOUD = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Runnable pendingError;
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /** Sets one parameter; PARAMS with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        cancelPendingError();
        listening = true;
        pendingError = new Runnable() {
            @Override
            public void run() {
                pendingError = null;
                listening = false;
                listener.onError(new SpeechError(ERROR_NO_CLOUD, "语音云服务不可用"));
            }
        };
        handler.post(pendingError);
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    /** Audio written while listening is taken (and dropped, as no cloud receives it). */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return listening ? ErrorCode.SUCCESS : ERROR_NO_CLOUD;
    }

    /** Ends the audio input; the session's outcome (the error) still comes to the listener. */
    public void stopListening() {
        listening = false;
    }

    /** Drops the session: the listener hears nothing more. */
    public void cancel() {
        listening = false;
        cancelPendingError();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void cancelPendingError() {
        if (pendingError != null) {
            handler.removeCallbacks(pendingError);
            pendingError = null;
        }
    }
}
