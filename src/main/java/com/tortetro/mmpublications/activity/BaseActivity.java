/*
 * Base screen that funnels many alias methods into a few real actions. Init hooks form one call
 * chain, and each message and click is fanned out to every hook. The many toast, loading, close
 * and status bar names each forward to a single implementation. Shared state is the header views,
 * reset every time setContentView runs, and one LoadingDialog created on first use and then
 * reused. A screen calls setContentView from its init hook, so injected fields and header views
 * exist before onContentReady and before any click or message arrives.
 */
package com.tortetro.mmpublications.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.common.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.LoadingDialog;
import app.ui.helpers.WebViewConfigurer;

/**
 * Base of the app's screens. onCreate runs the screen's init hook (each screen overrides one of
 * initView, initContent, initLayout, setupContent, setupViews, initContentView, onInitContent,
 * initViews; the default of each runs the next one). Clicks on views that use this as listener
 * reach the onViewClick/onClick(int)/onViewClicked/onTabButtonClick hooks, and messages sent
 * through sendMessage reach the handleMessage family on the main thread.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Started by class name string, so this class holds no direct reference to the login screen's
     * class.
     */
    public static final String LOGIN_ACTIVITY = "com.tortetro.mmpublications.activity.login.LoginActivity";

    /** Header back button (R.id.header_left) and title (R.id.header_text) of the current layout. */
    public View backView;
    public TextView titleView;
    public LoadingDialog loadingDialog;
    /** 图片加载器（ImageUtils 对本页的图片使用它） */
    public ImageLoader x = ImageLoader.getInstance();

    /**
     * Main-thread handler whose callback consumes every message by returning true, so all messages
     * go through dispatchHandlerMessage and none reach the Handler's own handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dispatchHandlerMessage(msg);
            return true;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's setContentView call inside this chain binds its views; onContentReady runs
        // once the chain returns.
        initView();
        onContentReady();
    }

    @Override
    public void onDestroy() {
        // Drops queued messages and posts, so no handleMessage hook runs after destruction; the
        // loading dialog is hidden before the window goes away.
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change rebinds, so the header fields always match the current layout, or
        // become null if it has no header.
        bindContentViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindContentViews();
    }

    /**
     * Binds @ViewInject fields and the header views of the layout just set; the header back closes
     * the screen (onViewClick) unless the screen has given it a listener of its own.
     */
    public final void bindContentViews() {
        // Injection runs first, then the header lookup. The hasOnClickListeners check keeps any
        // listener the layout or injection has already set.
        injectViews();
        backView = findViewById(R.id.header_left);
        if (backView != null && !backView.hasOnClickListeners()) {
            backView.setOnClickListener(this);
        }
        titleView = findViewById(R.id.header_text);
    }

    public void injectViews() {
        ViewUtils.inject(this);
    }

    public Activity getThis() {
        return this;
    }

    public Activity onGetContext() {
        return this;
    }

    // ---- init hooks: the default of each runs the next one ----

    public void initView() {
        // A screen that overrides a hook without calling super cuts the chain there: overriding
        // setupContent alone means setupViews through onInitData never run.
        initContent();
    }

    public void initContent() {
        initLayout();
    }

    public void initLayout() {
        setupContent();
    }

    public void setupContent() {
        setupViews();
    }

    public void setupViews() {
        initContentView();
    }

    public void initContentView() {
        onInitContent();
    }

    public void onInitContent() {
        initViews();
    }

    public void initViews() {
        initData();
    }

    public void initData() {
        onInitData();
    }

    public void onInitData() {
    }

    /** Runs after the init hooks. */
    public void onContentReady() {
    }

    // ---- messages ----

    public final void dispatchHandlerMessage(Message msg) {
        // Every message goes to all ten hooks in this fixed order, whatever its what value, so a
        // screen that overrides two of them handles the same message twice.
        handleMessage(msg);
        onHandleMessage(msg);
        handleMsg(msg);
        onMessage(msg);
        onHandlerMessage(msg);
        handleMessage2(msg);
        handleMessage3(msg);
        handleMessage4(msg);
        handleUiMessage(msg);
        handleStepMessage(msg);
    }

    public void handleMessage(Message msg) {
    }

    public void onHandleMessage(Message msg) {
    }

    public void handleMsg(Message msg) {
    }

    public void onMessage(Message msg) {
    }

    public void onHandlerMessage(Message msg) {
    }

    public void handleMessage2(Message msg) {
    }

    public void handleMessage3(Message msg) {
    }

    public void handleMessage4(Message msg) {
    }

    public void handleUiMessage(Message msg) {
    }

    public void handleStepMessage(Message msg) {
    }

    public void sendMessage(int what) {
        // Sends an empty message carrying only what; the sendMsg, sendHandlerMessage and
        // requestData aliases all end here, and the hooks receive it later on the main thread.
        handler.sendEmptyMessage(what);
    }

    public void sendMsg(int what) {
        sendMessage(what);
    }

    public void sendHandlerMessage(int what) {
        sendMessage(what);
    }

    public void requestData(int what) {
        sendMessage(what);
    }

    // ---- clicks ----

    @Override
    public void onClick(View v) {
        // Each click reaches all four hooks in order. Only onViewClick has a default, which closes
        // the screen for the header back, and overriding it without super loses that behaviour.
        int id = v.getId();
        onViewClick(id);
        // Calls the int overload, not this method again.
        onClick(id);
        onViewClicked(id);
        onTabButtonClick(id);
    }

    /** The header back button closes the screen. */
    public void onViewClick(int id) {
        if (id == R.id.header_left) {
            goBack();
        }
    }

    public void onClick(int id) {
    }

    public void onViewClicked(int id) {
    }

    public void onTabButtonClick(int id) {
    }

    // ---- closing ----

    public void goBack() {
        // Reached from the header back through onViewClick, so overriding goBack changes what that
        // button does.
        finish();
    }

    public void closePage() {
        finish();
    }

    public void finishPage() {
        finish();
    }

    public void onClosePressed() {
        finish();
    }

    public void closeWithAnimation() {
        finish();
        // Called right after finish so the fade applies to this screen's exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void shutdownApp() {
        // Finishes this screen and the screens below it in the task that share its affinity.
        finishAffinity();
    }

    public void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** Opens the login screen. */
    public void goLogin() {
        // The class name is resolved against this app's package at run time.
        startActivity(new Intent().setClassName(this, LOGIN_ACTIVITY));
    }

    // ---- header and status bar ----

    public void setHeaderTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleText(String title) {
        setHeaderTitle(title);
    }

    public void showHeaderBack() {
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            // Unlike bindContentViews, this replaces any listener already set on the back view.
            backView.setOnClickListener(this);
        }
    }

    public void initTitleBar() {
        showHeaderBack();
    }

    public void initHeader() {
        showHeaderBack();
    }

    public void initBaseView() {
        showHeaderBack();
    }

    /** Lays the given view out under the status bar, with dark status bar text. */
    public void initStatusBar(View topView) {
        // titleBar keeps topView clear of the status bar; adaptTopView, initTopView, setTopBar and
        // both initTaskbar methods all end here.
        ImmersionBar.with(this).titleBar(topView).statusBarDarkFont(true, 0.2f).init();
    }

    public void adaptTopView(View topView) {
        initStatusBar(topView);
    }

    public void initTopView(View topView) {
        initStatusBar(topView);
    }

    public void setTopBar(View topView) {
        initStatusBar(topView);
    }

    public void initTaskbar(View taskbar) {
        initStatusBar(taskbar);
    }

    public void initTaskbar(int taskbarId) {
        // Looks the view up in the current layout, so it only finds it after setContentView has
        // run.
        initTaskbar(findViewById(taskbarId));
    }

    public void initWebViewSettings() {
        // Configures only layouts that contain R.id.web_view; otherwise it does nothing.
        WebView webView = findViewById(R.id.web_view);
        if (webView != null) {
            new WebViewConfigurer().configureWebView(webView);
        }
    }

    // ---- fragments ----

    public FragmentManager getPagerFragmentManager() {
        // All three names return the same support fragment manager.
        return getSupportFragmentManager();
    }

    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    // ---- toasts and loading ----

    public void showToast(String text) {
        // showTip, toastText and toastRes go through here, so a screen that overrides showToast
        // changes them too; showMessage does not.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the toast itself: screens that override showToast (as a view callback) call this. */
    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showTip(String text) {
        showToast(text);
    }

    public void toastText(String text) {
        showToast(text);
    }

    public void toastRes(int resId) {
        showToast(getString(resId));
    }

    public void initDialog() {
        // Created once, on first show, and reused for the rest of the screen's life.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, null);
        }
    }

    public void showLoading() {
        showProgressText(null);
    }

    public void showProgressText(CharSequence text) {
        // Skipped once the screen is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        initDialog();
        // A null text keeps whatever message the reused dialog already has.
        if (text != null) {
            loadingDialog.setMessage(text.toString());
        }
        loadingDialog.show();
    }

    public void showProgressRes(int resId) {
        showProgressText(getText(resId));
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Hidden rather than released, so the next showProgressText shows the same dialog; all
            // the hide and dismiss aliases below end here.
            loadingDialog.hide();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void dismissLoadingDialog() {
        dismissLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        dismissLoading();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    public void hideWait() {
        dismissLoading();
    }

    public void showWaitCancelDialog() {
        showLoading();
    }

    public void dismissWaitDialog() {
        dismissLoading();
    }

    public void handleRequestFailure() {
        // A request failure here only hides the loading dialog.
        dismissLoading();
    }

    public void hideSoftInput() {
        // Acts only when a view has focus; that view's window token names the window whose
        // keyboard is closed.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---- dialogs ----

    public void showMessageDialog(MessageDialog dialog) {
        // Not shown once the screen is finishing; the dialog title is used as the fragment tag.
        if (isFinishing()) return;
        dialog.show(getSupportFragmentManager(), dialog.getTitle());
    }

    public void showTipDialog(CharSequence title, CharSequence msg) {
        showTipDialogWithListener(title, msg, null);
    }

    public void showTipDialogWithListener(CharSequence title, CharSequence msg, View.OnClickListener listener) {
        // A single left button labelled with R.string.exit_ok_btn; a null listener is passed
        // straight to the builder.
        showMessageDialog(new MessageDialog.Builder().setTitle(title).setMessage(msg).setLeftButton(getString(R.string.exit_ok_btn), listener).build());
    }

    public void showButtonsDialog(CharSequence title, CharSequence msg, CharSequence leftText, View.OnClickListener leftListener, CharSequence rightText, View.OnClickListener rightListener) {
        // These variants always pass cancelable as true; only the seven-argument showConfirmDialog
        // lets the caller choose.
        showConfirmDialog(title, msg, true, leftText, leftListener, rightText, rightListener);
    }

    public void showConfirmDialog(CharSequence title, CharSequence msg, boolean cancelable, CharSequence leftText, View.OnClickListener leftListener, CharSequence rightText, View.OnClickListener rightListener) {
        showMessageDialog(new MessageDialog.Builder().setTitle(title).setMessage(msg).setLeftButton(leftText, leftListener).setRightButton(rightText, rightListener).setCancelable(cancelable).build());
    }

    public void showConfirmDialog(CharSequence title, CharSequence msg, CharSequence leftText, View.OnClickListener leftListener, CharSequence rightText, View.OnClickListener rightListener) {
        showConfirmDialog(title, msg, true, leftText, leftListener, rightText, rightListener);
    }

    public void showDialog(CharSequence title, CharSequence msg, CharSequence leftText, View.OnClickListener leftListener, CharSequence rightText, View.OnClickListener rightListener) {
        showConfirmDialog(title, msg, true, leftText, leftListener, rightText, rightListener);
    }

    /**
     * titleColors and msgColors are colour strings put into font tags around the title and the
     * message; titleSize is the title's size in sp.
     */
    public void showStyledConfirmDialog(CharSequence title, CharSequence msg, boolean cancelable, CharSequence confirmText, View.OnClickListener confirmListener, CharSequence cancelText, View.OnClickListener cancelListener, int titleSize, int titleColor, String titleColors, int msgColor, String msgColors) {
        // A null colour string leaves the text plain; otherwise the text is wrapped in a font tag
        // and parsed as HTML. The confirm action goes on the right button and cancel on the left.
        CharSequence styledTitle = titleColors == null ? title : android.text.Html.fromHtml("<font color='" + titleColors + "'>" + title + "</font>");
        CharSequence styledMsg = msgColors == null ? msg : android.text.Html.fromHtml("<font color='" + msgColors + "'>" + msg + "</font>");
        showMessageDialog(new MessageDialog.Builder().setTitle(styledTitle).setMessage(styledMsg).setTitleSize(titleSize).setTitleColor(titleColor).setMessageColor(msgColor).setRightButton(confirmText, confirmListener).setLeftButton(cancelText, cancelListener).setCancelable(cancelable).build());
    }

    // ---- misc ----

    public boolean checkNetwork() {
        // Always true unless a subclass overrides it.
        return true;
    }

    public void onRequestResult(int workId) {
    }

    /** "yyyy-MM-dd HH:mm:ss" to seconds since the epoch; 0 when it does not parse. */
    public long parseTimeToSeconds(String time) {
        try {
            // Parsed in the device's default time zone with a new formatter on each call. Null or
            // unparsable text lands in the catch and gives 0, and parse ignores any text after the
            // seconds.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            // Converts milliseconds to seconds by integer division, dropping the sub-second part.
            return date.getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
