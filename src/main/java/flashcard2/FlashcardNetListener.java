/*
 * Loads a flashcard step's models over the network and rebuilds the owning activity's pages from
 * them. requestStepModel shows a loading dialog and asks the shared store for the current step's
 * models, with this object as callback. onAfterNet routes the stepmodel reply to
 * handleStepModelResponse. That handler hides the dialog, shows a toast on an error or on empty
 * data, groups the models by model group into activity.pages, numbers the pages, and then
 * refreshes the activity's buttons and pager adapter.
 */
package flashcard2;

import app.checks.AppUtils;

import app.common.LoadingDialog;

import com.tortetro.mmpublications.activity.courseactivity.flashcard.FlashcardActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.flashcard.FlashCardPageBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashcardNetListener implements INetinfo2Listener {

    public FlashcardActivity activity;

    public LoadingDialog loadingDialog;

    public Ans4Stepmodel answerModel;

    public FlashcardNetListener(FlashcardActivity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(activity, null);
    }

    /**
     * 判断网络返回是否是当前页面的请求
     */
    public boolean isCurrentPage(Program program) {
        // Only replies whose intent type is 6 can belong to a page; all others are rejected before
        // the position check.
        if (program.intent.intentype != 6) {
            return false;
        }

        // True when the reply was issued for the page the pager shows now.
        return program.pagePos == this.activity.pager.getCurrentItem();
    }

    public final void handleStepModelResponse(NetErrorBean error, Response response) {
        try {
            // Hidden first, so the dialog closes on the error, empty-data and success paths alike.
            loadingDialog.hide();
            if (error != null) {
                AppUtils.showShortToast(error.msg);
                return;
            }

            answerModel = (Ans4Stepmodel) response;
            if (answerModel == null || answerModel.getRlt_data() == null || answerModel.getRlt_data().size() <= 0) {
                AppUtils.showShortToast("数据不完整");
                return;
            }

            List<Stepmodelinfo> stepModelInfos = answerModel.getRlt_data();
            //分页，同一组的放在一页
            activity.pages.clear();
            // Keyed by model group, so models that share a group land on one page and pages follow
            // the order in which each group first appears; for example, groups A, B, A give two
            // pages, the first holding both A models.
            Map<Object, FlashCardPageBean> pageMap = new HashMap<>();
            for (Stepmodelinfo stepmodelinfo : stepModelInfos) {
                if (pageMap.containsKey(stepmodelinfo.getModel_group())) {
                    pageMap.get(stepmodelinfo.getModel_group()).list.add(stepmodelinfo);
                } else {
                    FlashCardPageBean flashCardPageBean = new FlashCardPageBean();
                    flashCardPageBean.list.add(stepmodelinfo);
                    pageMap.put(stepmodelinfo.getModel_group(), flashCardPageBean);
                    activity.pages.add(flashCardPageBean);
                }
            }

            // Each page's pagePos is its index in activity.pages; it is set only after grouping,
            // once the page count is final.
            for (int i = 0; i < activity.pages.size(); i++) {
                activity.pages.get(i).pagePos = i;
            }

            activity.updatePageButtons();
            activity.pageAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    public void requestStepModel() {
        loadingDialog.show();
        Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
        ask4Stepmodel.setStep_id(activity.stepinfo.getStep_id());
        AppUtils.sharedStore.fetchStepModel(ask4Stepmodel, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        // Replies for any other URL are ignored.
        switch (url) {

            case "/course/stepmodel.json":
                handleStepModelResponse(error, response);
                break;
        }
    }
}
