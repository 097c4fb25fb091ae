/*
 * Declares what a homework list screen must show beyond BaseListView: homework, a step model, a
 * refresh and a plain message.
 */
package app.homework;

import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;

import view.BaseListView;

public interface HomeworkView extends BaseListView {
    void showHomework(Ans4Gethomework Ans4Gethomework);

    void showStepModel(Ans4Stepmodel Ans4Stepmodel);

    void refreshView();

    void showMessage(String rltMsg);
}
