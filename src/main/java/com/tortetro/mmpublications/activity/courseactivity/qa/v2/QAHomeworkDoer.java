/*
 * Runs one homework step made of question pages. init requests the step's models, and the response
 * handler saves them and collects their ids. Unless the step is a trial, it then requests the
 * saved homework and drops records whose model id is not among those ids. buildPageBeans groups
 * the models into pages. The bar methods turn saved records into gray, yellow, green or red
 * numbered drawables plus one trailing score item. Uploads go out through HttpUploader, and a
 * successful upload reloads homework tagged "PRD:<id>"; closeAfterUpload and submitAfterUpload
 * then decide whether the page closes or a submit follows. A submit response opens the result
 * screen.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.v2;

import app.step.complete.CourseStepSource;

import android.app.Activity;
import android.content.Intent;

import text.StringUtils;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.activity.courseactivity.qa.QAPageDataBean;
import com.tortetro.mmpublications.activity.courseactivity.qa.qaresult.QAResultActivity;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.Logger;

import app.common.LoadingDialog;

import app.common.AppCache;

import app.AppConfig;

import net.telrovo.StepParams;

import app.network.HttpUploader;

import app.network.UploadCallback;

import app.ui.ToastUtil;

import app.ui.helpers.UrlBuilder;

import qa3.QABarView;
import qa3.QAPageHost;

import app.step.complete.StepCompletePresenter;

/**
 * 作业编排与上传
 */
public class QAHomeworkDoer extends BaseDoer implements INetinfoListener, CourseStepSource {
    /**
     * Built with this as listener, so every netInfo response comes back to onSuccessAfterNet or
     * onFailuerAfterNet, keyed by the API path.
     */
    public NetAskAnsDoer netDoer;      // 网络发起者
    /**
     * Shown by init and submitHomework and hidden at the start of both network callbacks; uploads
     * never show it.
     */
    public LoadingDialog loadingDialog;     // 加载中
    public static int lastSelectedIndex = -1;

    public QAHomeworkView view;
    /**
     * Replaced on every gethomework response after records for unknown model ids are removed; the
     * finders, bar builders and isHomeworkSubmitted all read it.
     */
    public Ans4Gethomework homeworkResult; // 作业结果
    public Ans4Stepmodel stepModelResult;  // 步骤结果
    /**
     * Group i and pageBeans entry i describe the same page, because groupStepModels builds both in
     * the same order; countValidHomeworks relies on that pairing.
     */
    public List<List<Stepmodelinfo>> stepGroups;  // 按组分类后的步骤模型
    /**
     * Cleared and refilled by groupStepModels; each page is identified by the model id of its
     * first model.
     */
    public List<QAPageDataBean> pageBeans = new ArrayList<>(5);

    public StepCompletePresenter qaBarController; // 工具条控制
    public boolean closeAfterUpload = false; // 上传后是否直接退出作业
    /**
     * Set only by uploadAndSubmit and consumed by the gethomework handler; it is also cleared by
     * an upload failure, by any network failure, by submitHomework and by buildBarItems.
     */
    public boolean submitAfterUpload = false; // 上传后是否直接提交作业
    public String lastModelId;
    public static boolean submitting = false;
    /**
     * Ids of the loaded step models, rebuilt on each stepmodel response and used to filter saved
     * homework records.
     */
    public Set<String> modelIds = new HashSet<>();

    /**
     * jjBaseContext, used here and below, is inherited from BaseDoer; the presenter receives this
     * object as its CourseStepSource.
     */
    public QAHomeworkDoer(QAHomeworkView params) {
        super(params);
        this.view = params;
        netDoer = new NetAskAnsDoer(this);
        loadingDialog = new LoadingDialog(jjBaseContext, null);
        qaBarController = new StepCompletePresenter(this);
    }

    @Override
    public void init() {
        // 下载作业模型列表
        List<Object> params = new ArrayList<>();
        // The stepmodel response starts the chain: store models, then load homework (or finish at
        // once for a trial step).
        loadingDialog.show();
        params.add(view.getStepInfo().getStep_id());
        netDoer.netInfo(params, "/course/stepmodel.json");
    }

    // 查找资源包
    public Gethomeworkinfo findHomeworkInfo(String model_id) {
        // Returns the first record whose model_id equals the argument, or null when there is no
        // result, no data or an empty list. Records are keyed by a page's first model id, while
        // homework_desc holds the id of the model chosen on that page.
        if (homeworkResult != null && homeworkResult.getRlt_data() != null && !StringUtils.isEmptyList(homeworkResult.getRlt_data().getList())) {
            for (int i = 0; i < homeworkResult.getRlt_data().getList().size(); i++) {
                if (homeworkResult.getRlt_data().getList().get(i).getModel_id().equals(model_id)) {
                    return homeworkResult.getRlt_data().getList().get(i);
                }
            }
        }
        return null;
    }

    // 找到的stepmodelinfo
    public Stepmodelinfo findStepModelInfo(String modelId) {
        // Linear scan over all loaded step models, not just one group; returns null when nothing
        // matches or nothing is loaded.
        if (stepModelResult != null && !StringUtils.isEmptyList(stepModelResult.getRlt_data())) {
            for (int i = 0; i < stepModelResult.getRlt_data().size(); i++) {
                if (stepModelResult.getRlt_data().get(i).getModel_id().equals(modelId)) {
                    return stepModelResult.getRlt_data().get(i);
                }
            }
        }
        return null;
    }

    // 通过model_id找页面
    public final QAPageDataBean findPageByModelId(String homeworkDesc) {
        // The argument is compared with each page's first model id, and the first matching page is
        // returned.
        for (int i = 0; i < pageBeans.size(); i++) {
            if (pageBeans.get(i).models.get(0).getModel_id().equals(homeworkDesc)) return pageBeans.get(i);
        }
        return null;
    }

    // 根据名称获取drawable资源ID
    public int getBarDrawableId(String drawableName) {
        // Resources.getIdentifier returns 0 when no drawable has that name.
        return this.jjBaseContext.getResources()
                .getIdentifier(drawableName, "drawable", this.jjBaseContext.getPackageName());
    }

    /**
     * 作业结果
     */
    public int countValidHomeworks() {
        // For each page i, finds the saved record by the page's first model id and picks the model
        // in group i whose id equals the record's homework_desc. It counts that model when its
        // validity is "1". Example: three pages whose chosen models have validity "1", "0" and "1"
        // give 2.
        int count = 0;
        //找答案
        for (int i = 0; i < pageBeans.size(); i++) {
            Gethomeworkinfo pageAns = findHomeworkInfo(pageBeans.get(i).models.get(0).getModel_id());
            // 选中的答案
            Stepmodelinfo selectedAnswer = null;
            for (Stepmodelinfo ans : stepGroups.get(i)) {
                if (ans.getModel_id().equals(pageAns.getHomework_desc())) {
                    selectedAnswer = ans;
                    break;
                }
            }
            // 累加正确答案
            Logger.debug("page " + i + " 答案 " + pageAns.getHomework_desc() + " 值 " + selectedAnswer.getModel_validity());
            if (selectedAnswer.getModel_validity().equals("1")) {
                count++;
            }
        }
        return count;
    }

    /**
     * 初始化组件数据
     */
    public void buildBarItems(List<QABarBean> barBeans) {
        // Cleared first so a repeated call rebuilds the list instead of appending to it.
        barBeans.clear();
        // 判断是否答完
        boolean isHomeworkComplete = isHomeworkSubmitted();
        // Any pending submit request is dropped whenever the bar is rebuilt.
        if (submitAfterUpload) submitAfterUpload = false;

        for (int i = 0; i < pageBeans.size(); i++) {
            QABarBean barBean = new QABarBean();
            // Only the first item starts with selecType 5; the others get 6.
            if (i == 0) {
                barBean.selecType = 5;
            } else {
                barBean.selecType = 6;
            }
            barBean.type = 1;
            barBean.resType = 1;
            Stepmodelinfo stepmodelinfo = pageBeans.get(i).models.get(0);
            Gethomeworkinfo homework = findHomeworkInfo(stepmodelinfo.getModel_id());
            // A page with no saved record gets the gray drawable numbered from 1; for example,
            // page index 2 uses "qabar_gray_3".
            if (homework == null) {
                // 未完成
                barBean.resId = getBarDrawableId("qabar_gray_" + (i + 1));
                barBean.resType = 1;
            } else {
                // 继承刷新状态
                QAPageDataBean pageInfo = findPageByModelId(stepmodelinfo.getModel_id());
                // When a record is first attached to a page, the model it names gets qaselectindex
                // 1 so the page shows the saved choice; an already attached record is left as is.
                if (pageInfo.homeworkInfo == null) {
                    for (Stepmodelinfo next : pageInfo.models) {
                        if (next.getModel_id().equals(homework.getHomework_desc())) {
                            next.getCustomModelInfoBean().qaselectindex = 1;
                        }
                    }
                } else if (pageInfo.homeworkInfo != null) {
                    if (pageInfo.homeworkInfo.getHomework_desc().equals(homework.getHomework_desc())) {
                        // 没有变化
                    }
                }
                pageInfo.homeworkInfo = homework;
                // After submission, color comes from the validity of the chosen model ("1" gives
                // green with resType 3, anything else red with resType 4); before that, any saved
                // answer is yellow with resType 2.
                if (isHomeworkComplete) {
                    boolean correct = findStepModelInfo(homework.getHomework_desc()).getModel_validity().equals("1");
                    if (correct) {
                        barBean.resId = getBarDrawableId("qabar_green_" + (i + 1));  // 正确
                        barBean.resType = 3;
                    } else {
                        barBean.resId = getBarDrawableId("qabar_red_" + (i + 1));  // 错误
                        barBean.resType = 4;
                    }
                } else {
                    // 已完成未提交——黄色
                    barBean.resId = getBarDrawableId("qabar_yellow_" + (i + 1));  // 已完成
                    barBean.resType = 2;
                }
            }
            barBean.index = i;
            barBeans.add(barBean);
        }
        // 后面添加分数浮标
        QABarBean barBean = new QABarBean();
        // The trailing item is complete only when the number of saved records equals the number of
        // groups. For example, 5 groups with 4 records keep it uncomplete with type 1.
        if (homeworkResult == null || homeworkResult.getRlt_data() == null || !StringUtils.isNotEmptyList(homeworkResult.getRlt_data().getList()) || homeworkResult.getRlt_data().getList().size() != stepGroups.size()) {
            barBean.resId = getBarDrawableId("qabar_uncomplete"); // 未完成
            barBean.type = 1;
            barBean.resType = 5;
        } else {
            barBean.resId = getBarDrawableId("qabar_complete");  // 完成
            barBean.type = 2;
            barBean.resType = 5;
        }
        // With 5 pages the numbered items take indices 0 to 4 and this one gets 6. It is always
        // the last element, which updateBarItem and updateBarForModel reach through size() - 1.
        barBean.index = stepGroups.size() + 1;
        barBeans.add(barBean);
        view.setBarRefreshing(true);
    }

    // 更新作业组件
    public final void updateBarItem(List<QABarBean> barBeans, int desIndex) {
        // Marks item desIndex yellow and re-evaluates the trailing item with the same record-count
        // rule as buildBarItems; only desIndex is passed to notifyItemChanged.
        barBeans.get(desIndex).resId = getBarDrawableId("qabar_yellow_" + (desIndex + 1));
        QABarBean barBean = barBeans.get(barBeans.size() - 1);
        if (homeworkResult == null || homeworkResult.getRlt_data() == null || !StringUtils.isNotEmptyList(homeworkResult.getRlt_data().getList()) || homeworkResult.getRlt_data().getList().size() != stepGroups.size()) {
            barBean.resId = getBarDrawableId("qabar_uncomplete"); // 未完成
            barBean.type = 1;
        } else {
            barBean.resId = getBarDrawableId("qabar_complete");  // 完成
            barBean.type = 2;
        }
        view.getBarAdapter().notifyItemChanged(desIndex);
        view.setBarRefreshing(false);
    }

    /**
     * 获取作业
     *
     * @param model_id 渲染完成后需要更新的模型id，可为空
     */
    public void loadHomework(String model_id) {
        // Trial steps send nothing here, so no gethomework callback follows.
        if (!view.getStepInfo().istry()) {
            List<Object> req = new ArrayList<>();
            req.add(view.getStepInfo().getCourse_id());
            req.add(view.getStepInfo().getStep_id());
            // 添加额外参数
            if (StringUtils.hasText(model_id)) {
                // The gethomework handler treats an extra starting with PRD as this tag and uses
                // the piece after the first colon as the model id to update.
                req.add("PRD:" + model_id); // 渲染完成后再更新作业
            }
            netDoer.netInfo(req, "/course/gethomework.json");
        }
    }

    /**
     * 上传作业
     *
     * @param ansInfo 针对某一个题目的答案
     */
    public void uploadHomework(final Stepmodelinfo ansInfo, final String ansRequestId) {
        // The list stays empty, so the request carries only the form fields below.
        final ArrayList<File> fileParams = new ArrayList<>();
        Map<String, String> jsonParams = new HashMap<>();
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        if (loginBackVo.getCustomer_id() != null)
            jsonParams.put("customer_id", loginBackVo.getCustomer_id());
        jsonParams.put("course_id", view.getStepInfo().getCourse_id());
        jsonParams.put("step_id", view.getStepInfo().getStep_id());
        // model_id carries the page id passed in, and homework_desc carries the chosen model's id;
        // findHomeworkInfo and countValidHomeworks read this pairing back.
        jsonParams.put("model_id", ansRequestId);
        jsonParams.put("homework_desc", ansInfo.getModel_id());
        // Joins the step properties and the answer's validity with a colon; for example,
        // properties "X" and validity "1" give "X:1".
        jsonParams.put("step_properties_scores", view.getStepInfo().getStep_properties() + ":" + ansInfo.getModel_validity());
        jsonParams.put("version", AppConfig.getCachedAppId());
        jsonParams.put("os_type", AppConfig.platformCode);
        StepParams.putTrainingParams(jsonParams, ansInfo.getStepinfo());
        HttpUploader.uploadFiles(UrlBuilder.withBaseUrl("/course/dohomework.json"), "file", fileParams, jsonParams, new UploadCallback() {
            @Override
            public void success(JsonObject jsonObject) {
                AppUtils.logInfoTag("GXT", "上传成功 ");
                // An upload-and-close skips the reload. A failed upload clears closeAfterUpload,
                // so only the upload that asked for it closes the page.
                if (closeAfterUpload) {
                    closeAfterUpload = false;
                    view.onClose();
                } else {
                    // The reload is tagged with the page id, so its handler marks that page saved
                    // and updates its bar item, or submits when submitAfterUpload is set.
                    loadHomework(ansRequestId);
                }
            }

            @Override
            public void failure(String error) {
                AppUtils.logInfoTag("GXT", "上传失败 " + error);
                // Both flags are cleared so a later upload does not inherit a close or submit
                // request.
                closeAfterUpload = false;
                submitAfterUpload = false;
                ToastUtil.showToast(jjBaseContext, StringUtils.isNotEmpty(error) ? error : "网络异常，请稍后再试");
            }
        });
    }

    /**
     * 提交作业
     */
    public void submitHomework(String correctNum) {
        // The flag is cleared before the request so a following homework reload cannot trigger a
        // second submit; the third parameter is "properties:count", for example "X:3".
        loadingDialog.show();
        submitAfterUpload = false;
        List<Object> req = new ArrayList<>();
        req.add(view.getStepInfo().getCourse_id());
        req.add(view.getStepInfo().getStep_id());
        req.add(view.getStepInfo().getStep_properties() + ":" + correctNum);
        netDoer.netInfo(req, "/course/submithomework.json");
    }

    /**
     * 上传并关闭页面
     */
    public void uploadAndClose(Stepmodelinfo ansInfo, String ansRequestId) {
        // The flag must be set before uploading because the success callback reads it.
        closeAfterUpload = true;
        uploadHomework(ansInfo, ansRequestId);
    }

    /**
     * 上传并提交
     */
    public void uploadAndSubmit(Stepmodelinfo ansInfo, String ansRequestId) {
        // Set before the upload so the gethomework reload triggered by a successful upload sees it
        // and submits.
        submitAfterUpload = true;
        uploadHomework(ansInfo, ansRequestId);
    }

    // 作业模型分组
    public final List<List<Stepmodelinfo>> groupStepModels(List<Stepmodelinfo> stepModelInfo) {
        // Groups keep the order in which each model_group first appears; models in groups A, A, B,
        // A give [[A1, A2, A4], [B3]] and two pages. A group with fewer than two models makes
        // get(1) throw; the catch logs it and still returns stepGroup, with pageBeans holding only
        // the pages built before it.
        List<List<Stepmodelinfo>> stepGroup = new ArrayList<>();

        try {
            pageBeans.clear();
            Map<String, Integer> groupMap = new HashMap<>();
            for (int i = 0; i < stepModelInfo.size(); i++) {
                Stepmodelinfo stepmodelinfo = stepModelInfo.get(i);
                // Each model receives the step's trial flag.
                stepmodelinfo.setIstry(view.getStepInfo().istry()); // 注入是否试用参数
                if (groupMap.containsKey(stepmodelinfo.getModel_group())) {
                    stepGroup.get(groupMap.get(stepmodelinfo.getModel_group())).add(stepmodelinfo);
                } else {
                    groupMap.put(stepmodelinfo.getModel_group(), stepGroup.size());
                    List<Stepmodelinfo> group = new ArrayList<>();
                    group.add(stepmodelinfo);
                    stepGroup.add(group);
                }
            }
            for (int i = 0; i < stepGroup.size(); i++) {
                List<Stepmodelinfo> ansModel = stepGroup.get(i);
                QAPageDataBean hwPageBean = new QAPageDataBean();
                hwPageBean.pageIndex = i;
                if (StringUtils.hasText(ansModel.get(1).getModel_pic())) {
                    // 带图
                    hwPageBean.pageType = 2;
                } else {
                    hwPageBean.pageType = 1;
                }
                hwPageBean.models.addAll(ansModel);
                pageBeans.add(hwPageBean);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return stepGroup;
    }

    // 作业结果找到模型id的索引
    public final int findHomeworkIndex(List<Stepmodelinfo> ansModel, String selectedId) {
        // Finds the record for selectedId, then looks for its homework_desc among ansModel from
        // index 1 and returns that position minus one. For example, [q, a, b, c] with a match on c
        // returns 2. Returns -1 when there is no data, no record or no match.
        if (homeworkResult != null && !homeworkResult.isEmptyData()) {

            Gethomeworkinfo selectedInfo = null;
            for (Gethomeworkinfo result : homeworkResult.getRlt_data().getList()) {
                if (result.getModel_id().equals(selectedId)) {
                    selectedInfo = result;
                    break;
                }
            }
            // 去Homework找
            if (selectedInfo != null) {
                for (int i = 1; i < ansModel.size(); i++) {
                    if (ansModel.get(i).getModel_id().equals(selectedInfo.getHomework_desc())) {
                        return i - 1;
                    }
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Callbacks the hosting screen supplies: step data, bar view and adapter, bar items, page
     * host, and the close, load-finished and refreshing hooks.
     */
    public interface QAHomeworkView extends IBaseListener {
        Stepinfo getStepInfo();

        QABarView getBarView();

        QABarAdapter getBarAdapter();

        void onClose();

        List<QABarBean> getBarBeans();

        void setBarRefreshing(boolean isRefreshing);

        void onLoadFinished();

        QAPageHost getPageHost();
    }

    @Override
    public void onSuccessAfterNet(String reqAPI, Object result, Object extra) {
        loadingDialog.hide();
        // The dialog is hidden first for every API, then work is dispatched by request path.
        switch (reqAPI) {
            case "/course/stepmodel.json": {
                stepModelResult = (Ans4Stepmodel) result;
                // Rebuilt on each response so ids from an earlier model list cannot keep homework
                // records alive.
                modelIds = new HashSet<>();
                if (stepModelResult != null && stepModelResult.getRlt_data() != null) {
                    for (Stepmodelinfo args : stepModelResult.getRlt_data()) {
                        modelIds.add(args.getModel_id());
                    }
                }
                // 下载作业模型列表下载好之后再加载已经答过的作业
                if (view.getStepInfo().istry()) {
                    view.onLoadFinished();
                } else {
                    loadHomework(null);
                }
            }
            break;
            case "/course/gethomework.json": {
                try {
                    homeworkResult = (Ans4Gethomework) result;
                    // A null getRlt_data() throws here and is logged by the catch below.
                    if (homeworkResult != null && homeworkResult.getRlt_data().getList() != null) {
                        List<Integer> removeIndex = new ArrayList<>();
                        for (int i = 0; i < homeworkResult.getRlt_data().getList().size(); i++) {
                            Gethomeworkinfo gethomeworkinfo = homeworkResult.getRlt_data().getList().get(i);
                            if (!modelIds.contains(gethomeworkinfo.getModel_id())) {
                                // 该作业的model不存在
                                removeIndex.add(i);
                            }
                        }
                        // Removing from the highest index down keeps the other positions valid;
                        // for [1, 3], index 3 goes first, then 1. index is a primitive int, so
                        // List.remove(int) removes by position.
                        if (removeIndex.size() > 0) {
                            // 从后往前删除，避免索引错位
                            for (int k = removeIndex.size() - 1; k >= 0; k--) {
                                int index = removeIndex.get(k);
                                homeworkResult.getRlt_data().getList().remove(index);
                            }
                        }
                    }

                    // 当渲染完成时候更新作业
                    if (extra != null && ((String) extra).startsWith("PRD")) {
                        String updateModelId = ((String) extra).split(":")[1];
                        List<QAPageDataBean> pageBeanList = view.getPageHost().beans;
                        int updateIndex = -1;
                        for (int i = 0; i < pageBeanList.size(); i++) {
                            QAPageDataBean item = pageBeanList.get(i);
                            if (item.models.get(0).getModel_id().equals(updateModelId)) {
                                // 更新
                                item.savedIndex = item.selectedIndex;
                                updateIndex = i;
                                break;
                            }
                        }
                        // 判断是否主动要求直接提交
                        if (submitAfterUpload) {
                            submitAfterUpload = false;
                            // The count is taken from the freshly filtered records, so the submit
                            // reflects the upload that just finished.
                            submitHomework(String.valueOf(countValidHomeworks()));
                        } else {
                            if (updateIndex != -1) updateBarItem(view.getBarBeans(), updateIndex);
                        }
                    } else {
                        // 判断是否主动要求直接提交
                        if (submitAfterUpload) {
                            submitAfterUpload = false;
                            submitHomework(String.valueOf(countValidHomeworks()));
                        } else {
                            // An untagged response is the initial load, so the view is told
                            // loading has finished.
                            view.onLoadFinished();
                        }
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
            break;
            case "/course/submithomework.json": {
                // Status "4" is what isHomeworkSubmitted checks. Both results go to the result
                // screen, started with request code 19.
                homeworkResult.getRlt_data().setStatus("4");
                Intent intent = new Intent(jjBaseContext, QAResultActivity.class);
                intent.putExtra("homework", homeworkResult);
                intent.putExtra("modelinfo", stepModelResult);
                jjBaseContext.startActivityForResult(intent, 19);
            }
            break;
        }
    }

    @Override
    public void onFailuerAfterNet(String s, String s1, String s2, Object extra) {
        // Any failed request hides the dialog and drops a pending submit, whatever API it came
        // from.
        loadingDialog.hide();
        submitAfterUpload = false;
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    /**
     * 更新某一页的progress
     *
     * @param stepmodelId 该页第一个模型的id
     */
    public void updateBarForModel(String stepmodelId) {
        // 找到是第几页,更新某一页的progress
        QABarBean target;
        // Reflects a selection made on screen before it is uploaded: the page's item turns yellow
        // and is refreshed.
        int findIndex = -1;
        for (int i = 0; i < pageBeans.size(); i++) {
            QAPageDataBean pageDataBean = pageBeans.get(i);
            if (pageDataBean.models.get(0).getModel_id().equals(stepmodelId)) {
                findIndex = i;
                break;
            }
        }
        if (findIndex != -1) {
            target = view.getBarBeans().get(findIndex);
            target.resId = getBarDrawableId("qabar_yellow_" + (findIndex + 1));
            view.getBarView().refreshItem(findIndex);
        }
        // 更新总答案: complete only once every page holds an uploaded answer or a choice on screen
        boolean allAnswered = true;
        for (QAPageDataBean page : pageBeans) {
            // A page counts as answered when it has an on-screen choice or a saved record; the
            // trailing item only moves to complete here, never back.
            if (page.selectedIndex == -1 && findHomeworkInfo(page.models.get(0).getModel_id()) == null) allAnswered = false;
        }
        int lastIndex = view.getBarBeans().size() - 1;
        target = view.getBarBeans().get(lastIndex);
        if (allAnswered) {
            target.resId = getBarDrawableId("qabar_complete");
            target.type = 2;
        }
        // The trailing item is refreshed whether or not it changed.
        view.getBarView().refreshItem(lastIndex);
    }

    public boolean isHomeworkSubmitted() {
        // Submitted means a saved record for every group and status "4"; stepGroups must already
        // be built or this throws.
        return homeworkResult != null && !homeworkResult.isEmptyData() && stepGroups.size() == (homeworkResult.getRlt_data().getList()).size() && homeworkResult.getRlt_data().getStatus().equals("4");
    }

    /**
     * 页面创建
     */
    public void buildPageBeans() {
        // Must run after the stepmodel response has stored stepModelResult; it also replaces
        // pageBeans.
        stepGroups = groupStepModels(stepModelResult.getRlt_data());
    }

    @Override
    public Stepinfo getStepInfo2() {
        return view.getStepInfo();
    }
}
