/*
 * Submits one task completion: completeTask sends the task id and feedback text through
 * AppUtils.sharedStore with this presenter as the listener. onAfterNet reports the taskcomplete
 * reply to the LoadingView2 in value, showing a toast on failure and calling showLoading on
 * success.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.LoadingView2;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 落实任务流程Presenter。
 */
public class TaskCompletePresenter extends BindableBase<LoadingView2> implements INetinfo2Listener {

    /**
     * 任务落实请求。
     *
     * @param taskId 任务id
     */
    public void completeTask(String taskId, String feedbackInfo) {
        TaskCompleteRequestBean requestBean = new TaskCompleteRequestBean();
        requestBean.setTask_id(taskId);
        requestBean.setFeedback_info(feedbackInfo);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        switch (remoteAPI) {
            case "/org/user/taskcomplete.json"://任务落实请求
                if (answerBean != null && answerBean instanceof TaskCompleteResultBean) {
                    TaskCompleteResultBean resultBean = (TaskCompleteResultBean) answerBean;
                    // Success means rlt_code equals "00" exactly; any other code shows rlt_msg,
                    // and a null or differently typed answer shows errorBean's message, or an
                    // empty string when there is none.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showToast(resultBean.getRlt_msg());
                    } else {
                        value.showLoading();
                    }
                } else {
                    value.showToast(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
