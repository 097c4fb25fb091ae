/*
 * Asks the server for one page of a teacher's classes and hands the reply to the bound view.
 * requestClassList fills a request bean and sends it through the shared store, with this
 * controller as the listener. onAfterNet later gets the reply by URL and calls either
 * showClassHome or showHomeError on value, the view held by BindableBase.
 */
package app.classmanage;

import app.binding2.BindableBase;
import app.checks.AppUtils;
import app.classview.ClassHomeView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassHomeResultBean;
import com.tortetro.mmpublications.bean.classmanage.ClassHomeResultInfo;
import com.tortetro.mmpublications.bean.classmanage.TeacherClassListRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class ClassHomeController extends BindableBase<ClassHomeView> implements INetinfo2Listener {
    public ClassHomeController(){}

    /**
     * page_id is sent as a decimal string, so page 2 goes out as "2".
     */
    public void requestClassList(int page_id, String leader_id){
        TeacherClassListRequestBean bean = new TeacherClassListRequestBean();
        bean.setPage_id(Integer.toString(page_id));
        bean.setLeader_id(leader_id);
        AppUtils.sharedStore.sendRequest(bean, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        switch (url){
            case "/org/leader/getmyclasspage.json":{
                // A null reply or any other response type takes the error branch, and a missing
                // error bean gives an empty message.
                if(response!=null && response instanceof ClassHomeResultBean){
                    ClassHomeResultBean rlt = (ClassHomeResultBean) response;
                    ClassHomeResultInfo info = rlt.getRlt_data();
                    value.showClassHome(info);
                }else{
                    value.showHomeError(error==null?"":error.msg);
                }
                break;
            }
        }
    }
}
