/*
 * Lets StepModelPresenter hand over either the loaded step models or an error message; one reply
 * never produces both.
 */
package app.course.stepmodel;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.util.List;

import view.BaseListView;

/**
 * 步骤模型页面：显示 /course/stepmodel.json 取回的模型，或错误信息。
 */
public interface StepModelView extends BaseListView {
    void showStepModels(List<Stepmodelinfo> stepmodelinfos);

    void showError(String err);
}
