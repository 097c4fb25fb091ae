package stepcontrol;

import android.app.Activity;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import com.tortetro.mmpublications.bean.course.Stepinfo;

/**
 * 步骤打开时的公共处理：训练营打卡提交，并把步骤标记为已学。
 */
public class PublicController implements CourseStepSource {
    public StepContext host;
    public Stepinfo stepinfo;

    public PublicController(StepContext host, Stepinfo stepinfo) {
        this.host = host;
        this.stepinfo = stepinfo;
    }

    public void setup() {
        new TrainingStepSubmitter(host.onGetContext(), stepinfo).submitTraining();
        new StepCompletePresenter(this).init();
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepinfo;
    }

    @Override
    public Activity onGetContext() {
        return host.onGetContext();
    }
}
