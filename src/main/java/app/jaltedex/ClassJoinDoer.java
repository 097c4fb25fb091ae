/*
 * Turns a scanned class code into class details with one server call. requestClassDetail remembers
 * the id it was given and sends a SearchClassRequestBean through AppUtils.sharedStore with this
 * object as listener, and onAfterNet reports to the ResultCallback. Each instance holds a single
 * classId, so a second request before the first answer replaces it.
 */
package app.jaltedex;

import app.callback2.ResultCallback;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassRequestBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultInfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * Looks up the class of a scanned class QR code (/org/user/classsearch.json by class code) and
 * hands its id, name and description to the callback, or the error text.
 */
public class ClassJoinDoer implements INetinfo2Listener {
    public ResultCallback callback;
    public String classId;

    public ClassJoinDoer(ResultCallback callback) {
        this.callback = callback;
    }

    public void requestClassDetail(String classCode, String classId) {
        // Kept as the fallback id used when the server's answer has no class_id.
        this.classId = classId;
        SearchClassRequestBean requestBean = new SearchClassRequestBean();
        requestBean.setClass_code(classCode);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        // Success needs both the right answer type and non-null rlt_data; any other outcome goes
        // to onError.
        if (answerBean instanceof SearchClassResultBean && ((SearchClassResultBean) answerBean).getRlt_data() != null) {
            SearchClassResultInfo info = ((SearchClassResultBean) answerBean).getRlt_data();
            callback.onDataReady(info.getClass_id() != null ? info.getClass_id() : classId, info.getClass_name(), info.getClass_desc());
        } else {
            // An empty string is passed when no error bean came back, for example for a
            // SearchClassResultBean whose rlt_data is null.
            callback.onError(errorBean != null ? errorBean.msg : "");
        }
    }
}
