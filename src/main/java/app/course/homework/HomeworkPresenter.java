/*
 * Sends the network calls of the image homework screen and passes the answers to the bound
 * HomeworkView held in value. Step-model and homework requests go through AppUtils.sharedStore
 * with this presenter as the listener. Both come back through onAfterNet, which tells them apart
 * by response type. Submitting uploads the new image files as a multipart request and, on success,
 * asks the view to reload rather than reading the reply.
 */
package app.course.homework;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.binding2.BindableBase;
import app.checks.AppUtils;
import app.common.AppCache;
import app.homework.HomeworkView;
import app.network.HttpUploader;
import app.network.UploadCallback;
import app.ui.helpers.UrlBuilder;
import net.telrovo.StepParams;

/**
 * 图片作业Presenter：取步骤模型和作业，上传作业图片。
 */
public class HomeworkPresenter extends BindableBase<HomeworkView> implements INetinfo2Listener {

    public void requestStepModel(String stepId, String stepType) {
        Ask4Stepmodel request = new Ask4Stepmodel();
        request.setStep_id(stepId);
        request.setStep_type(stepType);
        // The answer arrives in onAfterNet as an Ans4Stepmodel.
        AppUtils.sharedStore.fetchStepModel(request, this);
    }

    public void requestHomework(String stepId, String courseId) {
        Ask4gethomework request = new Ask4gethomework();
        request.setStep_id(stepId);
        request.setCourse_id(courseId);
        // The answer arrives in onAfterNet as an Ans4Gethomework.
        AppUtils.sharedStore.request(request, this);
    }

    /**
     * 上传新选的图片；homeworkIds 是保留的已上传图片的作业id（逗号分隔），放在 homework_desc。
     */
    public void submitHomework(Stepinfo stepInfo, String modelId, String homeworkIds, List<File> files) {
        Map<String, String> params = new HashMap<>();
        // customer_id is left out when the login info has no id, rather than being sent as null.
        if (AppCache.getLoginInfo().getCustomer_id() != null) {
            params.put("customer_id", AppCache.getLoginInfo().getCustomer_id());
        }
        params.put("course_id", stepInfo.getCourse_id());
        params.put("step_id", stepInfo.getStep_id());
        params.put("model_id", modelId);
        params.put("homework_desc", homeworkIds);
        params.put("version", AppConfig.getCachedAppId());
        params.put("os_type", AppConfig.platformCode);
        StepParams.putTrainingParams(params, stepInfo);
        // Each new file goes under the form field "file"; images already uploaded are not sent
        // again and are only named by id in homework_desc.
        HttpUploader.uploadFiles(UrlBuilder.withBaseUrl("/course/dohomework.json"), "file", files, params, new UploadCallback() {
            @Override
            public void success(JsonObject result) {
                // The upload finishes later, after the view may have been unbound, so value is
                // checked on each callback.
                if (value != null) {
                    value.refreshView();
                }
            }

            @Override
            public void failure(String message) {
                if (value != null) {
                    value.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object flag) {
        // There is nothing to show once the view is gone.
        if (value == null) {
            return;
        }
        // An error takes precedence over any response, and response types other than the two below
        // are ignored.
        if (errorBean != null) {
            value.showMessage(errorBean.msg);
        } else if (response instanceof Ans4Stepmodel) {
            value.showStepModel((Ans4Stepmodel) response);
        } else if (response instanceof Ans4Gethomework) {
            value.showHomework((Ans4Gethomework) response);
        }
    }
}
