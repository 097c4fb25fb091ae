// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: a session hears the words it is given (see SpeechRecognizer).
package com.iflytek.cloud;

import android.content.Context;

/** The SDK set-up, created once per process with the app's "appid=..." parameters. */
public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
