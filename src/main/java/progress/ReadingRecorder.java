/*
 * Forwards a step and its state (1 on entering, 2 on leaving) to the step statistics tracker.
 */
package progress;

import app.study.stats.StepStatisTracker;

import com.tortetro.mmpublications.bean.course.Stepinfo;

/**
 * 阅读时长记录：1 进入页面，2 离开页面。
 */
public class ReadingRecorder {
    public StepStatisTracker tracker = new StepStatisTracker();

    public void record(Stepinfo stepinfo, int state) {
        tracker.recordStep(stepinfo, state);
    }
}
