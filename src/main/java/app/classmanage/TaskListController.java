/*
 * Loads a class's message pages and task list for a teacher and saves a new task order, showing
 * each server reply on the bound view. Each request method fills its own request bean and sends it
 * through the shared store, with this controller as the listener. All three replies therefore
 * arrive in onAfterNet, where the URL picks the branch and the matching view method. The calls are
 * independent and can be made in any order.
 */
package app.classmanage;

import app.binding2.BindableBase;
import app.checks.AppUtils;
import app.classview.ClassTaskListView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListQueueRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TeacherMessageListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TeacherTaskListRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class TaskListController extends BindableBase<ClassTaskListView> implements INetinfo2Listener {
    public TaskListController() {

    }

    public void requestMessages(int page_id, String leader_id, String class_id) {
        TeacherMessageListRequestBean bean = new TeacherMessageListRequestBean();
        bean.setPage_id(Integer.toString(page_id));
        bean.setLeader_id(leader_id);
        bean.setClass_id(class_id);
        AppUtils.sharedStore.sendRequest(bean, this);
    }

    /**
     * Tasks are always fetched from page "1"; unlike requestMessages, this method has no page
     * argument.
     */
    public void requestTasks(String leader_id, String class_id) {
        TeacherTaskListRequestBean bean = new TeacherTaskListRequestBean();
        bean.setPage_id("1");
        bean.setLeader_id(leader_id);
        bean.setClass_id(class_id);
        AppUtils.sharedStore.sendRequest(bean, this);
    }

    /**
     * task_pos_str is forwarded as given, with no checking here.
     */
    public void updateTaskPosition(String leader_id, String class_id, String task_pos_str) {
        TaskListQueueRequestBean bean = new TaskListQueueRequestBean();
        bean.setLeader_id(leader_id);
        bean.setClass_id(class_id);
        bean.setTask_pos_str(task_pos_str);
        AppUtils.sharedStore.sendRequest(bean, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        // A URL not listed in this switch is ignored.
        switch (url) {
            case "/org/leader/gettaskpage.json": {
                // Any reply that is not a LearnTaskListResultBean, null included, goes to
                // showLoadError with the error text or an empty string.
                if (response != null && response instanceof LearnTaskListResultBean) {
                    LearnTaskListResultBean bean = (LearnTaskListResultBean) response;
                    value.showLearnTasks(bean);
                } else {
                    value.showLoadError(error != null ? error.msg : "");
                }
                break;
            }
            // Message replies report failures through showMessageError, which is separate from the
            // task list's showLoadError.
            case "/org/leader/getmessagepage.json": {
                if (response != null && response instanceof ClassMessageListResultBean) {
                    ClassMessageListResultBean bean = (ClassMessageListResultBean) response;
                    value.showClassMessages(bean);
                } else {
                    value.showMessageError(error != null ? error.msg : "");
                }
                break;
            }
            case "/org/leader/updatetaskpos.json":{
                if(response!=null && response instanceof CommonResultBean){
                    CommonResultBean crb = (CommonResultBean)response;
                    // A reply of the right type can still fail. Only rlt_code "00" counts as
                    // success, and it calls showEmptyList; any other code shows the server's
                    // rlt_msg. A null reply or one of the wrong type shows the network error text
                    // instead.
                    if("00".equals(crb.getRlt_code())){
                        value.showEmptyList();
                    }else{
                        value.showTaskListError(crb.getRlt_msg());
                    }
                }else
                    value.showTaskListError(error!=null?error.msg:"");
                break;
            }
        }
    }
}
