/*
 * Submits a read-aloud homework through HomeworkPresenter, which calls back here. submitHomework
 * starts the fetch and check. A successful submit is passed on to the page's callback. If some
 * sentence has no recording, showUnfinished moves the page to the first one missing. goBack does
 * nothing, so a submit never leaves the page.
 */
package record;

import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import homework2.HomeworkHost;
import homework2.HomeworkPresenter;

/**
 * 跟读作业的提交：先取作业核对（状态、次数、是否录完），再确认提交（HomeworkPresenter）。
 */
public class RecordHelper implements HomeworkPresenter.HomeworkCallback {
    public final Callback callback;
    public final HomeworkPresenter presenter;

    public RecordHelper(Callback callback) {
        this.callback = callback;
        // The same callback serves as the presenter's host, while this helper receives the
        // presenter's results.
        presenter = new HomeworkPresenter(callback, this);
    }

    public void submitHomework() {
        presenter.fetchHomeworkForSubmit();
    }

    @Override
    public void goBack() {
        // only the check-on-leave flow goes back; submitting stays on the page
    }

    @Override
    public void onSubmitted() {
        callback.onSubmitted();
    }

    /**
     * 报告第一条还没有录音的句子。
     */
    @Override
    public void showUnfinished(Ans4Gethomework ans) {
        // The step models are re-read through the callback on every pass, so they must not change
        // while this runs.
        for (int i = 0; i < callback.getStepModel().getRlt_data().size(); i++) {
            Stepmodelinfo model = callback.getStepModel().getRlt_data().get(i);
            boolean done = false;
            for (Gethomeworkinfo work : ans.getRlt_data().getList()) {
                // A step counts as done if any submitted work has the same model_id. Models A, B,
                // C with works for A and C make B, at index 1, the first missing.
                done |= work.getModel_id().equals(model.getModel_id());
            }
            if (!done) {
                // Only the first missing step is reported. If every step is done, nothing is
                // called at all.
                callback.onIndexChanged(i);
                return;
            }
        }
    }

    public interface Callback extends HomeworkHost {
        void onSubmitted();

        void onIndexChanged(int index);
    }
}
