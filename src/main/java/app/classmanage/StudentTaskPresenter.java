/*
 * Serves the student's learning-task screen: it requests a task's detail, pages the task's
 * feedback list, and submits a completion with feedback text, each through AppUtils.sharedStore
 * with this presenter as the listener. onAfterNet dispatches replies by endpoint path to the
 * LearnTaskView in value. Typed results go to show methods, and failures go to error or toast
 * methods with errorBean's message, or an empty string when errorBean is null.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.LearnTaskView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailRequestBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteResultBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 学生任务管理Presenter。
 */
public class StudentTaskPresenter extends BindableBase<LearnTaskView> implements INetinfo2Listener {

    /**
     * 加载班级任务详情。
     *
     * @param classId 班级id
     * @param taskId  任务id
     */
    public void loadTaskDetail(String classId, String taskId) {
        // The constructor argument "2" is where this student detail request differs from the
        // teacher presenters, which build the same bean with "1".
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("2");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    /**
     * 加载任务落实情况列表。
     *
     * @param page   页码
     * @param taskId 任务id
     */
    public void loadTaskList(int page, String taskId) {
        TaskListRequestBean requestBean = new TaskListRequestBean();
        // The page index is sent as its decimal string, so page 1 becomes "1".
        requestBean.setPage_id(Integer.toString(page));
        requestBean.setTask_id(taskId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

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
            case "/org/user/gettaskdetail.json"://学生任务详情请求
                if (answerBean != null && answerBean instanceof LearnTaskDetailResultBean) {
                    LearnTaskDetailResultBean resultBean = (LearnTaskDetailResultBean) answerBean;
                    value.showTaskDetail(resultBean);
                } else {
                    value.showTaskError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/gettaskfeedbackpage.json"://任务落实情况请求
                if (answerBean != null && answerBean instanceof TaskListResultBean) {
                    TaskListResultBean resultBean = (TaskListResultBean) answerBean;
                    value.showTaskList(resultBean);
                } else {
                    // Feedback-list failures use a separate view method from task-detail failures,
                    // so the view can tell the two requests apart.
                    value.showTaskListError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/taskcomplete.json"://学生任务落实请求
                if (answerBean != null && answerBean instanceof TaskCompleteResultBean) {
                    TaskCompleteResultBean resultBean = (TaskCompleteResultBean) answerBean;
                    // Only rlt_code "00" calls showLoading; any other code, null included, shows
                    // rlt_msg as a toast.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showToast(resultBean.getRlt_msg());
                    } else {
                        value.showLoading();
                    }
                } else {
                    // Transport failures also appear as a toast, with an empty string when
                    // errorBean is null.
                    value.showToast(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
