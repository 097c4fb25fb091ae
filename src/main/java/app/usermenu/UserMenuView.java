/*
 * Adds to the list view a callback that delivers user menu data.
 */
package app.usermenu;

import com.tortetro.mmpublications.bean.member.UserMenuInfoResultBean;

import view.BaseListView;

public interface UserMenuView extends BaseListView{
    void showUserMenu(UserMenuInfoResultBean.UserMenuInfoBean bannerBean);
}
