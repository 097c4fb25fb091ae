/*
 * Fetches the step models of one course step from the server and sorts them into groups by
 * model_group, for use as a CourseStepSource. Set currentStep, then call requestStepModels. The
 * reply arrives through a callback, which stores the parsed response, fills stepGroups, resets
 * stepIndex to 0 and calls onStepsLoaded, or else reports onStepsFailed.
 */
package app.course2;

import android.app.Activity;
import android.content.Context;

import text.StringUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.common.AppCache;
import app.step.complete.CourseStepSource;
import app.ui.helpers.UrlBuilder;
import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * 请求步骤模型数据，并按分组整理
 */

public class StepModelLoader implements CourseStepSource {
    public Context context;
    /**
     * Read once in the constructor, so a login that changes later is not seen by requests.
     */
    public LoginBackVo loginInfo;
    public StepLoadListener listener;
    public Stepinfo currentStep;

    public Ask4Stepmodel stepRequest;
    public Ans4Stepmodel stepResponse;
    /**
     * Only reset to 0 here, after each successful load.
     */
    public int stepIndex = 0;
    public List<List<Stepmodelinfo>> stepGroups;

    public interface StepLoadListener {
        void onStepsLoaded();

        void onStepsFailed(String errMsg);
    }

    public StepModelLoader(Context context, StepLoadListener listener) {
        this.context = context;
        this.listener = listener;
        loginInfo = AppCache.getLoginInfo();
    }

    @Override
    public Activity onGetContext() {
        // Assumes the Context given to the constructor is an Activity; any other Context throws
        // ClassCastException.
        return (Activity) context;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return null;
    }

    /**
     * Keeps groups in first-appearance order, with the map giving each new model_group the next
     * list index. For models in groups A, B, A, C the result is [[A1, A3], [B], [C]], with A at 0,
     * B at 1 and C at 2.
     */
    public final void groupSteps() {
        List<Stepmodelinfo> stepmodels = stepResponse.getRlt_data();
        stepGroups = new ArrayList<>();
        Map<String, Integer> tmpIndexMap = new HashMap<>();
        for (Stepmodelinfo model : stepmodels) {
            if (tmpIndexMap.containsKey(model.getModel_group())) {
                int index = (int) tmpIndexMap.get(model.getModel_group());
                stepGroups.get(index).add(model);
            } else {
                // keySet().size() before the put equals the number of groups so far, which is
                // exactly the index the new list receives below.
                tmpIndexMap.put(model.getModel_group(), tmpIndexMap.keySet()
                        .size());
                List<Stepmodelinfo> tmp = new ArrayList<>();
                tmp.add(model);
                stepGroups.add(tmp);
            }
        }
    }

    public void requestStepModels() {
        stepRequest = new Ask4Stepmodel();
        // Throws NullPointerException if currentStep was never set.
        stepRequest.setStep_id(currentStep.getStep_id());
        stepRequest.setOs_type(AppConfig.platformCode);
        stepRequest.setVersion(AppConfig.getCachedAppId());
        // customer_id is sent only when the cached login has both a phone and an id; otherwise the
        // request goes without it.
        if (loginInfo != null
                && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            stepRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        String json = JsonManage.getRequestJson(stepRequest);
        final String url = UrlBuilder.withBaseUrl("/course/stepmodel.json");
        HttpUploader.postEncryptedJson(url, json, new UploadCallback() {

            @Override
            public void success(JsonObject result) {
                stepResponse = JsonManage.getGson().fromJson(result,
                        Ans4Stepmodel.class);
                // A null response or an empty rlt_data counts as failure and is reported with an
                // empty message, leaving the previous stepGroups in place.
                if (stepResponse != null && stepResponse.getRlt_data() != null
                        && stepResponse.getRlt_data().size() != 0) {
                    regroupSteps(StepModelLoader.this);
                    stepIndex = 0;
                    listener.onStepsLoaded();
                } else {
                    listener.onStepsFailed("");
                }
            }

            @Override
            public void failure(String errMsg) {
                listener.onStepsFailed(errMsg);
            }
        }, 1000);

    }

    /**
     * Static helper that only calls groupSteps on the given loader.
     */
    public static void regroupSteps(StepModelLoader that) {
        that.groupSteps();
    }

}
