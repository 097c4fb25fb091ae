/*
 * Marks a course step complete on the server when needed and tells a StepListener once the step's
 * state is settled. init reads the step from the view. A missing step, a trial step, or a step
 * already at status "1" notifies at once. Any other status posts the course and step ids to the
 * step-complete endpoint. On success the status becomes "1" and global flags are set before
 * notifying; on failure a toast is shown and the listener is still notified.
 */
package app.step.complete;

import app.AppConfig;
import app.study.stats.StepStatisTracker;
import app.ui.ToastUtil;

import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;

import java.util.ArrayList;
import java.util.List;

public class StepCompletePresenter extends BaseDoer implements INetinfoListener {
    public CourseStepSource view;
    /**
     * Optional listener. Every notification checks for null, so without one the flow still runs
     * but reports nothing.
     */
    public StepListener listener;
    public NetAskAnsDoer netDoer = new NetAskAnsDoer(this);
    public StepStatisTracker stepDoer;

    public StepCompletePresenter(CourseStepSource view) {
        super(view);
        this.view = view;
        stepDoer = new StepStatisTracker();
    }

    @Override
    public void init() {
        Stepinfo info2 = view.getStepInfo2();

        if(info2 == null) {
            if(listener != null) {
                listener.onStepChanged();
            }
            return;
        }

        if(info2.istry()) {
            if(listener != null) {
                listener.onStepChanged();
            }
            return;
        }

        boolean isStepEmpty = StringUtils.isEmpty(info2.getStep_status());
        // The two flags together send the request for an empty status or any value other than "1".
        // For example, "0" gives isStepEmpty false and isStepNormal false, so the request is sent;
        // "1" gives isStepNormal true and reaches the branch below.
        boolean isStepNormal = !StringUtils.isNotEmpty(info2.getStep_status()) || info2.getStep_status().equals("1");
        if (isStepEmpty || !isStepNormal) {
            List<Object> datas = new ArrayList<Object>();
            datas.add(info2.getCourse_id());
            datas.add(info2.getStep_id());
            netDoer.netInfo(datas, "/course/stepcomplete.json");
        }else if (StringUtils.isNotEmpty(info2.getStep_status()) && info2.getStep_status().equals("1")){
            if(listener != null) {
                listener.onStepChanged();
            }
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String code, String msg, Object callback) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtil.showToast(jjBaseContext, msg);
        } else {
            ToastUtil.showToast(jjBaseContext, "网络异常，请稍后再试");
        }
        if(listener != null) {
            listener.onStepChanged();
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object msg, Object callback) {
        // Only the step-complete URL is handled; other URLs are ignored.
        switch (url) {
            case "/course/stepcomplete.json":
                // Updates the step object the view returns now, so later reads see the step as
                // done.
                view.getStepInfo2().setStep_status("1");
                AppConfig.isCourseLoaded = true;
                AppConfig.isPushEnabled = true;
                if (listener != null) {
                    listener.onStepChanged();
                }
                break;
        }
    }

    public interface StepListener {
        void onStepChanged();
    }

    /**
     * 记录步骤完成状态
     */
    public void markStepFinished() {
        // Records the current step with 2, where markStepUnfinished passes 1.
        stepDoer.recordStep(view.getStepInfo2(), 2);
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    public void markStepUnfinished() {
        stepDoer.recordStep(view.getStepInfo2(), 1);
    }
}
