package stepcontrol;

import android.app.Activity;

import com.tortetro.mmpublications.bean.course.Stepinfo;

/**
 * 绘本步骤的宿主：步骤信息、引导页的关闭和是否已开始读。
 */
public interface StepContext {

    Activity onGetContext();

    Stepinfo getCurrentStepinfo();

    void dismissGuide();

    boolean isPageStarted();
}
