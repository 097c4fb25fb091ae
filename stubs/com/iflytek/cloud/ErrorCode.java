// Stand-in for the iFlytek MSC speech cloud SDK (com.iflytek.cloud), which no registry serves;
// the speech cloud is not rebuilt here: a session hears the words it is given (see SpeechRecognizer).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
