/*
 * Sends a user-menu request through the shared store with itself as the listener, and when the
 * network callback reports the menu path with a UserMenuInfoResultBean, hands that result's
 * rlt_data to the bound view's showUserMenu.
 */
package member.menu;

import app.binding2.BindableBase;
import app.checks.AppUtils;
import app.usermenu.UserMenuView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.member.UserMenuInfoRequestBean;
import com.tortetro.mmpublications.bean.member.UserMenuInfoResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * 我的 responsible for binding data and views
 */
public class MePresenter extends BindableBase<UserMenuView> implements INetinfo2Listener {
    /**
     * 用户的菜单
     */
    public void requestUserMenu() {
        UserMenuInfoRequestBean req = new UserMenuInfoRequestBean();
        AppUtils.sharedStore.sendRequest(req, this);
    }

    @Override
    public void onAfterNet(String fgt, Response response, NetErrorBean errBean, Object extraTag) {
        // Responses for any other path, and a response that is null or of another type, are
        // ignored; errBean and extraTag are never read.
        switch (fgt) {
            case "/system/mymenu.json":
                if(response!=null && (response instanceof UserMenuInfoResultBean)){
                    UserMenuInfoResultBean mbenu = (UserMenuInfoResultBean) response;
                    UserMenuInfoResultBean.UserMenuInfoBean rlt_data = mbenu.getRlt_data();
                    value.showUserMenu(rlt_data);
                }
                break;
        }

    }
}
