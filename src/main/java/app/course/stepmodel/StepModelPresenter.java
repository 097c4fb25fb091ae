/*
 * Asks the shared store for one step's model and passes the reply to the bound StepModelView,
 * either as the model list or as an error text.
 */
package app.course.stepmodel;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 步骤模型Presenter：请求一个步骤的模型。
 */
public class StepModelPresenter extends BindableBase<StepModelView> implements INetinfo2Listener {

    /**
     * 请求步骤模型。
     *
     * @param stepId   步骤id
     * @param stepType 步骤类型
     */
    public void requestStepModel(String stepId, String stepType) {
        Ask4Stepmodel requestBean = new Ask4Stepmodel();
        requestBean.setStep_id(stepId);
        requestBean.setStep_type(stepType);
        // The presenter itself is the listener, so the reply comes back through onAfterNet.
        AppUtils.sharedStore.fetchStepModel(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        // With no view bound, the reply is dropped.
        if (value == null) {
            return;
        }
        // A reply without models is shown as an error with the error text or "".
        if (answerBean instanceof Ans4Stepmodel && ((Ans4Stepmodel) answerBean).getRlt_data() != null
                && !((Ans4Stepmodel) answerBean).getRlt_data().isEmpty()) {
            value.showStepModels(((Ans4Stepmodel) answerBean).getRlt_data());
        } else {
            value.showError(errorBean != null ? errorBean.msg : "");
        }
    }
}
