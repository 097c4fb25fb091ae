/*
 * Decides whether an answer for a question model may be submitted, using the homework result and
 * page beans held by the host QAActivity's qaController. submitAnswer asks isAnswerReady and only
 * then has the controller update its bar for that model.
 */
package course.qa;

import com.tortetro.mmpublications.activity.courseactivity.qa.QAPageDataBean;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAHomeworkDoer;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class QaAnswerDoer extends BaseDoer implements IGxtConstants {
    public QaListener listener;
    public QAActivity activity;

    public QaAnswerDoer(QaListener listener) {
        super(listener);
        this.listener = listener;
        // The base context must be a QAActivity, or this cast throws a ClassCastException when the
        // doer is constructed.
        activity = (QAActivity) jjBaseContext;
    }

    @Override
    public void init() {

    }

    public void submitAnswer(String id_model) {
        if (isAnswerReady(id_model)) {
            activity.qaController.updateBarForModel(id_model);
        }
    }

    /**
     * For example, with 5 pages at least 4 answers must already exist. Even then the result is
     * false if any existing answer's model id equals id_model, so a model that has already been
     * answered is never reported as ready.
     */
    public boolean isAnswerReady(String id_model) {
        QAHomeworkDoer doer = activity.qaController;
        Ans4Gethomework homework = doer.homeworkResult;
        List<QAPageDataBean> pageBeans = doer.pageBeans;

        //环境准备：
        // 1 答案不能为空
        // 2 答卷数量不能少于页数减1
        if (homework == null || homework.isEmptyData() || !(homework.getRlt_data().getList().size() >= pageBeans.size() - 1))
        {
            return false;
        }

        boolean ready = true;
        for (Gethomeworkinfo g : homework.getRlt_data().getList()) {
            //答案中已包含此题时返回false
            if (g.getModel_id().equals(id_model)) {
                ready = false;
            }
        }
        return ready;
    }

    public interface QaListener extends IBaseListener {
    }
}
