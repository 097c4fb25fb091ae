/*
 * Gives HomeworkPresenter the current step's info and its model list, on top of the base listener
 * contract.
 */
package homework2;

import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public interface HomeworkHost extends IBaseListener {
    Stepinfo getStepInfo();

    Ans4Stepmodel getStepModel();
}
