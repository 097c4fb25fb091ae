/*
 * Shows the signed-in user's avatar and account label on the "me" screen and routes taps on its
 * five rows to other screens. onCreateView inflates the layout and binds the view fields and the
 * click handler. onResume then reads the cached login info, fills the header and asks the
 * presenter for the user menu, whose answer comes back through showUserMenu. onViewClicked relies
 * on the loginInfo captured in the latest onResume: four rows open their screen only when it is
 * non-null and otherwise call openLogin, while the settings row opens regardless.
 */
package com.tortetro.mmpublications.activity.home.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import member.menu.MePresenter;
import app.checks.AppUtils;
import app.common.AppCache;
import app.usermenu.UserMenuView;
import ui.common.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.information.ui.EditInformationActivity;
import com.tortetro.mmpublications.activity.myactivity.MyNewMySettingActivity;
import com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;
import com.tortetro.mmpublications.activity.myactivity.myhomework.MyhomeworkActivity;
import com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity;
import com.tortetro.mmpublications.bean.member.UserMenuInfoResultBean;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.entity.LoginBackVo;

/**
 * @Name 我
 **/
public class MeFragment extends BaseMvpFragment<MePresenter, UserMenuView> implements UserMenuView {
    /**
     * Assigned during binding in onCreateView and cleared again by unbind in onDestroyView, so
     * these views are only usable between those two calls.
     */
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.ll_my_homework)
    public LinearLayout llMyHomework;
    @BindView(R.id.ll_course_music)
    public LinearLayout llBriviVel;
    @BindView(R.id.ll_course_video)
    public LinearLayout llCourseVideo;
    @BindView(R.id.ll_setting)
    public LinearLayout llSetting;
    public Unbinder unbinder;
    public View rootView;
    /**
     * Captured once in onCreateView and reused for image loading and for starting activities.
     */
    public Context context;
    /**
     * Null means no user is logged in; it is re-read from the cache on every onResume, so
     * returning from another screen picks up login or profile changes.
     */
    public LoginBackVo loginInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        // Keeps the unbinder so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, rootView);
        context=getContext();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        loginInfo = AppCache.getLoginInfo();
        if(loginInfo!=null){
            AppUtils.loadImageWithPlaceholder(context,iv,loginInfo.getCustomer_photo(),R.drawable.icon_default_header);//显示头像
            //用户那里直接赋值的用户名。
            tvAccount.setText(loginInfo.getCustomer_name());
            // A non-empty phone replaces the name just set and masks the middle digits: for
            // "12345678901", characters 0 to 2 give "123" and index 7 onward gives "8901",
            // producing "123****8901".
            if(!TextUtils.isEmpty(loginInfo.getCustomer_phone())){
                String phone=loginInfo.getCustomer_phone();
                String phoneNumber=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
                tvAccount.setText(phoneNumber);
            }
        }else{
            tvAccount.setText("未登录");
            iv.setImageResource(R.drawable.icon_default_header);
        }
        // Runs whether or not a user is logged in.
        presenter.requestUserMenu();
    }
    @Override
    public MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    public void showUserMenu(UserMenuInfoResultBean.UserMenuInfoBean bean) {
        if(bean!=null){
            bean.getOrgLeaderInfo();
        }
    }

    /**
     * One handler serves all five rows, branching on the clicked view's id.
     */
    @OnClick({R.id.ll_course_music, R.id.ll_course_video,R.id.ll_info, R.id.ll_setting,R.id.ll_my_homework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                if(loginInfo!=null){
                    Intent intent1 = new Intent(context, EditInformationActivity.class);
                    startActivity(intent1);
                }else{
                    openLogin();
                }
                break;
            //我的作业
            case R.id.ll_my_homework:
                if(loginInfo!=null){
                    Intent intent2= new Intent(getActivity(), MyhomeworkActivity.class);
                    startActivity(intent2);
                }else{
                    openLogin();
                }
                break;
            //我的课程 音频
            case R.id.ll_course_music:
                if(loginInfo!=null){
                    Intent musicIntent = new Intent(context, MyMusicListActivity.class);
                    startActivity(musicIntent);
                }else{
                    openLogin();
                }
                break;
            //我的课程 视频
            case R.id.ll_course_video:
                if(loginInfo!=null){
                    MyVideoListActivity.launch(context);
                }else{
                    openLogin();
                }
                break;
            // The only row that opens without a login check.
            case R.id.ll_setting:
                AppUtils.startActivityWithArgs(context, MyNewMySettingActivity.class);
                break;
        }
    }
}
