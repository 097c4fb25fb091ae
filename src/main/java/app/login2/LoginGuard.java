/*
 * Gates actions on login: requireLogin checks the cached login info and, when it is absent, opens
 * LoginActivity from the given context and returns false.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;

import com.tortetro.mmpublications.activity.login.LoginActivity;

import app.common.AppCache;

/**
 * 登录引导 — 检查登录状态，未登录时跳转登录页
 */
public class LoginGuard {

    /**
     * 检查是否已登录，如果未登录则跳转登录页面
     *
     * @param context 上下文
     * @return true 已登录可继续, false 未登录已拦截
     */
    public static boolean requireLogin(Context context) {
        // Login state is judged only by whether AppCache returns login info at all; its content is
        // not checked.
        if (AppCache.getLoginInfo() == null) {
            redirectToLogin(context);
            return false;
        }
        return true;
    }

    /**
     * 跳转到登录页面
     */
    public static void redirectToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
