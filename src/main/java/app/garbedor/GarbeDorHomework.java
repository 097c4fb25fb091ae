/*
 * Drives the homework side of a page-flipping recording activity, and reads and writes that
 * activity's fields directly. buildPages turns the step's models and any existing answers into the
 * activity's page list, with an optional cover first and an end page last, then refreshes the
 * title, page number and adapter. The find methods look up models, answers, page beans and created
 * page fragments by model id, and the count methods derive progress from the page list and answer
 * list. uploadHomework posts a page's text and recording; on a success code the local record is
 * deleted and the activity requests that model's homework again.
 */
package app.garbedor;

import android.text.TextUtils;

import app.checks.AppUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.MMTextCompareLocationModel;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.DoHomeworkResponse;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.net.FileUploadRequest;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flippage.FlipPage;

import app.common.StoragePaths;

/**
 * 翻页录音的作业处理
 */
public class GarbeDorHomework {

    /**
     * All shared state lives on this activity: the answers, the page list, the adapter and the
     * header views.
     */
    public GarbeDorActivity activity;
    /**
     * Serializes the location list sent as homework_desc_p.
     */
    public final Gson gson = new Gson();

    public GarbeDorHomework(GarbeDorActivity context) {
        activity = context;
    }

    /**
     * Attaches the homework result to the page of the given model and refreshes that page.
     *
     * @param model_id the model whose page is updated
     */
    public void showHomeworkResult(String model_id) {
        // Needs an answer for model_id, a created fragment for it and a page bean for it; any of
        // them missing throws a NullPointerException. The score is the part after the first colon,
        // so a value ending ":80" gives 80; a value with no colon or a non-numeric part throws.
        activity.titletxt.setText("已完成" + getCompletedCount() + "/" + getPageCount());
        // Get the GetHomeworkInfo.
        Gethomeworkinfo info = findHomeworkInfo(activity.homeworkAnswer, model_id);
        FlipPage flipPage = findPage(model_id);
        GarbeDorPageBean pageBean = findPageBean(model_id);
        pageBean.homeworkItem = info;
        pageBean.total_score = Integer.valueOf(info.getStep_properties_scores().split(":")[1]);
        // Assigns the same bean object held in the page list, so the fragment and the list share
        // one instance before the refresh.
        flipPage.pageBean = pageBean;
        flipPage.refreshView();
    }

    /**
     * Throws if no fragment for model_id has been created yet, because findPage then returns null.
     */
    public void refreshPage(String model_id) {
        FlipPage flipPage = findPage(model_id);
        flipPage.refreshView();
    }

    /**
     * Returns with nothing changed when there is no answer data. The list is only rebuilt when at
     * least one step model exists, and the later code reads the first page, so pages must not be
     * empty by then.
     */
    public void buildPages() {
        if (null == activity.homeworkAnswer || null == activity.homeworkAnswer.getRlt_data()) {
            return;
        }
        if (null != activity.stepmodelAnswer && null != activity.stepmodelAnswer.getRlt_data()
                && 0 < activity.stepmodelAnswer.getRlt_data().size()) {
            // 初始化页
            activity.pages.clear();
            GarbeDorPageBean item;
            for (int i = 0; i < activity.stepmodelAnswer.getRlt_data().size(); i++) {
                Stepmodelinfo pageModelInfo = activity.stepmodelAnswer.getRlt_data().get(i);
                // Copying course and step ids onto each model lets uploadHomework read them from
                // the model alone.
                pageModelInfo.setCourse_id(activity.stepinfo.getCourse_id());
                pageModelInfo.setStep_id(activity.stepinfo.getStep_id());
                pageModelInfo.setStepinfo(activity.stepinfo);

                String localFilePath = pageModelInfo.getLocalFilePath();
                // A saved local file becomes the record path that uploadHomework later sends and
                // deletes.
                if (!TextUtils.isEmpty(localFilePath)) {
                    pageModelInfo.getCustomModelInfoBean().localRecordPath = localFilePath;
                }

                Gethomeworkinfo info = findHomeworkInfo(activity.homeworkAnswer, pageModelInfo.getModel_id());

                item = new GarbeDorPageBean(i);
                item.imgurl = pageModelInfo.getModel_pic();
                item.txt = pageModelInfo.getModel_text();
                item.audiourl = pageModelInfo.getModel_audio();
                item.timestamp = pageModelInfo.getModel_timestamp();
                item.model_id = pageModelInfo.getModel_id();
                item.isTry = false;// 默认是第一次
                // Only the first model can become a cover, and only when its validity is exactly
                // "1".
                if (0 == i) {
                    if (null != pageModelInfo.getModel_validity() && pageModelInfo.getModel_validity().equals("1")) {
                        item.type = IGxtConstants.GarbeDorFragmentPageType.start;
                    } else {
                        item.type = IGxtConstants.GarbeDorFragmentPageType.page;
                    }
                } else {
                    item.type = IGxtConstants.GarbeDorFragmentPageType.page;
                }
                // Pages without an answer keep the bean's default result and score.
                if (null != info) {
                    item.homeworkItem = info;
                    item.total_score = Integer.valueOf(info.getStep_properties_scores().split(":")[1]);
                }
                activity.pages.add(item);
            }

            // The end page takes the next index: three models give pages 0 to 2 and an end page at
            // 3.
            item = new GarbeDorPageBean(activity.stepmodelAnswer.getRlt_data().size());
            item.type = IGxtConstants.GarbeDorFragmentPageType.end;
            activity.pages.add(item);
        }

        if (!isStartPage()) {
            // 从第一页开始显示页码
            activity.pagenum.setText("1/" + getPageCount());
        } else {
            // 第一页是封面不显示
            activity.hideHeader();
        }

        activity.titletxt.setText("已完成" + getCompletedCount() + "/" + getPageCount());
        activity.pageAdapter.notifyDataSetChanged();
    }

	/**
	 * Builds a single span covering the whole text; "hello" gives locate 0 and length 5.
	 */
	public final ArrayList<MMTextCompareLocationModel> buildLocateList(String text) {
        ArrayList<MMTextCompareLocationModel> localList = new ArrayList<>(1);
		MMTextCompareLocationModel location = new MMTextCompareLocationModel();
		location.setLocate(0);
		location.setLength(text.length());
		localList.add(location);
        return localList;
	}

    /**
     * Searches only fragments the adapter currently holds, so a page that has not been created yet
     * gives null.
     */
    public final FlipPage findPage(String model_id) {
        for (Map.Entry<Integer, FlipPage> item : activity.pageAdapter.fragmentsByPosition.entrySet()) {
            FlipPage page = item.getValue();
            if (null != page.pageBean && null != page.pageBean.model_id && page.pageBean.model_id.equals(model_id)) {
                return page;
            }
        }
        return null;
    }

    /**
     * Counts one per returned answer, and 0 when any level of the answer data is null.
     */
    public int getCompletedCount() {
        if (null != activity.homeworkAnswer && null != activity.homeworkAnswer.getRlt_data()
                && null != activity.homeworkAnswer.getRlt_data().getList()) {
            return activity.homeworkAnswer.getRlt_data().getList().size();
        } else {
            return 0;
        }
    }

    /**
     * homeworkAnswer and its result data must be non-null, and every answer needs a model id. With
     * duplicate ids the first match wins.
     */
    public final Gethomeworkinfo findHomeworkInfo(Ans4Gethomework homeworkAnswer, String model_id) {
        if (null == homeworkAnswer.getRlt_data().getList()) {
            return null;
        }
        for (Gethomeworkinfo info : homeworkAnswer.getRlt_data().getList()) {
            if (info.getModel_id().equals(model_id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Linear scan for the first match; null when none matches.
     */
    public Stepmodelinfo findStepModel(String model_id) {
        for (int i = 0; i < activity.stepmodelAnswer.getRlt_data().size(); i++) {
            if (activity.stepmodelAnswer.getRlt_data().get(i).getModel_id().equals(model_id)) {
                return activity.stepmodelAnswer.getRlt_data().get(i);
            }
        }
        return null;
    }

    /**
     * First match in list order; every bean checked before a match needs a non-null model_id.
     */
    public final GarbeDorPageBean findPageBean(String model_id) {
        for (int i = 0; i < activity.pages.size(); i++) {
            GarbeDorPageBean pageBean = activity.pages.get(i);
            if (pageBean.model_id.equals(model_id)) {
                return pageBean;
            }
        }
        return null;
    }

    /**
     * Leaves out the end page and, when present, the cover: cover, four pages and end give 6 items
     * and a count of 4, while four pages and end give 5 items and also 4.
     */
    public int getPageCount() {
        if (activity.pages.get(0).type == IGxtConstants.GarbeDorFragmentPageType.start) {
            return activity.pages.size() - 2;
        } else {
            return activity.pages.size() - 1;
        }
    }

    /**
     * Clears the recognized text and marks the recording start time as unset with -1. The model
     * must exist, or this throws.
     */
    public void resetRecording(String model_id) {
        Stepmodelinfo pageModelInfo = findStepModel(model_id);
        pageModelInfo.getCustomModelInfoBean().iatResult = "";
        pageModelInfo.getCustomModelInfoBean().recording_startime = -1L;
    }

    public String recordPath;

    public void setRecordPath(String path) {
        recordPath = path;
    }

    /**
     * Throws if the page list is empty.
     */
    public boolean isStartPage() {
        return activity.pages.get(0).type == IGxtConstants.GarbeDorFragmentPageType.start;
    }

    /**
     * Submit my record file to the server
     *
     * @param modelInfo    the page
     * @param isMergedMode 0 uploads temp.mp3, otherwise the page's own record file
     */
    public void uploadHomework(Stepmodelinfo modelInfo, int isMergedMode) {
        try {
            // 1 when the extra text has non-blank content after trimming, else 0.
            int hasExtendText = modelInfo.getModel_extend_text() != null && !TextUtils.isEmpty(modelInfo.getModel_extend_text().trim()) ? 1 : 0;

            HttpParams params = new HttpParams();
            params.put("customer_id", AppUtils.networkHelper.getCustomerId(), new boolean[0]);
            params.put("course_id", modelInfo.getCourse_id(), new boolean[0]);
            params.put("step_id", modelInfo.getStep_id(), new boolean[0]);
            params.put("model_id", modelInfo.getModel_id(), new boolean[0]);

			// Only an exact two-part split uses the first part: "abc @@ def" gives "abc", while
			// "a@@b@@c" keeps the whole trimmed text. Trailing empty parts are dropped, so "abc@@"
			// splits to one part and keeps "abc@@".
			String[] parts = modelInfo.getModel_text().split("\\@\\@");
            String originalTxt = parts.length == 2? parts[0].trim(): modelInfo.getModel_text().trim();
			// With extra text the original text is sent; otherwise the recognized text is sent.
			params.put("homework_desc", hasExtendText != 0? originalTxt: modelInfo.getCustomModelInfoBean().iatResult, new boolean[0]);
			// With extra text the span covers the whole original text; otherwise the spans come
			// from comparing the original text with the recognized text.
			ArrayList<MMTextCompareLocationModel> localList =  hasExtendText != 0? buildLocateList(originalTxt): TextCompareFileKt.getUploadBean(originalTxt, modelInfo.getCustomModelInfoBean().iatResult);
			params.put("homework_desc_p", gson.toJson(localList), new boolean[0]);

            List<File> fileList = new ArrayList<>();
            // A null record path makes this throw, which the catch below logs, and no request is
            // sent.
            File recordFile = new File(modelInfo.getCustomModelInfoBean().localRecordPath);
			// Mode 0 sends temp.mp3 from the temp record folder; any other value sends the page's
			// own record.
			File mergedFile = (isMergedMode == 0)?new File(StoragePaths.recordTempDir + "temp.mp3"):recordFile;
            if (mergedFile.exists()) {
                fileList.add(mergedFile);
            } else {
                ToastUtil.showToast(activity, "文件不存在，请重新录制！");
            }

            FileUploadRequest req = new FileUploadRequest("/course/dohomework.json",
                    params, "file", fileList);
            // The callback keeps the page's own record file, so that file is the one deleted on
            // success even when temp.mp3 was uploaded.
            AppUtils.sharedStore.uploadFile(req, DoHomeworkResponse.class, (method, response, error, userdata) -> onSubmitResult(recordFile, modelInfo, method, response, error, userdata));
        } catch (Exception e) {
            // Any failure while building or starting the upload is only logged; the user sees no
            // message.
            AppUtils.logException(e);
        }
    }

    // 提交作业结果
    private void onSubmitResult(File recordFile, Stepmodelinfo modelInfo, String method, Response response, NetErrorBean error, Object userdata) {
        // Only the result code "00" counts as success; a null response or any other code takes the
        // error toast.
        if (null != response && "00".equals(response.getRlt_code())) {
            // Delete local cache record file.
            if (recordFile.exists()) {
                recordFile.delete();
            }
            ToastUtil.showToast(activity, "评分完成！");
            activity.requestHomeworkWithPrd(modelInfo.getModel_id());
        } else {
            // Shows the error as "code--msg", or a fixed message when there is no error object.
            ToastUtil.showToast(activity, null == error ? "系统返回异常" : (error.code + "--" + error.msg));
        }
    }
}
