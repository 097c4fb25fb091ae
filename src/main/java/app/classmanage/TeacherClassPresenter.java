/*
 * Drives the teacher's class-detail screen: it loads the class detail, a course's period list and
 * a task's detail, and publishes a task. Each call builds a request bean and sends it through
 * AppUtils.sharedStore with this presenter as the listener. onAfterNet matches the reply path and
 * updates the ClassDetailView in value. Publish and update replies share one case and one rlt_code
 * check, and class-detail and task-detail failures both go to showClassDetailError.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.ClassDetailView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherRequestBean;
import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherResultBean;
import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailRequestBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.PeriodListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TeacherTaskPublishRequestBean;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Ans4PeriodlistRltdataBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 老师班级管理流程控制器，包含了教师管理班级的各种逻辑。
 */
public class TeacherClassPresenter extends BindableBase<ClassDetailView> implements INetinfo2Listener {

    /**
     * 加载班级详情信息。
     *
     * @param classId  班级id
     * @param leaderId 老师id
     */
    public void loadClassDetail(String classId, String leaderId) {
        ClassDetailForTeacherRequestBean requestBean = new ClassDetailForTeacherRequestBean();
        requestBean.setClass_id(classId);
        requestBean.setLeader_id(leaderId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    /**
     * 加载课程的课时列表。
     *
     * @param courseId 课程id
     */
    public void loadPeriodList(String courseId) {
        PeriodListRequestBean requestBean = new PeriodListRequestBean();
        requestBean.setCourse_id(courseId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void loadTaskDetail(String classId, String taskId) {
        // The "1" given to the detail bean matches TeacherTaskPresenter and differs from the "2"
        // used by the student presenter.
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("1");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    public void publishTask(String folder, String taskId, String classId, String isReply,
                            String leaderId, String taskName, String taskDesc, String attrObj) {
        // folder is passed only to the bean constructor; attrObj is stored as task_attrobj,
        // whereas TeacherTaskPresenter fills task_info instead.
        TeacherTaskPublishRequestBean requestBean = new TeacherTaskPublishRequestBean(folder);
        requestBean.setClass_id(classId);
        requestBean.setCan_reply(isReply);
        requestBean.setLeader_id(leaderId);
        requestBean.setTask_name(taskName);
        requestBean.setTask_desc(taskDesc);
        requestBean.setTask_attrobj(attrObj);
        requestBean.setTask_id(taskId);
        // Task type "2" is fixed for tasks published from this screen; TeacherTaskPresenter sends
        // "1".
        requestBean.setTask_type("2");
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        switch (remoteAPI) {
            case "/org/leader/classdetail.json"://班级详情
                if (answerBean != null && answerBean instanceof ClassDetailForTeacherResultBean) {
                    // The view gets the unwrapped rlt_data rather than the whole answer bean.
                    ClassDetailForTeacherResultInfo resultBean =
                            ((ClassDetailForTeacherResultBean) answerBean).getRlt_data();
                    value.showTeacherClassDetail(resultBean);
                } else {
                    value.showClassDetailError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/course/trialperiodlist.json"://系统课程课时列表
                if (answerBean != null && answerBean instanceof Ans4Periodlist) {
                    Ans4Periodlist ans4Periodlist = (Ans4Periodlist) answerBean;
                    Ans4PeriodlistRltdataBean rltData = ans4Periodlist.getRlt_data();
                    // A period-list reply reaches the view only when it has the expected type and
                    // non-null rlt_data; in every other case, including a network error, the view
                    // receives no call.
                    if (rltData != null) {
                        value.showPeriods(rltData.getList());
                    }
                }
                break;
            case "/org/leader/gettaskdetail.json"://班级任务详情
                if (answerBean != null && answerBean instanceof LearnTaskDetailResultBean) {
                    LearnTaskDetailResultBean resultBean = (LearnTaskDetailResultBean) answerBean;
                    value.showTaskDetail(resultBean);
                } else {
                    value.showClassDetailError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/leader/publishtask.json"://添加班级任务信息
            // The publish and update replies fall through to the same handling.
            case "/org/leader/updatetask.json"://修改班级任务信息
                if (answerBean != null && answerBean instanceof CommonResultBean) {
                    CommonResultBean resultBean = (CommonResultBean) answerBean;
                    // Only "00" hides the loading state; other codes and failed requests show a
                    // message through showPeriodError.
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
