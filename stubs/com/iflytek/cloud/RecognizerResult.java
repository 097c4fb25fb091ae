// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: a session hears the words it is given (see SpeechRecognizer).
package com.iflytek.cloud;

/** One (partial) recognition result, as the JSON text the cloud sends. */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
