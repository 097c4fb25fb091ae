/*
 * Gives callers the current step model and whether another step follows.
 */
package app.course2;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

public interface StepModelSource {
    /**
     * 获取当前步骤
     * @return
     * 当前步骤
     */
    Stepmodelinfo getCurrentStep();
    boolean hasNextStep();
}
