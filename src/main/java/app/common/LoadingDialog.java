/*
 * Shows a transparent, cancelable dialog with a spinning image and a line of text, but only if it
 * is still wanted 500 ms after show() is called. show() stamps startTime and posts message 1 with
 * that delay; hide() stamps hideTime and dismisses the dialog if it is up. When the message
 * arrives, the handler shows the dialog only if no hide() came at or after the latest show(), so
 * short operations never flash it. Exceptions in show, hide and the handler are logged, not
 * thrown.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import java.util.concurrent.atomic.AtomicInteger;

import util.Logger;

public class LoadingDialog {
    public static final AtomicInteger idGenerator = new AtomicInteger(1);
    public Context context = null;
    public Dialog dialog = null;
    public int textViewId;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so a LoadingDialog must be
     * created on a thread that has one, and the delayed message runs on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    Logger.info("进度条校验后打开 " + (hideTime - startTime) + " startime [" + startTime + "], hidetime [" + hideTime + "].");
                    if (context == null) {
                        return false;
                    }
                    if (hideTime == 0 && startTime == 0) {
                        Logger.info("hidetime为0，不做处理");
                        return false;
                    }
                    // 相差500毫秒以上不处理
                    if (hideTime > startTime && hideTime - startTime > 500) {
                        Logger.info("进度条500毫秒后检测进度有问题，不做处理");
                        return false;
                    }
                    // 如果关闭时间 > 开启时间，且差值在500以下，不做展示
                    if (hideTime > startTime && hideTime - startTime <= 500) {
                        Logger.info("进度条展示前已经有关闭操作要求了，且在500毫秒以内");
                        return false;
                    }
                    // Equal stamps mean hide() landed in the same millisecond as show(), which
                    // also counts as cancelled.
                    if (hideTime == startTime) {
                        Logger.info("开始时间和结束时间相同，不做处理");
                        return false;
                    }
                    // Reached only when hideTime < startTime, i.e. the last hide() predates the
                    // last show(): hide at 800 then show at 1000 displays the dialog at about
                    // 1500, whereas show at 1000 then hide at 1200 leaves it hidden. The isShowing
                    // check keeps repeated show() calls from opening it twice.
                    if (dialog != null && dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            return false;
        }
    });
    /**
     * hideTime stays 0 until the first hide(); while it is 0 no hide() has cancelled a pending
     * show.
     */
    public long startTime = 0;
    public long hideTime = 0;
    public final int minDurationMs = 500;

    public LoadingDialog(Context context, String txt) {
        this.context = context;
        // spacing is 5 dp in pixels, so the icon is a 30 dp square and the text gets 10 dp left
        // and 35 dp right margins.
        int spacing = DensityUtil.dip2px(context, 5.0F);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams imgParams = new LinearLayout.LayoutParams(spacing * 6, spacing * 6);

        LinearLayout contentView = new LinearLayout(context);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        params.setMargins(spacing * 2, 0, spacing * 7, 0);

        imgParams.setMargins(spacing * 1, spacing, spacing, spacing);
        contentView.setGravity(Gravity.CENTER);
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.drawable.green_loading);

        TextView tv = new TextView(context);
        tv.setTextColor(0xffffffff);
        tv.setText("请稍候...");
        // The generated id lets setMessage find this TextView later through dialog.findViewById.
        textViewId = LoadingDialog.generateId();
        tv.setId(textViewId);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        iv.startAnimation(animation);
        // A null or empty txt keeps the default wait text.
        if (txt != null && !"".equals(txt)) {
            tv.setText(txt);
        }
        dialog = new Dialog(context, R.style.noneblackbg_dialog);
        dialog.setCancelable(true);
        contentView.addView(iv, imgParams);
        contentView.addView(tv, params);
        // The same margin params used for the text are passed as the content view's layout params.
        dialog.setContentView(contentView, params);
    }

    public void setMessage(String msg) {
        if (dialog != null && dialog != null) {
            TextView textView = (TextView) dialog.findViewById(textViewId);
            if (textView != null) {
                textView.setText(msg);
            }
        }
    }


    /**
     * 隐藏提示框
     */
    public void hide() {
        try {
            Logger.info("进度条隐藏 " + System.currentTimeMillis());
            // hideTime is stamped before the context check and before dismissing, so a show still
            // waiting in the handler is cancelled even if the dialog was never displayed.
            hideTime = System.currentTimeMillis();
            if (context == null) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 展示提示框
     */
    public void show() {
        try {
            Logger.info("进度条打开 " + System.currentTimeMillis());
            // Each call posts its own message, and an earlier message still pending also reads
            // this newer startTime when it fires.
            startTime = System.currentTimeMillis();
            // 等待500毫秒处理显示，如果500毫秒之内来结束请求的，不做展示
            handler.sendEmptyMessageDelayed(1, 500);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    //*********动态生成View 的Id******************
    public static int generateId() {
        // View.generateViewId returns ids that do not clash with the build-time R.id values.
        return View.generateViewId();
    }

    /**
     * 设置对话框是否可以点击取消
     */
    public void setCancelable(boolean cancelable) {
        // The constructor already sets this to true; false stops the back key from dismissing the
        // dialog.
        dialog.setCancelable(cancelable);
    }

}
