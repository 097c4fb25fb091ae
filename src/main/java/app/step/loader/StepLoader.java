/*
 * Adapts an activity-side Callback to HomeworkPresenter. It passes itself as both host and
 * homework callback, supplies the step info, step model and activity from the Callback, and turns
 * the presenter's outcomes into finishing the activity or refreshing the homework. Nothing happens
 * until init calls requestCheck.
 */
package app.step.loader;

import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import android.app.Activity;

import homework2.HomeworkHost;
import homework2.HomeworkPresenter;

/**
 * 离开步骤页时核对作业：没交的先提醒提交，否则（或用户选择返回）关闭页面。
 */
public class StepLoader implements HomeworkHost, HomeworkPresenter.HomeworkCallback {
    public final Callback callback;
    public final HomeworkPresenter presenter;

    public StepLoader(Callback callback) {
        this.callback = callback;
        // callback is assigned before the presenter is built, so host calls made during its
        // construction already find it.
        presenter = new HomeworkPresenter(this, this);
    }

    public void init() {
        presenter.requestCheck();
    }

    @Override
    public void goBack() {
        // Finishes whatever Activity the Callback returns, so onGetContext must not return null by
        // the time the presenter asks to go back.
        callback.onGetContext().finish();
    }

    @Override
    public void onSubmitted() {
        callback.refreshHomework();
    }

    @Override
    public void showUnfinished(Ans4Gethomework ans) {
        // only the submit flow reports unfinished items
    }

    @Override
    public Stepinfo getStepInfo() {
        return callback.getStepInfo();
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return callback.getAnsStepModel();
    }

    @Override
    public Activity onGetContext() {
        return callback.onGetContext();
    }

    public interface Callback extends IBaseListener {
        Stepinfo getStepInfo();

        Ans4Stepmodel getAnsStepModel();

        void refreshHomework();
    }
}
