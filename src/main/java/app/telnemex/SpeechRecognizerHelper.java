/*
 * Runs cloud speech-to-text on a step's already recorded audio file and hands the text back
 * through ResultCallback. startRecognition configures a new recognizer, remembers the step, and
 * feeds the file to it before stopping. Partial results then arrive in recognizerListener, which
 * joins them through accumulateResult and parseWords. On the last result it stores the text in the
 * step's iatResult and calls onRecognized. resultSegments is shared between these calls and is
 * cleared at the start of each session, so a new session discards the text of the previous one.
 */
package app.telnemex;

import android.app.Activity;
import android.os.Bundle;

import app.checks.AppUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.common.StoragePaths;

public class SpeechRecognizerHelper {
    public static String tag = "d";
    public Activity activity;
    public String engineType = "cloud"; //引擎类型
    public SpeechRecognizer recognizer;
    public ResultCallback stepRecorder;
    public Stepmodelinfo currentStep;
    /**
     * Keyed by each result's sn value; LinkedHashMap keeps segments in arrival order for joining.
     */
    public HashMap<String, String> resultSegments = new LinkedHashMap<>();

    public SpeechRecognizerHelper(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.stepRecorder = callback;
    }

    public interface ResultCallback {
        void onRecognized(Stepmodelinfo step);
    }

    // iat监听器
    public RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
        }

        @Override
        public void onBeginOfSpeech() {
            AppUtils.logGxtInfo("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            AppUtils.logGxtInfo("结束说话");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            AppUtils.logGxtInfo(recognizerResult.getResultString());
            String recognizedTxt = accumulateResult(recognizerResult);
            // Only the final result writes iatResult and fires the callback; earlier ones just
            // grow the accumulated text.
            if (isLast) {
                currentStep.getCustomModelInfoBean().iatResult = recognizedTxt;
                stepRecorder.onRecognized(currentStep);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            AppUtils.logGxtInfo(speechError.getPlainDescription(true));
            AppUtils.logGxtInfo("error:" + speechError.getErrorCode() + "," + speechError.getErrorDescription());
            // For error code 10118 only the library's description is shown and iatResult is left
            // unchanged. Any other error sets iatResult to "#" without calling onRecognized.
            if (speechError.getErrorCode() == 10118) {
                AppUtils.showShortToast(speechError.getErrorDescription());
            } else {
                currentStep.getCustomModelInfoBean().iatResult = "#";
                AppUtils.showShortToast("录制失败，错误码：" + speechError.getErrorCode());
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * Joins the top candidate of each word: for {"ws":[{"cw":[{"w":"hello"}]},{"cw":[{"w":"
     * there"}]}]} it returns "hello there". A parse failure is printed and the words gathered so
     * far are returned, so bad input gives an empty or partial string.
     */
    public static String parseWords(String json) {
        StringBuffer sb = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                sb.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Must be given a step whose localRecordPath names a readable file. Any exception, including a
     * missing file, is only logged.
     */
    public void startRecognition(Stepmodelinfo stepModelInfo) {
        resultSegments.clear();
        try {
            if (null == SpeechUtility.getUtility()) {
                SpeechUtility.createUtility(activity, "appid=YOUR_IFLYTEK_APPID");
            }
            // 1.创建SpeechRecognizer对象
            recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
            // 2.设置听写参数
            recognizer.setParameter("params", null);
            // 设置听写引擎
            recognizer.setParameter("engine_type", engineType);
            // 设置返回结果格式
            recognizer.setParameter("result_type", "json");
            recognizer.setParameter("language", "en_us");//英语
            // 设置端点前后静默时长
            recognizer.setParameter("vad_bos", "7000");
            recognizer.setParameter("vad_eos", "5000");
            recognizer.setParameter("asr_ptt", "0");
            //设置音频保存格式
            recognizer.setParameter("audio_format", "wav");
            recognizer.setParameter("asr_audio_path", StoragePaths.audioTempDir + "temp.wav");
            // With audio_source "-1" the recognizer takes audio from writeAudio calls instead of
            // the microphone, and the loop below supplies those calls.
            recognizer.setParameter("audio_source", "-1");
            // currentStep is set before listening starts, so every result or error of this
            // session is written to this step.
            currentStep = stepModelInfo;
            int code = recognizer.startListening(recognizerListener);
            if (code != 0) {
                AppUtils.showShortToast("听写失败,错误码：" + code);
            } else {
                //写数据
                InputStream inputStream = new FileInputStream(stepModelInfo.getCustomModelInfoBean().localRecordPath);
                byte[] buff = new byte[1280];//每次写入音频流的大小
                int count;
                // Feeds the file in 1280-byte chunks while the stream reports bytes available.
                // stopListening afterwards tells the recognizer the audio is complete, so it can
                // return the final result.
                while (inputStream.available() > 0) {
                    count = inputStream.read(buff);
                    recognizer.writeAudio(buff, 0, count);
                }
                recognizer.stopListening();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Stores the parsed text under the result's sn, replacing any earlier text for the same sn,
     * then returns all segments joined in order. For example, sn 1 "hello" followed by sn 2 "
     * there" gives "hello there". If sn cannot be parsed, the text is kept under a null key.
     */
    public final String accumulateResult(RecognizerResult recognizerResult) {
        String segment = parseWords(recognizerResult.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resultSegments.put(sn, segment);
        StringBuilder recognizedTxt = new StringBuilder();
        for (String key : resultSegments.keySet()) {
            recognizedTxt.append(resultSegments.get(key));
        }
        AppUtils.logGxtInfo(recognizedTxt.toString());
        return recognizedTxt.toString();
    }

    /**
     * Requires a recognizer from startRecognition; before that call, recognizer is null.
     */
    public void stopIfListening() {
        // 停止听写
        if (recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

    public static void onInitResult(int code) {
        if (code != 0) {
            AppUtils.showShortToast("初始化失败，错误码：" + code);
        }
    }

    public InitListener initListener = code -> onInitResult(code);

    /**
     * Nulling the field makes isRecognizing return false afterwards.
     */
    public void destroyRecognizer() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    public void cancelRecognition() {
        recognizer.cancel();
    }

    public boolean isRecognizing() {
        return recognizer != null && recognizer.isListening();
    }
}
