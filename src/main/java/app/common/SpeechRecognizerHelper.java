/*
 * Runs one dictation session at a time through the speech SDK and falls back to a plain
 * AudioRecorder once the recognizer reports an error. startRecognition either starts the recorder
 * or builds a recognizer, applies parameters and starts listening. Either way the given
 * CustomModelInfoBean becomes the shared modelInfo with a start time, and the callback gets
 * onPrepared, then onStarted. recognizerListener passes each result to handleResult, which joins
 * the pieces. The final text is stored in modelInfo.iatResult and sent to onRecognized. cancel and
 * stopRecognition need modelInfo from an earlier start.
 */
package app.common;

import android.app.Activity;
import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.tortetro.mmpublications.activity.courseactivity.followread.FollowReadDoer;
import com.tortetro.mmpublications.bean.course.CustomModelInfoBean;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.checks.AppUtils;
import audio.AudioRecorder;

//讯飞语音识听写能力封装
public class SpeechRecognizerHelper {
    public static String tag = "p";
    public Activity activity;
    public SpeechRecognizer recognizer;
    /**
     * onError sets this to false and nothing in this class sets it back, so after the first
     * recognizer error every later session uses the recorder.
     */
    public boolean useRecognizer = true;//为false时改用本地录音
    public InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            AppUtils.logGxtInfo("SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                // A failed init only logs and shows a toast; nothing here blocks the later
                // startListening call.
                AppUtils.showShortToast("初始化失败，错误码：" + code);
            }
        }
    };
    public RecognitionCallback callback;
    public CustomModelInfoBean modelInfo;

    public SpeechRecognizerHelper(Activity activity, RecognitionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        recorder = new AudioRecorder();
    }

    public interface RecognitionCallback {
        void onRecognized(CustomModelInfoBean result);

        void onStarted();

        void onPrepared(CustomModelInfoBean result);

    }

    //提取json中内容
    public static String  extractText(String json) {
        JSONTokener tokener = new JSONTokener(json);
        StringBuffer ret = new StringBuffer();
        try {
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public AudioRecorder recorder;

         //录音识别回调监听
     public RecognizerListener recognizerListener = new RecognizerListener() {

         @Override
         public void onVolumeChanged(int i, byte[] bytes) {

         }

         @Override
         public void onBeginOfSpeech() {   // 开始/结束的回调;
             AppUtils.logGxtInfo("开始说话");
         }

         @Override
         public void onEndOfSpeech() {
             AppUtils.logGxtInfo("结束说话");
         }

         @Override
         public void onResult(RecognizerResult results, boolean isLast) {

             AppUtils.logGxtInfo(results.getResultString());
             String text = handleResult(results);

             // Intermediate results only update resultMap; only the last result is reported,
             // carrying the text of all pieces joined.
             if (isLast) {
                 // -1 in recording_startime marks that no recording is in progress, the same
                 // marker that cancel and stopRecognition set.
                 modelInfo.recording_startime = -1;
                 modelInfo.iatResult = text;
                 callback.onRecognized(modelInfo);
             }
       }

         @Override
         public void onError(SpeechError speechError) {
             AppUtils.logGxtInfo(speechError.getPlainDescription(true));
             AppUtils.logGxtInfo("error:" + speechError.getErrorCode() + "," + speechError.getErrorDescription());
             modelInfo.recording_startime = -1;
             useRecognizer = false;
             // Code 10118 sends onPrepared again with the same modelInfo instead of onRecognized;
             // every other error clears iatResult and sends no callback at all.
             if (speechError.getErrorCode() == 10118) {
                callback.onPrepared(modelInfo);
                AppUtils.showShortToast(speechError.getErrorDescription());
             } else {
                 modelInfo.iatResult = "";
                 AppUtils.showShortToast("网络问题录制失败，请再试一次");
             }

         }

         @Override
         public void onEvent(int i, int i1, int i2, Bundle bundle) {

         }
     };
    // 用HashMap存储听写结果
    public HashMap<String, String> resultMap = new LinkedHashMap<>();

    //处理识别结果
    public final String handleResult(RecognizerResult results){
        String text = extractText( results.getResultString());

        // If parsing fails, sn stays null, so all such results share the null key and each one
        // replaces the last.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

       AppUtils.logGxtInfo(resultBuffer.toString());
        return resultBuffer.toString();

    }
    public String engineType = SpeechConstant.TYPE_CLOUD;//引擎类型

    //讯飞参数
    public void applyParameters() {
        //  清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        //  设置识别引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        //  设置返回结果为json格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置识别美式英文
        recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");

        //设置最大等待时间
        recognizer.setParameter(SpeechConstant.VAD_BOS, "7000");
        //设置停顿时间
        recognizer.setParameter(SpeechConstant.VAD_EOS, "5000");

        // 设置听写结果是否动态修正
        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");

        //设置音频保存格式和路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        // The recognizer also saves the spoken audio as a wav file at this path.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, FollowReadDoer.followReadWavPath);
    }


    //启动讯飞识别
    public void startRecognition(CustomModelInfoBean modelInfo) {
        try {
            //讯飞出问题的情况下使用
            if (!useRecognizer) {
                // In fallback mode the recorder writes followread.wav in the temp directory, and
                // onPrepared and onStarted fire right away because there is no engine to wait for.
                recorder.start(StoragePaths.audioTempDir, "followread.wav");
                this.modelInfo = modelInfo;
                modelInfo.recording_startime = System.currentTimeMillis();

                callback.onPrepared(modelInfo);
                callback.onStarted();
                return;
            }

            // The SDK utility is created only once and reused by later sessions.
            if (SpeechUtility.getUtility() == null)
                SpeechUtility.createUtility(activity, SpeechConstant.APPID + "=IFLYTEK_APP_ID");

            recognizer = SpeechRecognizer.createRecognizer(activity, initListener);

            // 设置参数
            applyParameters();

            //开启监听
            resultMap.clear();
            // resultMap is cleared before listening so that pieces from the previous session are
            // not joined in. If startListening fails, only a toast is shown: modelInfo is not
            // replaced and no callback fires.
            int ret = recognizer.startListening(recognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                AppUtils.showShortToast("听写失败,错误码：" + ret);
            } else {

                this.modelInfo = modelInfo;
                modelInfo.recording_startime = System.currentTimeMillis();

                callback.onPrepared(modelInfo);

                callback.onStarted();

            }
        } catch (Exception e) {
            // Any exception during start is only logged, and the callback gets nothing.
            AppUtils.logException(e);
        }
    }

    public boolean isRecording() {
        // Reports the recorder's state in fallback mode and the recognizer's listening state
        // otherwise; before any recognizer exists, this is false.
        return !useRecognizer ? recorder.isRecording() : recognizer != null && recognizer.isListening();
    }

    public void destroy() {
        // Releases both paths, because a session may have used either one.
        if (recorder.isRecording()) {
            recorder.stop();
        }
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    public void cancel() {
        // Clears the start time and stops whichever path is active without sending onRecognized.
        modelInfo.recording_startime = -1;
        if (recorder.isRecording()) {
            recorder.stop();
        }
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public void stopRecognition() {
        // In fallback mode, iatResult is set to "#" rather than recognized text and onRecognized
        // fires at once. With the recognizer, this only stops listening, and the final text
        // arrives later through onResult.
        if (!useRecognizer) {
            recorder.stop();
            modelInfo.recording_startime = -1;
            modelInfo.iatResult = "#";
            callback.onRecognized(modelInfo);
        }else {
            if (recognizer.isListening()) {
                recognizer.stopListening();
            }
        }
    }
}
