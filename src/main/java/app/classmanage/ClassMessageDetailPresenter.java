/*
 * Loads one class message: loadMessageDetail sends the message id and class id through
 * AppUtils.sharedStore with this presenter as the listener, and onAfterNet hands a
 * ClassMessageDetailResultBean to the ClassMessageDetailView in value, or error text otherwise.
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.ClassMessageDetailView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailRequestBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 班级消息详情Presenter。
 */

public class ClassMessageDetailPresenter extends BindableBase<ClassMessageDetailView> implements INetinfo2Listener {

    public void loadMessageDetail(String messageId, String classId) {
        ClassMessageDetailRequestBean requestBean = new ClassMessageDetailRequestBean();
        requestBean.setMessage_id(messageId);
        requestBean.setClass_id(classId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }


    @Override
    public void onAfterNet(String url, Response answerBean, NetErrorBean errorBean, Object flag) {
        // Only the getmessagedetail path is handled; replies for any other path are dropped.
        switch (url) {
            case "/org/user/getmessagedetail.json":
                if(answerBean != null && answerBean instanceof ClassMessageDetailResultBean) {
                    ClassMessageDetailResultBean resultBean = (ClassMessageDetailResultBean) answerBean;
                    value.showMessageDetail(resultBean);
                } else {
                    // A null or differently typed answer shows errorBean.msg, or an empty string
                    // when errorBean is null.
                    value.showDetailError(errorBean == null ? "" : errorBean.msg);
                }
                break;
        }
    }
}
