/*
 * Supplies the current step info to step-completion code, on top of the base listener contract.
 */
package app.step.complete;

import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * 课程步骤所需要Activity的方法
 */
public interface CourseStepSource extends IBaseListener {
	Stepinfo getStepInfo2();
}
