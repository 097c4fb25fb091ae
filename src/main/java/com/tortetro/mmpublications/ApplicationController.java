/*
 * Application subclass that publishes itself in a static field and, in onCreate, sets up app-wide
 * services in a fixed order before any screen opens. It then keeps ActivityStack in step with
 * activity creation and destruction. It also owns the shared ShareDataBean and a lazily built map
 * from UI constant values to their names.
 */
package com.tortetro.mmpublications;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.checks.AppUtils;
import app.common.ActivityStack;
import app.ui.helpers.KvStore;
import database.DbManager;
import util.ToastHelper;

import com.lidroid.xutils.DbUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tortetro.mmpublications.bean.global.ShareDataBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 应用入口：保存全局实例，启动时初始化键值存储、数据库、统计和图片加载
 */
public class ApplicationController extends Application {

    /**
     * Set at the start of onCreate; getInstance and getAppContext depend on it, so getAppContext
     * must not be called before the application has been created.
     */
    public static ApplicationController instance;

    /**
     * UI 常量值 → 常量名，第一次使用时由 initConstantMap 反射生成
     */
    public static Map<Integer, String> constantMap;

    /**
     * 共享数据（书本故事引导、视频全屏播放位置）；settings 与 appData 是同一个对象
     */
    public ShareDataBean settings;
    public ShareDataBean appData;

    public static ApplicationController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so code run by the initialisers below can already reach the
        // application.
        instance = this;
        // MMKV must be ready before LoginUtils / DeviceIdUtil read it
        KvStore.init(this);
        DbManager.getInstance(this);
        appData = new ShareDataBean();
        settings = appData;
        // 统计：只做预初始化，不上报
        UMConfigure.preInit(this, null, null);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // util.ToastUtil shows its toasts through this one view
        ToastHelper.getInstance().initView(this);
        // 界面创建时入栈、销毁时出栈（ActivityStack.finishActivity 只结束栈中的界面）；新进程从空栈开始
        ActivityStack.activityStack = new Stack<Activity>();
        // Every activity created after this point is pushed here and removed when destroyed, so
        // the stack holds the live activities in creation order.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                getActivityManager().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                getActivityManager().removeActivity(activity);
            }
        });
    }

    public DbUtils getDbUtils() {
        // Goes through DbManager on every call; the same getInstance was first called with this
        // application in onCreate.
        return DbManager.getInstance(this).getDbUtils();
    }

    public ActivityStack getActivityManager() {
        return ActivityStack.getInstance();
    }

    /**
     * Built once into a local map and assigned only when complete; later calls return without
     * doing any work.
     */
    public static void initConstantMap() {
        if (constantMap == null) {
            Map<Integer, String> map = new HashMap<Integer, String>();
            AppUtils.collectConstantNamesRecursive(UI.class, map);
            constantMap = map;
        }
    }
}
