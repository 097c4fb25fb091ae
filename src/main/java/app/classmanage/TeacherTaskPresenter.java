/*
 * Backs the teacher's task detail and publishing screen: loadTaskDetail and publishTask send
 * request beans through AppUtils.sharedStore with this presenter as the listener. onAfterNet
 * passes the task detail or the publish result to the LearnTaskDetailView in value.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.LearnTaskDetailView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailRequestBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.TeacherTaskPublishRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 老师作业流程Presenter。
 */
public class TeacherTaskPresenter extends BindableBase<LearnTaskDetailView> implements INetinfo2Listener {


    public void loadTaskDetail(String classId, String taskId) {
        // The "1" argument is the same value TeacherClassPresenter uses for its task-detail
        // request.
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("1");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void publishTask(String folder, String taskId, String classId, String isReply,
                            String leaderId, String taskName, String taskDesc, String taskInfo) {
        TeacherTaskPublishRequestBean requestBean = new TeacherTaskPublishRequestBean(folder);
        requestBean.setClass_id(classId);
        requestBean.setCan_reply(isReply);
        requestBean.setLeader_id(leaderId);
        requestBean.setTask_name(taskName);
        requestBean.setTask_desc(taskDesc);
        // Here the last argument fills task_info and the task type is fixed at "1", unlike the "2"
        // with task_attrobj in TeacherClassPresenter.
        requestBean.setTask_info(taskInfo);
        requestBean.setTask_id(taskId);
        requestBean.setTask_type("1");
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }


    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        switch (remoteAPI) {
            case "/org/leader/gettaskdetail.json"://班级任务详情
                if (answerBean != null && answerBean instanceof LearnTaskDetailResultBean) {
                    LearnTaskDetailResultBean resultBean = (LearnTaskDetailResultBean) answerBean;
                    value.showTaskDetail(resultBean);
                } else {
                    value.showDetailError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/leader/publishtask.json"://添加班级任务信息
            // The add and update replies share one branch, so both report through the same view
            // calls.
            case "/org/leader/updatetask.json"://修改班级任务信息
                if (answerBean != null && answerBean instanceof CommonResultBean) {
                    CommonResultBean resultBean = (CommonResultBean) answerBean;
                    // Only rlt_code "00" calls hideLoading; any other code shows rlt_msg, and a
                    // null or differently typed answer shows errorBean's message or an empty
                    // string.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showPeriodError(resultBean.getRlt_msg());
                    } else {
                        value.hideLoading();
                    }
                } else {
                    value.showPeriodError(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
