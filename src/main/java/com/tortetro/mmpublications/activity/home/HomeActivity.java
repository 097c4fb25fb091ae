/*
 * Main screen with two bottom tabs that swap a learning fragment and a personal fragment into one
 * content container. onCreate binds views, picks the server base URLs, builds the shared fragment
 * list, shows the learning tab and starts an online check whose callback sends the user to login.
 * Back presses go through a two-press exit that opens the home screen and then stops services,
 * playback and analytics through shutdownApp. The personal tab opens only when cached login info
 * exists.
 */
package com.tortetro.mmpublications.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.sso.OnlineCheck;
import app.update.UpdateListener;

import app.ui.ToastUtil;
import playback.PlaybackController;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.learn.ui.LearnFragment;
import com.tortetro.mmpublications.activity.home.me.ui.MeFragment;
import com.tortetro.mmpublications.activity.login.LoginActivity;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.service.BgmonitorService;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends MvpBaseActivity implements UpdateListener {


    @BindView(R.id.ll_main_tab_learn)
    public LinearLayout llMainTabLearn;
    @BindView(R.id.ll_main_tab_me)
    public LinearLayout llMainTabMe;
    @BindView(R.id.iv_main_tab_learn)
    public ImageView ivMainTabLearn;
    @BindView(R.id.tv_main_tab_learn)
    public TextView tvMainTabLearn;
    @BindView(R.id.iv_main_tab_me)
    public ImageView ivMainTabMe;
    @BindView(R.id.tv_main_tab_me)
    public TextView tvMainTabMe;
    @BindView(R.id.id_content)
    public FrameLayout idContent;
    @BindView(R.id.avv)
    public View avv;
    public FragmentTransaction fragmentTransaction;
    /**
     * Static list shared across instances: index 0 is the learning fragment and index 1 the
     * personal one. initFragments rebuilds it on every onCreate.
     */
    public static final List<Fragment> fragments = new ArrayList<>();
    /**
     * 用于程序退出
     */
    public boolean exitPending = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView so the bound views exist, since the tab methods below use
        // them. initFragments must also run before showLearnTab, which reads index 0 of the list.
        ButterKnife.bind(this);
        initStatusBar(avv);
        //服务器地址
        configureServerUrls();
        //tab界面初始化
        initFragments();
        //默认打开学习界面
        showLearnTab();
        //监测是否在线：收到回调表示不在线，需要重新登录
        OnlineCheck nstc = new OnlineCheck();
        // A callback from the check means the session is no longer online; it shows a toast and
        // opens the login screen.
        nstc.checkOnline(this);
        nstc.listener = () -> navigateToLogin();
    }

    private void navigateToLogin() {
        AppUtils.showShortToast("该微信登录已过期，需要重新登录");
        startActivity(new Intent(this, LoginActivity.class));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and super is skipped, so the default back handling in onKeyDown
        // does not run; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否触发按键为back键
                handleBackPress();
                return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds an explicit intent for the given service class on the application context and asks
     * the system to stop that service.
     */
    private void stopServiceOfClass(Class cls) {
        Intent stopIntent = new Intent(ApplicationController.getAppContext(),cls);
        ApplicationController. getAppContext().stopService(stopIntent);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void shutdownApp() {
        // The steps run in order inside one try, so an exception in one step skips all the steps
        // after it and is only logged.
        try {
            stopServiceOfClass(BgmonitorService.class);
            stopServiceOfClass(RadioPlayback2Service.class);
            PlaybackController.release(ApplicationController.getAppContext());
           releaseResources();
           //友盟统计,发起关闭
            MobclickAgent.onKillProcess(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final Fragment getFragment(int idx) {
        // idx must be 0 or 1 after initFragments; any other value throws
        // IndexOutOfBoundsException.
        return fragments.get(idx);
    }

    public final void initFragments() {
        // Clearing first keeps the list at exactly two entries when the activity is recreated.
        fragments.clear();
        LearnFragment homeFragment = new LearnFragment();
        fragments.add(homeFragment); //首页
        MeFragment meFragment = new MeFragment();//我的
        fragments.add(meFragment);
    }

    public final void configureServerUrls() {
        // If AppConfig accepts the server setting from the system property, the current URLs are
        // kept and nothing below runs.
        if (AppConfig.useServer(System.getProperty(AppConfig.SERVER_SETTING))) {
            return;
        }
        ApplicationInfo ai = null;
        // Reads the manifest meta-data; if the package is not found, ai stays null and the code
        // falls through to the production URLs.
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            ai = null;
        }
        if (ai != null && ai.metaData != null) {
            // ENV_SERVICE equal to "pre" selects the pre-release host set; any other value, or no
            // meta-data, selects the production set below.
            if ("pre".equals(ai.metaData.getString("ENV_SERVICE"))) {
                AppConfig.intfBaseUrl = "http://203.0.113.10:8097/mm/intf/";
                AppConfig.baseUrl = "http://203.0.113.10:8090/huisharing/";
                AppConfig.mobileUrl = "http://203.0.113.10:8092/hstestmobile/";
                AppConfig.siteUrl = "http://203.0.113.10:8097/mm/intf/";
                AppConfig.webUrl = "http://203.0.113.10:8091/";
                AppConfig.shareUrl = "http://203.0.113.10:8081";
                return;
            }
        }
        AppConfig.intfBaseUrl = "https://www.publisher.example/mm/intf/";
        AppConfig.baseUrl = "https://www.publisher.example/mm/";
        AppConfig.mobileUrl = "https://www.publisher.example/mmmobile/";
        AppConfig.siteUrl = "https://www.publisher.example/";
        AppConfig.shareUrl = "https://www.publisher.example/";
        AppConfig.webUrl = "https://www.publisher.example/";
    }


    public final void showLearnTab() {
        // Both tabs are dimmed first and then the chosen one is highlighted, so only the chosen
        // tab looks selected.
        resetTabIcons();
        // replace swaps whatever fragment is in id_content for the chosen one; a new transaction
        // is begun on each switch and kept in the field.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_content,
                getFragment(0));
        fragmentTransaction.commit();
        ivMainTabLearn.setBackgroundResource(R.drawable.icon_home_selected);
        tvMainTabLearn.setTextColor(getResources().getColor(R.color.pub_color_e60000));
    }

    public final void showMeTab() {
        resetTabIcons();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_content,
                getFragment(1));
        fragmentTransaction.commit();
        ivMainTabMe.setBackgroundResource(R.drawable.icon_my_selected);
        tvMainTabMe.setTextColor(getResources().getColor(R.color.pub_color_e60000));
    }

    public final void resetTabIcons() {
        ivMainTabLearn.setBackgroundResource(R.drawable.icon_home_unselected);
        ivMainTabMe.setBackgroundResource(R.drawable.icon_my_unselected);
        tvMainTabLearn.setTextColor(getResources().getColor(R.color.fontnone));
        tvMainTabMe.setTextColor(getResources().getColor(R.color.fontnone));
    }

    public final void handleBackPress() {
        // Example: a press at 0 s shows the toast and a press at 1.5 s exits. A press at 2.5 s
        // only shows the toast again, because the timer has already cleared the flag.
        if (!exitPending) {
            exitPending = true;
            ToastUtil.showToast(this, "再按一次退出程序");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        } else {
             // Opening the launcher in a new task sends the app to the background before
             // shutdownApp stops its services.
             Intent home = new Intent(Intent.ACTION_MAIN);
             home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             home.addCategory(Intent.CATEGORY_HOME);
             startActivity(home);
             shutdownApp();
        }
    }

    @OnClick({R.id.ll_main_tab_learn, R.id.ll_main_tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab_learn:
                showLearnTab();
                break;
            case R.id.ll_main_tab_me:
                // Without cached login info, the personal tab is not shown and the current tab
                // stays selected.
                if (AppCache.getLoginInfo() == null) {
                    goLogin();
                    return;
                }
                showMeTab();
                break;
        }
    }

    private void releaseResources() {
        // Called from shutdownApp; stops the playback held by the shared network helper.
        AppUtils.networkHelper.stopPlayback();
    }
}
