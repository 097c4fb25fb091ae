/*
 * Drives the join-class screen: searchClass and joinClass each build a request bean and hand it to
 * AppUtils.sharedStore with this presenter as the listener, and onAfterNet routes the replies by
 * endpoint path to the ClassSearchView held in the inherited value field. A search reply of type
 * SearchClassResultBean is shown as results, and anything else shows the empty state with the
 * error text. A join reply counts as successful only when its rlt_code is "00".
 */
package app.classmanage;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.ClassSearchView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.JoinClassRequestBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassRequestBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 加入班级Presenter。
 */
public class ClassJoinPresenter extends BindableBase<ClassSearchView> implements INetinfo2Listener {

    /**
     * 加入班级申请。
     *
     * @param classId 班级id
     */
    public void joinClass(String classId) {
        JoinClassRequestBean requestBean = new JoinClassRequestBean();
        requestBean.setClass_id(classId);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    /**
     * 查找班级id。
     *
     * @param classCode 班级码id
     */
    public void searchClass(String classCode) {
        SearchClassRequestBean requestBean = new SearchClassRequestBean();
        requestBean.setClass_code(classCode);
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String remoteAPI, Response answerBean, NetErrorBean errorBean, Object flag) {
        // Only the two listed paths are handled and any other reply is ignored; a null path throws
        // NullPointerException, as any switch on a String does.
        switch (remoteAPI) {
            case "/org/user/classsearch.json"://查询班级
                if (answerBean != null && answerBean instanceof SearchClassResultBean) {
                    SearchClassResultBean resultBean = (SearchClassResultBean) answerBean;
                    value.showSearchResults(resultBean);
                } else {
                    // A null or differently typed answer lands here, and an empty string replaces
                    // the message when errorBean is null.
                    value.showSearchEmpty(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/user/classorder.json"://加入班级申请
                if (answerBean != null && answerBean instanceof CommonResultBean) {
                    CommonResultBean resultBean = (CommonResultBean) answerBean;
                    // Any rlt_code other than exactly "00", null included, is shown as an error
                    // with the server's rlt_msg; on "00" the view gets showSearchStart.
                    if (!"00".equals(resultBean.getRlt_code())) {
                        value.showSearchError(resultBean.getRlt_msg());
                    } else {
                        value.showSearchStart();
                    }
                } else {
                    value.showSearchError(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
