// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: a session hears the words it is given (see SpeechRecognizer).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A recognizer that keeps its parameters and sessions but has no speech cloud to hear the audio:
 * the words spoken are given to it (setSpokenText; there is no microphone or cloud here). A session
 * takes the audio (writeAudio, or the microphone when audio_source is not "-1") and, once
 * stopListening ends it, answers on the main thread: the given words as one final result in the
 * cloud's JSON form ({"sn":1,"ls":true,"ws":[{"cw":[{"w":word}]}...]}); error 10118 when audio
 * was to be written and none came; ERROR_NO_CLOUD when no words were given.
 */
public class SpeechRecognizer {

    /** The error a session ends with when nobody gave it the spoken words. */
    public static final int ERROR_NO_CLOUD = 20001;
    /** The cloud's "no speech" error. */
    public static final int ERROR_NO_SPEECH = 10118;

    private static volatile String spokenText;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener session;
    private Runnable pendingAnswer;
    private boolean listening;
    private int audioBytes;

    private SpeechRecognizer() {
    }

    /** The words the speaker says into the next sessions (null: none, sessions end in an error). */
    public static void setSpokenText(String text) {
        spokenText = text;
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

    /**
     * No microphone is opened and no listener call comes during the session, and vad_eos never
     * ends it. In the SDK, recording starts here and onBeginOfSpeech and volume changes are
     * reported as the session goes; here the session lasts until stopListening.
     */
    public int startListening(final RecognizerListener listener) {
        cancelPending();
        session = listener;
        audioBytes = 0;
        listening = true;
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    /** Takes audio of the session. */
    public int writeAudio(byte[] buffer, int offset, int length) {
        if (!listening) {
            return ERROR_NO_CLOUD;
        }
        // Only the length is counted and the bytes are never read, whereas the SDK sends the audio
        // to the cloud for recognition.
        audioBytes += Math.max(length, 0);
        return ErrorCode.SUCCESS;
    }

    /** Ends the audio input; the session's outcome then comes to the listener. */
    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        final RecognizerListener listener = session;
        final String words = spokenText;
        final boolean silent = "-1".equals(parameters.get("audio_source")) && audioBytes == 0;
        pendingAnswer = new Runnable() {
            @Override
            public void run() {
                pendingAnswer = null;
                if (words == null) {
                    listener.onError(new SpeechError(ERROR_NO_CLOUD, "语音云服务不可用"));
                } else if (silent) {
                    listener.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
                } else {
                    listener.onBeginOfSpeech();
                    listener.onEndOfSpeech();
                    listener.onResult(new RecognizerResult(resultJson(words)), true);
                }
            }
        };
        handler.post(pendingAnswer);
    }

    /** The cloud's result form: one "ws" entry per word, its one candidate in "cw". */
    static String resultJson(String words) {
        StringBuilder json = new StringBuilder("{\"sn\":1,\"ls\":true,\"ws\":[");
        String[] list = words.trim().isEmpty() ? new String[0] : words.trim().split("\\s+");
        for (int i = 0; i < list.length; i++) {
            String w = (i == 0 ? "" : " ") + list[i];
            json.append(i == 0 ? "" : ",").append("{\"cw\":[{\"w\":\"")
                    .append(w.replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}]}");
        }
        return json.append("]}").toString();
    }

    /** Drops the session: the listener hears nothing more. */
    public void cancel() {
        listening = false;
        cancelPending();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void cancelPending() {
        if (pendingAnswer != null) {
            handler.removeCallbacks(pendingAnswer);
            pendingAnswer = null;
        }
    }
}
