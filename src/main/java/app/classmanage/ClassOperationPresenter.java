/*
 * Backs the class message list screen with four requests: exiting a class, paging messages, paging
 * learning tasks and completing a task, each sent through AppUtils.sharedStore with this presenter
 * as the listener. onAfterNet matches the reply's endpoint path and calls the ClassMessageListView
 * in value. List replies of the expected type go to the matching show method, and anything else
 * goes to an error method with errorBean's message. The task-complete and exit replies also check
 * rlt_code, where only "00" counts as success, and paths outside the four cases are ignored.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.ClassMessageListView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;
import com.tortetro.mmpublications.bean.classmanage.OutClassRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskCompleteResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 班级管理的操作流程Presenter。
 */
public class ClassOperationPresenter extends BindableBase<ClassMessageListView> implements INetinfo2Listener {

    public void exitClass(String classId) {
        OutClassRequestBean requestBean = new OutClassRequestBean();
        requestBean.setClass_id(classId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void loadMessagePage(int page, String classId) {
        ClassMessageListRequestBean requestBean = new ClassMessageListRequestBean();
        // The page number is sent as a decimal string, so page 3 goes out as "3"; nothing here
        // checks its range, so zero or negative pages pass through unchanged.
        requestBean.setPage_id(Integer.toString(page));
        requestBean.setClass_id(classId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void loadTaskPage(int page, String classId) {
        LearnTaskListRequestBean requestBean = new LearnTaskListRequestBean();
        requestBean.setPage_id(Integer.toString(page));
        requestBean.setClass_id(classId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void completeTask(String taskId, String feedbackInfo) {
        TaskCompleteRequestBean requestBean = new TaskCompleteRequestBean();
        requestBean.setTask_id(taskId);
        requestBean.setFeedback_info(feedbackInfo);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        switch (remoteAPI) {
            case "/org/user/getmessagepage.json"://班级消息页面
                if (answerBean != null && answerBean instanceof ClassMessageListResultBean) {
                    ClassMessageListResultBean listResultBean = (ClassMessageListResultBean) answerBean;
                    value.showClassMessages(listResultBean);
                } else {
                    value.showLoadError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/gettaskpage.json"://班级任务页面
                if (answerBean != null && answerBean instanceof LearnTaskListResultBean) {
                    LearnTaskListResultBean listResultBean = (LearnTaskListResultBean) answerBean;
                    value.showLearnTasks(listResultBean);
                } else {
                    // A failed task page reports through showEmptyMessage rather than the
                    // showLoadError used for the message page, so the view's two failure paths
                    // stay separate.
                    value.showEmptyMessage(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/taskcomplete.json"://完成任务
                if (answerBean != null && answerBean instanceof TaskCompleteResultBean) {
                    TaskCompleteResultBean resultBean = (TaskCompleteResultBean) answerBean;
                    // rlt_code must equal "00" exactly; a null or other code shows rlt_msg as a
                    // toast, while success calls showLoading.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showToast(resultBean.getRlt_msg());
                    } else {
                        value.showLoading();
                    }
                } else {
                    value.showToast(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/cancelclassorder.json"://退出班级
                if (answerBean != null && answerBean instanceof CommonResultBean) {
                    CommonResultBean resultBean = (CommonResultBean) answerBean;
                    // Leaving the class succeeds only on "00", which calls onClassLoadDone; any
                    // other code sends rlt_msg to showMessageError.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showMessageError(resultBean.getRlt_msg());
                    } else {
                        value.onClassLoadDone();
                    }
                } else {
                    // Transport failures and unexpected answer types share the showMessageError
                    // path, with an empty string when no error bean is present.
                    value.showMessageError(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
