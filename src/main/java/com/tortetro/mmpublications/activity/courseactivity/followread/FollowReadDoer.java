/*
 * Runs a follow-read course step: it loads the step's list of reading models, merges in the
 * homework the student has already finished, uploads a recording for scoring, and submits the
 * step. The flow starts in init, which requests the models. The "/course/stepmodel.json" reply
 * then either builds the list directly in try mode or requests all homework, and the
 * "/course/gethomework.json" reply rebuilds the list through loadStepModels. An upload callback
 * either updates one row in place or asks the server for that one homework again. The shared state
 * is stepModel, homeworkResult and stepModels, and the view is told to refresh rows and the
 * overall done state after each change.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import android.app.Activity;
import android.text.TextUtils;

import app.ui.helpers.CountUtils;
import text.StringUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.MMTextCompareLocationModel;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;
import com.tortetro.mmpublications.bean.course.DoHomeworkResponse;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.net.FileUploadRequest;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import app.ui.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the network listener for NetAskAnsDoer and as the step source for StepCompletePresenter,
 * so both helpers call back into this object.
 */
public class FollowReadDoer extends BaseDoer implements INetinfoListener, CourseStepSource, StepCompletePresenter.StepListener {
    public FollowReadView view;
    public NetAskAnsDoer netDoer; //网络请求

    public StepCompletePresenter audioDoer;
    public static String followReadWavPath = StoragePaths.audioTempDir + "followread.wav";

    public Ans4Stepmodel stepModel;// 步骤的模板
    /**
     * After loadStepModels this holds every template row in server order, followed by one trailing
     * placeholder row.
     */
    public List<Stepmodelinfo> stepModels = new ArrayList<Stepmodelinfo>(10); //所有的数据对象
    /**
     * Replaced by every gethomework reply, whether it asked for all homework or for a single
     * "PRD:" item.
     */
    public Ans4Gethomework homeworkResult;// 学生完成作业的结果
    /**
     * Cached result of the last checkAllHomeworkDone call.
     */
    public boolean allHomeworkDone = false;
    public final Gson gson = new Gson();


    /**
     * Both helpers receive this object as their listener, so their network replies arrive in
     * onSuccessAfterNet.
     */
    public FollowReadDoer(FollowReadView view) {
        super(view);
        this.view = view;
        netDoer = new NetAskAnsDoer(this);
        audioDoer = new StepCompletePresenter(this);
    }

    /**
     * Handles the scoring reply from uploadHomework. On code "00" it deletes the local recording
     * passed in as file, not the temp mp3 that may have been sent. When the reply carries
     * extend_obj, the row is updated in place; otherwise the row is fetched again through
     * getHomework.
     */
    private void onHomeworkResponse(File file, Stepmodelinfo stepMdl, String tag, Response response, NetErrorBean errorBean, Object importData) {
        if (response != null && "00".equals(response.getRlt_code())) {
            ToastUtil.showToast(jjBaseContext, "评分完成！");

            if (file.exists()) {
                file.delete();
            }

            if (response instanceof DoHomeworkResponse) {
                DoHomeworkResponse resp = (DoHomeworkResponse) response;
                if (resp.getExtend_obj() != null) {
                    Gethomeworkinfo homeworkInfo = resp.getExtend_obj();
                    stepMdl.getCustomModelInfoBean().isHomeworkFinished = true;
                    stepMdl.getCustomModelInfoBean().localRecordPath = "";
                    stepMdl.getCustomModelInfoBean().homeworkItem = homeworkInfo;
                    // Scores come as "a:b" and only the part after the first colon is kept, so
                    // "12:85" gives 85; the result is parsed with CountUtils.parseIntOrZero.
                    if (StringUtils.isNotEmpty(homeworkInfo.getStep_properties_scores()) && homeworkInfo.getStep_properties_scores().contains(":")) {
                        int totalScore = CountUtils.parseIntOrZero(homeworkInfo.getStep_properties_scores().split(":")[1]);
                        stepMdl.getCustomModelInfoBean().total_score = totalScore;
                    }
                    // Redraws only this row, then recounts finished rows so the view can enable or
                    // disable submission.
                    view.refreshModel(stepMdl.getModel_id());
                    view.updateHomeworkState(checkAllHomeworkDone());
                    return;
                }
            }
            // Falls back to a single-item request; its reply takes the "PRD" branch in
            // onSuccessAfterNet.
            getHomework(stepMdl.getModel_id());
        } else {
            ToastUtil.showToast(jjBaseContext, errorBean == null ? "系统返回异常" : errorBean.code + "--" + errorBean.msg);
        }
    }

    /**
     * Sends course_id, step_id and, only when set, the step's average score, in that order; the
     * reply is handled in the submithomework case.
     */
    public void submitHomework() {
        List<Object> paras = new ArrayList<>();
        paras.add(view.getStepinfo().getCourse_id());
        paras.add(view.getStepinfo().getStep_id());
        if (StringUtils.isNotEmpty(view.getStepinfo().custom_avagescore)) {
            paras.add(view.getStepinfo().custom_avagescore);
        }
        netDoer.netInfo(paras, "/course/submithomework.json");
    }

    /**
     * A model counts as having a picture when model_extend_text is non-blank. In that case the
     * reference text is sent as homework_desc with one location span covering it. Otherwise the
     * recognised text iatResult is sent, together with a comparison bean built from the reference
     * and the recognised text.
     */
    public void uploadHomework(Stepmodelinfo stepMdl, int recordType) {
        boolean hasPic = stepMdl.getModel_extend_text() != null && !TextUtils.isEmpty(stepMdl.getModel_extend_text().trim());
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.networkHelper.getCustomerId());
        params.put("course_id", stepMdl.getCourse_id());
        params.put("step_id", stepMdl.getStep_id());
        params.put("model_id", stepMdl.getModel_id());
        String text = "";
        // The model text is split on "@@"; with exactly two parts only the first is used, so
        // "Hello@@你好" gives "Hello", while one part or three parts keep the whole trimmed text.
        String[] parts = stepMdl.getModel_text().split("\\@\\@");
        if (parts.length == 2) {
            text = parts[0].trim();
        } else {
            text = stepMdl.getModel_text().trim();
        }

        String iatResult = stepMdl.getCustomModelInfoBean().iatResult;
        params.put("homework_desc", hasPic ? text : iatResult);

        String uploadJson = hasPic ? gson.toJson(buildLocationModels(text)) :
                gson.toJson(TextCompareFileKt.getUploadBean(text, iatResult));
        params.put("homework_desc_p", uploadJson);
        List<File> files = new ArrayList<>();
        // Kept final so the callback can delete this same recording after a successful scoring.
        final File file = new File(stepMdl.getCustomModelInfoBean().localRecordPath);
        File upLoadFile = file;
        // With recordType 0 the shared temp.mp3 is uploaded instead of the row's own recording.
        if (recordType == 0) {
            upLoadFile = new File(StoragePaths.tempDir + "temp.mp3");
        }
        if (upLoadFile.exists()) {
            files.add(upLoadFile);
        } else {
            // No upload goes out when the recording file is missing.
            ToastUtil.showToast(jjBaseContext, "文件不存在，请重新录制！");
            return;
        }

        // 上传录音，在回调中处理评分结果
        FileUploadRequest requestInfo = new FileUploadRequest("/course/dohomework.json", params, "file", files);
        // The reply is parsed as DoHomeworkResponse and sent to onHomeworkResponse together with
        // this row and its local file.
        AppUtils.sharedStore.uploadFile(requestInfo,
                DoHomeworkResponse.class, (tag, response, error, importData) -> onHomeworkResponse(file, stepMdl, tag, response, error, importData));
    }

    /**
     * Does nothing in try mode. A non-empty tag is sent as "PRD:" plus the model id, which
     * onSuccessAfterNet splits on ":" to find the row again.
     */
    public void getHomework(String tag) {
        if (!view.getStepinfo().istry()) {
            List<Object> reqData = new ArrayList<>();
            reqData.add(view.getStepinfo().getCourse_id());
            reqData.add(view.getStepinfo().getStep_id());
            if (StringUtils.isNotEmpty(tag)) {
                reqData.add("PRD:" + tag);
            } else {
                // With no tag the request asks for all homework of this step under the fixed key
                // "dalmetec"; the response handler then rebuilds the full list.
                reqData.add("dalmetec");
            }
            netDoer.netInfo(reqData, "/course/gethomework.json");
        }
    }

    @Override
    public void init() {
        // 优先获取模板，在模板获取后去拉取学生已完成的作业，最后把模板和已完成的作业合并起来
        List<Object> tList = new ArrayList<>();
        tList.add(view.getStepinfo().getStep_id());
        netDoer.netInfo(tList, "/course/stepmodel.json");
    }

    public final ArrayList<MMTextCompareLocationModel> buildLocationModels(String modelText) {
        ArrayList<MMTextCompareLocationModel> resultList = new ArrayList<>(1);
        MMTextCompareLocationModel locateModel = new MMTextCompareLocationModel();
        locateModel.setLocate(0);
        locateModel.setLength(modelText.length());
        resultList.add(locateModel);
        return resultList;
    }

    @Override
    public void onSuccessAfterNet(String tag, Object response, Object importData) {
        // Requests are told apart by their path, which serves as the tag.
        switch (tag) {
            case "/course/stepmodel.json":// 获取模板
                stepModel = (Ans4Stepmodel) response;
                // An empty or missing model list ends here, so no homework is fetched and the view
                // gets no update.
                if (stepModel == null || stepModel.getRlt_data() == null || stepModel.getRlt_data().size() <= 0) {
                    break;
                }
                if (view.getStepinfo().istry()) {
                    // 试做模式不拉取作业，直接加载模板
                    loadStepModels();
                    view.updateHomeworkState(checkAllHomeworkDone());
                } else {
                    getHomework(null);
                }
                break;
            case "/course/gethomework.json":// 获取已完成的作业
                homeworkResult = (Ans4Gethomework) response;
                String tagData;
                // importData is cast to String; "PRD:42" selects model id "42", and anything else
                // is treated as the full-list reply.
                if (importData != null && (tagData = (String) importData).startsWith("PRD")) {//获取单个作业信息
                    String model_id = tagData.split(":")[1];
                    Stepmodelinfo mdlinfo = findStepModel(model_id);
                    Gethomeworkinfo info = findHomeworkInfo(homeworkResult, model_id);
                    mdlinfo.getCustomModelInfoBean().isHomeworkFinished = true;
                    mdlinfo.getCustomModelInfoBean().localRecordPath = "";
                    mdlinfo.getCustomModelInfoBean().homeworkItem = info;
                    if (StringUtils.isNotEmpty(info.getStep_properties_scores()) && info.getStep_properties_scores().contains(":")) {
                        int totalScore = Integer.valueOf(info.getStep_properties_scores().split(":")[1]);
                        AppUtils.showToast("返回分值： " + totalScore + " 识别结果 " + mdlinfo.getCustomModelInfoBean().iatResult);
                        mdlinfo.getCustomModelInfoBean().total_score = totalScore;
                    }
                    view.refreshModel(model_id);
                } else {//全部作业信息查询
                    // A full reply rebuilds every row from stepModel and the new homeworkResult.
                    loadStepModels();
                }
                // Runs for both branches, so the done state always follows the latest reply.
                view.updateHomeworkState(checkAllHomeworkDone());
                break;
            case "/course/submithomework.json":// 交卷完成发消息
                Ans4submithomework ansSubmit = (Ans4submithomework) response;
                // A null submit reply ends silently, without notifying the view.
                if (ansSubmit == null) {
                    break;
                }
                view.onHomeworkSubmitted(); //提交作业成功
                break;
        }
    }

    /**
     * Linear search of the reply's list that returns the first item with a matching model id, or
     * null when there is none.
     */
    public final Gethomeworkinfo findHomeworkInfo(Ans4Gethomework result, String tagData) {
        for (Gethomeworkinfo item : result.getRlt_data().getList()) {
            if (item.getModel_id().equals(tagData)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Searches stepModels in order, including the trailing placeholder row, and returns the first
     * match or null.
     */
    public final Stepmodelinfo findStepModel(String model_id) {
        for (int i = 0; i < stepModels.size(); i++) {
            if (stepModels.get(i).getModel_id().equals(model_id)) {
                return stepModels.get(i);
            }
        }
        return null;
    }


    /**
     * 加载数据
     */
    public void loadStepModels() {
        // Cleared first so that repeated full replies do not duplicate rows.
        stepModels.clear();

        for (int i = 0; i < stepModel.getRlt_data().size(); i++) {
            Stepmodelinfo modelinfo = stepModel.getRlt_data().get(i);
            // index records each row's position in the template list.
            modelinfo.getCustomModelInfoBean().index = i;
            modelinfo.getCustomModelInfoBean().title_play_status = 2;
            modelinfo.setStep_type(view.getStepinfo().getStep_type());
            modelinfo.setIstry(view.getStepinfo().istry());
            modelinfo.setStep_id(view.getStepinfo().getStep_id());
            modelinfo.setCourse_id(view.getStepinfo().getCourse_id());
            modelinfo.setStepinfo(view.getStepinfo());
            // Rows with a matching server item get that item and its score, so
            // checkAllHomeworkDone counts them.
            if (homeworkResult != null && homeworkResult.getRlt_data() != null && StringUtils.isListNotEmpty(homeworkResult.getRlt_data().getList())) {
                Gethomeworkinfo info = findHomeworkInfo(homeworkResult, modelinfo.getModel_id());
                if (info != null) {
                    modelinfo.getCustomModelInfoBean().isHomeworkFinished = true;
                    modelinfo.getCustomModelInfoBean().homeworkItem = info;
                    if (StringUtils.isNotEmpty(info.getStep_properties_scores()) && info.getStep_properties_scores().contains(":")) {
                        modelinfo.getCustomModelInfoBean().total_score = Integer.valueOf(info.getStep_properties_scores().split(":")[1]);
                    }
                }

            }

            //本地录音地址不空，本地录音
            String localPath = modelinfo.getLocalFilePath();
            if (!TextUtils.isEmpty(localPath)) {
                modelinfo.getCustomModelInfoBean().localRecordPath = localPath;
                modelinfo.getCustomModelInfoBean().isHomeworkFinished = true;
            }
        }
        // The opened row is chosen by the number of returned homework items, not by which models
        // they belong to; with 3 items, template row 2 is opened. This needs the list to be no
        // longer than the template list.
        if (homeworkResult != null && homeworkResult.getRlt_data() != null && StringUtils.isListNotEmpty(homeworkResult.getRlt_data().getList())) {
            int homeIndex = homeworkResult.getRlt_data().getList().size();
            stepModel.getRlt_data().get(homeIndex - 1).getCustomModelInfoBean().is_autopage_open = true;
        } else {
            stepModel.getRlt_data().get(0).getCustomModelInfoBean().is_autopage_open = true;
        }
        // The rows were flagged above in stepModel's own list; adding the same objects here keeps
        // those flags.
        stepModels.addAll(stepModel.getRlt_data());

        // Appended after every real row with the marker id "-489". It is a fresh object with no
        // homeworkItem, so it never adds to the finished count.
        Stepmodelinfo emptyinfo = new Stepmodelinfo();
        emptyinfo.setModel_id("-489");
        emptyinfo.getCustomModelInfoBean().playingimg = -489;

        // 在最后添加一个空白的条目
        stepModels.add(emptyinfo);

        // Scrolls to the row whose index equals the homework count minus one, so 3 items give
        // position 2.
        if (homeworkResult != null && !homeworkResult.isEmptyData()) { // 表示列表是有数据的
            view.scrollToPosition(homeworkResult.getRlt_data().getList().size() - 1);
        } else {
            view.scrollToPosition(0);
        }
    }

    /**
     * Counts rows that carry a homeworkItem and compares the count with the template size; for
     * example, 5 of 5 gives true. It returns false when stepModel or its data is null.
     */
    public boolean checkAllHomeworkDone() {
        Ans4Stepmodel stepmodel = stepModel;
        int haveHomeworkItems = 0;
        for (Stepmodelinfo info : stepModels) {
            if (info.getCustomModelInfoBean().homeworkItem != null) {
                haveHomeworkItems++;
            }
        }

        if (stepmodel != null && stepmodel.getRlt_data() != null && haveHomeworkItems >= stepmodel.getRlt_data().size()) {
            allHomeworkDone = true;
        } else {
            allHomeworkDone = false;
        }

        return allHomeworkDone;
    }


    @Override
    public void onStepChanged() {

    }

    @Override
    public void onFailuerAfterNet(String mark, String info, String e, Object importData) {
        ToastUtil.showToast(jjBaseContext, "网络获取失败，请稍后再试");
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return view.getStepinfo();
    }

    /**
     * Callbacks this object drives: getStepinfo supplies the course, step and try flag for every
     * request, and the other methods receive list refreshes, scrolling and the results of the done
     * state and submission.
     */
    public interface FollowReadView extends IBaseListener {
        Stepinfo getStepinfo();

        void onHomeworkSubmitted();

        void scrollToPosition(int position);

        void updateHomeworkState(boolean homeworkDone);

        void refreshModel(String model_id);
    }

}
