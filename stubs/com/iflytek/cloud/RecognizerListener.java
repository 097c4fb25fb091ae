// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: a session hears the words it is given (see SpeechRecognizer).
package com.iflytek.cloud;

import android.os.Bundle;

/** Callbacks of one recognition session. */
public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
