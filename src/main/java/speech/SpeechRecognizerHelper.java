/*
 * Records a spoken answer for one course step, first through the cloud dictation recognizer and,
 * after any cloud error, through a local WAV recorder. startRecognition picks the path, stamps the
 * step's start time and notifies the RecordingCallback. Partial cloud results are parsed and
 * joined in mIatResults until the last one arrives; that text is then written into the step and
 * onRecordingStopped fires. A successful start must come before stop, cancel or any listener call,
 * because all of them update the stored stepInfo.
 */
package speech;

import android.app.Activity;
import android.os.Bundle;

import app.checks.AppUtils;
import app.common.StoragePaths;

import audio.AudioRecorder;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.tortetro.mmpublications.activity.courseactivity.followread.FollowReadDoer;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*
在线语音识别
* */
public class SpeechRecognizerHelper {
    public static String TAG = "h";
    public Activity activity;
    public RecordingCallback callback;
    // 本地录音
    public AudioRecorder localEngine;
    /**
     * Partial results keyed by each result's sn. The LinkedHashMap keeps arrival order for the
     * joined text, and a repeated sn overwrites its text in place without moving it.
     */
    public HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    // 语音识别对象
    public SpeechRecognizer recognizer;
    public Stepmodelinfo stepInfo;


    /**
     * Set to false in onError. After that, start, stop and isRecognizing all take the local
     * recorder path.
     */
    public boolean useCloudRecognizer = true;

    /**
     * Only the local recorder is built here; the cloud recognizer is created on each cloud start.
     */
    public SpeechRecognizerHelper(Activity activity, final RecordingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        localEngine = new AudioRecorder();
    }

    /**
     * 初始化监听。
     */
    public InitListener mInitListener = new com.iflytek.cloud.InitListener() {

        @Override
        public void onInit(int code) {
            AppUtils.logGxtInfo("SpeechRecognizer init() code = " + code);
            if (code != 0) {
                AppUtils.showShortToast("初始化失败，错误码：" + code);
            }
        }
    };


    // 听写监听器
    public RecognizerListener mRecoListener = new RecognizerListener() {

        public void onVolumeChanged(int i, byte[] bytes) {

        }

        // 听写结果回调接口，完整的识别内容是多次结果的累加
        public void onResult(RecognizerResult results, boolean isLast) {
            AppUtils.logGxtInfo(results.getResultString());

            // Each call merges this partial result and returns the full text so far, but only the
            // last result is written into the step.
            String text = accumulateResult(results);
            if (isLast) {
                // A start time of -1 marks the step as no longer recording; error, cancel and
                // local stop write the same marker.
                stepInfo.getCustomModelInfoBean().recording_startime = -1l;
                stepInfo.getCustomModelInfoBean().iatResult = text;

                callback.onRecordingStopped(stepInfo);
            }

        }


        public void onError(SpeechError error) {
            AppUtils.logGxtInfo(error.getPlainDescription(true));

            AppUtils.logGxtInfo("error:" + error.getErrorCode() + "," + error.getErrorDescription());

            stepInfo.getCustomModelInfoBean().recording_startime = -1l;

            // 在线识别出错后改用本地录音
            useCloudRecognizer = false;

            // For code 10118 the step is handed to onStartRecording again and the SDK's
            // description is shown. Any other code clears the step's result text. In both cases
            // the next start records locally.
            if ( error.getErrorCode() == 10118) {
                callback.onStartRecording(stepInfo);
                AppUtils.showShortToast(error.getErrorDescription());
            } else {
                stepInfo.getCustomModelInfoBean().iatResult = "";
                // 显示错误提示
                AppUtils.showShortToast("网络问题录制失败，请再试一次");
            }
        }


        public void onBeginOfSpeech() {
            AppUtils.logGxtInfo("开始说话");
        }


        public void onEndOfSpeech() {
            AppUtils.logGxtInfo("结束说话");
        }

        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };


    public String engineType = "cloud";

    /**
     * Needs a non-null recognizer. The first call resets earlier parameters, so only this fixed
     * set applies.
     */
    public void applyParameters() {
        // 清空参数
        recognizer.setParameter("params", null);

        recognizer.setParameter("engine_type", engineType);
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");

        // 设置语言
        recognizer.setParameter("language", "en_us");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", "7000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter("vad_eos", "5000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", "0");

        // 设置音频保存格式和路径
        recognizer.setParameter("audio_format", "wav");
        // The recognizer also saves the captured audio as WAV at this path, so a cloud session
        // leaves a recording file too.
        recognizer.setParameter("asr_audio_path", FollowReadDoer.followReadWavPath);
    }

    /**
     * 开始语音识别。
     */
    public void startRecognition( Stepmodelinfo stepInfo) {
        // Clearing first keeps text from a previous session out of the joined result.
        mIatResults.clear();
        try {



            if ( !useCloudRecognizer) {
                // 设置录音文件路径，并开始录音
                localEngine.start(StoragePaths.recordTempDir, "followread.wav");

                // stepInfo is stored before the callbacks fire, so later stop, cancel and listener
                // calls update this step.
                this.stepInfo = stepInfo;

                stepInfo.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
                callback.onStartRecording(stepInfo);
                callback.onRecordingStarted();
            } else {

                // 初始化引擎
                if (SpeechUtility.getUtility() == null) {
                    // 设置应用appid
                    SpeechUtility.createUtility(activity, "appid=YOUR_APP_ID");
                }
                recognizer = SpeechRecognizer.createRecognizer(activity, mInitListener);


                applyParameters();
                // 不显示听写对话框
                int returnCode = recognizer.startListening(mRecoListener);
                // On a non-zero return no callback fires and stepInfo is not replaced; only a
                // toast reports the code.
                if (returnCode != 0) {
                    AppUtils.showShortToast("听写失败,错误码：" + returnCode);
                } else {
                    this.stepInfo = stepInfo;
                    stepInfo.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
                    callback.onStartRecording(stepInfo);
                    callback.onRecordingStarted();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * In local mode this returns the recorder's state; in cloud mode it is false until a
     * recognizer exists.
     */
    public boolean isRecognizing() {
        if ( !useCloudRecognizer) {
            return localEngine.isRecording();
        } else {

            return recognizer != null && recognizer.isListening();
        }
    }

    /**
     * Unlike stopRecognition, this fires no callback and leaves the step's result text untouched.
     */
    public void cancelRecognition() {
        stepInfo.getCustomModelInfoBean().recording_startime = -1l;

        if (!useCloudRecognizer && localEngine.isRecording()) {
            localEngine.stop();
        }
        recognizer.cancel();
    }

    public void destroyRecognizer() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }


    /**
     * In local mode the result is the fixed marker "#" and onRecordingStopped fires at once. In
     * cloud mode this only asks the recognizer to finish, and the text arrives later through the
     * listener's last onResult.
     */
    public void stopRecognition() {
        if ( !useCloudRecognizer) {
            localEngine.stop();
            stepInfo.getCustomModelInfoBean().recording_startime = -1l;
            stepInfo.getCustomModelInfoBean().iatResult = "#";

            callback.onRecordingStopped(stepInfo);
        } else {
            if (recognizer.isListening()) {
                recognizer.stopListening();//停止听写
            }
        }
    }

    /**
     * onStartRecording gets the step when a session begins, and again for one cloud error code.
     * onRecordingStarted follows it, and onRecordingStopped gets the step once its result text is
     * set.
     */
    public static interface RecordingCallback {
        public void onStartRecording(Stepmodelinfo stepInfo);

        public void onRecordingStarted();

        public void onRecordingStopped(Stepmodelinfo stepInfo);


    }

    /**
     * Joins the first candidate word of each ws entry. For example, ws
     * [{cw:[{w:"Hel"}]},{cw:[{w:"lo"}]}] gives "Hello". A malformed payload is printed, and the
     * text gathered before the failure is returned.
     */
    public static String parseResultText(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 采用第一个候选结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public final String accumulateResult(RecognizerResult results) {
        // 听写结果为json形式，需要提取
        String mIatResult = parseResultText(results.getResultString());

        // sn stays null if the JSON cannot be parsed, so such results share the null key and
        // overwrite each other.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, mIatResult);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        AppUtils.logGxtInfo(resultBuffer.toString());
        return resultBuffer.toString();
    }
}
