/*
 * Drives a homework step screen by turning step-model data into text and image views, uploading
 * homework photos with course and step parameters, and switching the submit and teacher views.
 * Step info, the step model and the homework detail are read from the injected HomeworkHost, and
 * presenter results are passed back to that host. Network requests go through the
 * HomeworkPresenter built in the constructor. The StepStatisTracker records clicks, and image
 * paths are queued with an ImageCompressor whose executor is started at construction.
 */
package homework;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.HttpUploader;
import app.network.UploadCallback;

import app.common.AppCache;
import app.common.ImageUtils;
import app.common.StoragePaths;

import app.AppConfig;
import app.AppConstants;
import app.course2.ImageCompressor;
import app.study.stats.StepStatisTracker;

import net.telrovo.StepParams;

import homework2.HomeworkPresenter;

import app.ui.ToastUtil;

import util.Logger;

/**
 * Implements both the presenter callback and the homework2 host, so the presenter reads step info
 * and the step model through this object, which in turn reads them from the injected host.
 */
public class HomeworkController extends BaseDoer implements HomeworkPresenter.HomeworkCallback, homework2.HomeworkHost, AppConstants {
    public HomeworkHost host;
    public HomeworkPresenter presenter;
    public StepStatisTracker tracker;
    public ImageCompressor helper;

    public HomeworkController(HomeworkHost host) {
        super(host);
        this.host = host;
        // Passing this twice means the presenter reports results to onSubmitted and goBack, and
        // fetches step data through getStepInfo and getStepModel here.
        this.presenter = new HomeworkPresenter(this, this);
        this.tracker = new StepStatisTracker();

        this.helper = new ImageCompressor();
        // Started in the constructor so that paths queued later through queueForCompression have
        // an executor to run on.
        helper.startExecutor();
        // The course type is set before any presenter request can be made.
        this.presenter.setCourseType("2");
    }

    @Override
    public void init() {
    }

    public void reloadData() {
        // Results arrive later through the callback methods rather than as a return value.
        this.presenter.requestCheck();
    }

    @Override
    public Activity onGetContext() {
        return host.onGetContext();
    }

    @Override
    public void onSubmitted() {
        // A finished submission becomes a data refresh on the host.
        host.onRefreshData();
    }

    @Override
    public void goBack() {
        host.onStepChanged();
    }

    @Override
    public void showUnfinished(Ans4Gethomework info) {

    }

    /**
     * 按模型类型生成作业文字、图片视图
     */
    public void buildStepModelViews(LinearLayout layout, Ans4Stepmodel info) {
        // Clearing first means repeated calls replace the content instead of appending to it.
        // Items are added in list order, and a model type other than "2" or "3" adds nothing.
        layout.removeAllViews();
        List<Stepmodelinfo> datas = info.getRlt_data();
        Context context = this.jjBaseContext;
        for (Stepmodelinfo data : datas) {
            if (data.getModel_type().equals("2")) {//文字
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Uses 15dp margins on the sides and bottom; at density 2.0, dpToPx(15) gives 30
                // px.
                layoutParams.setMargins(dpToPx(15), 0, dpToPx(15), dpToPx(15));
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                textView.setTextColor(jjBaseContext.getResources().getColor(R.color.paper_details_text));
                textView.setText(data.getModel_text());
                // Adds 9 px of extra line spacing with a multiplier of 1.
                textView.setLineSpacing(9, 1f);
                layout.addView(textView);
            }
            if (data.getModel_type().equals("3")) {//图片
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(dpToPx(15), 0, dpToPx(15), dpToPx(15));
                imageView.setLayoutParams(layoutParams);
                Display display = ((WindowManager) this.jjBaseContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                // The target width is the display width minus both 15dp margins; for a 1080 px
                // display at density 3.0 this is 1080 - 2*45 = 990 px.
                int width = display.getWidth() - 2 * dpToPx(15);
                ImageUtils.displayAvatarScaled(imageView, data.getModel_pic(), 20, width);
                layout.addView(imageView);
            }
        }
    }

    /**
     * 上传作业图片
     *
     * @param file   作业图片
     * @param reload 上传成功后是否重新加载作业
     */
    public void uploadHomework(File file, final boolean reload) {
        // The uploader takes a list, so the single photo is wrapped in one.
        List<File> files = new ArrayList<File>();
        files.add(file);

        Map<String, String> params = new HashMap<String, String>();
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        // customer_id is sent only when the cached login info carries one.
        if (loginBackVo.getCustomer_id() != null) {
            params.put("customer_id", loginBackVo.getCustomer_id());
        }
        params.put("course_id", this.host.getStepInfo().getCourse_id());
        params.put("step_id", this.host.getStepInfo().getStep_id());
        // model_id comes from the first step-model entry; an empty string is sent if the list is
        // null or empty, or if its first entry is null.
        if (this.host.getStepModel().getRlt_data() != null && this.host.getStepModel().getRlt_data().size() > 0 && this.host.getStepModel().getRlt_data().get(0) != null) {
            params.put("model_id", this.host.getStepModel().getRlt_data().get(0).getModel_id());
        } else {
            params.put("model_id", "");
        }
        params.put("homework_desc", "");
        params.put("version", AppConfig.getCachedAppId());
        params.put("os_type", AppConfig.platformCode);
        // Training fields from the step info are added to the same map before the request goes
        // out.
        StepParams.putTrainingParams(params, this.host.getStepInfo());

        HttpUploader.uploadFiles(UrlBuilder.withBaseUrl("/course/dohomework.json"), "file", files, params, new UploadCallback() {
            @Override
            public void success(JsonObject jsonObject) {
                // Upload failures show a toast, and the homework is only reloaded on success when
                // reload is set.
                if (reload) {
                    reloadHomework();
                }
            }

            @Override
            public void failure(String message) {
                // Falls back to a fixed message when the server message is empty.
                ToastUtil.showToast(jjBaseContext, StringUtils.isNotEmpty(message) ? message : "作业图片上传失败，请重试");
            }
        });
    }


    /**
     * 批改作业时显示提交作业按钮状态
     *
     * @param submit_homework 提交作业按钮View
     * @param homeworkInfo    批改信息
     */
    public void updateSubmitButton(TextView submit_homework, Ans4Gethomework homeworkInfo) {
        // Nothing changes when either argument is null.
        if (submit_homework == null || homeworkInfo == null) {
            return;
        }
        try {
            // Both counts arrive as strings. At 3 of 3 submissions the disabled background is
            // used, while 2 of 3 keeps the selectable one. A missing or non-numeric count throws,
            // and the exception is only logged, so the background stays unchanged.
            if (Integer.valueOf(homeworkInfo.getRlt_data().getSubmit_times()) >= Integer.valueOf(homeworkInfo.getRlt_data().getMax_times())) {  //提交不可点击
                submit_homework.setBackgroundResource(R.drawable.dalmetec_homework_unsub_style_shape);
            } else {   //可点
                submit_homework.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Returns true, after showing a toast, only when the homework detail exists and its status is
     * "3". In every other case it returns false silently.
     */
    public boolean isTeacherReviewing() {
        if (this.host.getHomeworkDetail() != null) {
            if (this.host.getHomeworkDetail().getRlt_data() != null) {
                if(this.host.getHomeworkDetail().getRlt_data().getStatus().equals("3")){
                    ToastUtil.showToast(this.host.onGetContext(), "老师正在批阅哦");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 隐藏老师批改信息
     */
    public void hideTeacherViews() {
        // Teacher views are hidden only when the step's submit_homework flag is "0"; any other
        // value leaves them as they are.
        if (!host.getStepInfo().getSubmit_homework().equals("0")) {
            return;
        }
        this.host.onFindViewById(R.id.right_one_img).setVisibility(View.GONE);
        this.host.onFindViewById(R.id.lay_teacher).setVisibility(View.GONE);
        this.host.onFindViewById(R.id.img_homeworkstatus).setVisibility(View.GONE);
        this.host.onFindViewById(R.id.lay_line).setVisibility(View.GONE);
        host.onFindViewById(R.id.homeworkstatus).setVisibility(View.GONE);
    }

    public String getPageName() {
        return StoragePaths.packageName;
    }

    public void shareHomework() {
        // Trial courses get a toast, and nothing is shared.
        if (this.host.getStepInfo().istry()) {
            ToastUtil.showToast(this.jjBaseContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
        } else {
            String shareTitle = "我们家宝贝正在刷刷刷的写作业呢";
            String shareContent = "来看看我在［" + this.host.getStepInfo().getCourse_name() + "］一课里表现的怎么样吧";
            // Stays null when the step has no picture.
            String picUrl = null;

            if (StringUtils.isNotEmpty(this.host.getStepInfo().getStep_pic())) {
                picUrl = this.host.getStepInfo().getStep_pic();
            }

            // Built from the cached mobile base URL, the customer id and the step id; for customer
            // 12 and step 34 the result is base + /mobile/course/showwork_12_34.do?share=.
            String shareUrl = AppConfig.getCachedMobileUrl() + "/mobile/course/showwork_" + AppCache.getLoginInfo().getCustomer_id() + "_" + this.host.getStepInfo().getStep_id() + ".do?share=";
            AppUtils.networkHelper.shareToWeChat(this.jjBaseContext, shareTitle, shareContent, shareUrl, picUrl);
        }
    }

    public void refreshPage() {
        // Asks the presenter to fetch homework for submission; results arrive through the
        // callbacks.
        this.presenter.fetchHomeworkForSubmit();
    }
    public boolean canSubmitHomework() {
        // Returns true exactly when submit_homework is "0", the same flag that hideTeacherViews
        // checks.
        if (!host.getStepInfo().getSubmit_homework().equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    public void trackViewClick() {
        // View clicks are recorded with code 2 and submit clicks with code 1.
        this.tracker.recordStep(host.getStepInfo(), 2);
    }

    public void trackSubmitClick() {
        this.tracker.recordStep(host.getStepInfo(), 1);
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return this.host.getStepModel();
    }

    /**
     * 将图片交给压缩器处理
     *
     * @param imagePath 图片地址
     */
    public void queueForCompression(String imagePath) {
        // The path is only queued with the compressor.
        ImageCompressor.addPending(imagePath);
    }

    public void reloadHomework() {
        // Successful uploads call this when reload is set; it delegates to the presenter's
        // submitHomework.
        this.presenter.submitHomework();
    }

    @Override
    public Stepinfo getStepInfo() {
        return this.host.getStepInfo();
    }

    public final int dpToPx(int dp) {
        float density = jjBaseContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 15dp at density 1.5 gives 22.5
        // + 0.5 = 23 px.
        return (int) ((float) dp * density + 0.5F);
    }

}
