/*
 * Builds and updates the popup shown while recording. show inflates dialog_manager into a new
 * Dialog, sizes it from the cached device width when that is available, keeps references to its
 * icon, volume and text views and wires the dismiss listener. The hint, cancel, too-short and
 * volume methods swap those views' visibility, images and text, and do nothing while no dialog is
 * showing. dismiss closes the dialog and drops it, so the next show builds a fresh one.
 */
package com.tortetro.mmpublications.widget.audiorecord;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import app.common.AppCache;

/**
 * 类描述: 录音弹出框管理
 * 
 */
public class RecordDialogManager
{
    private Dialog dialog;

    private ImageView iconView;

    private ImageView voiceView;

    private TextView textView;

    private Context context;

    /**
     * Read when show builds a dialog; a listener set afterwards does not reach a dialog already
     * shown.
     */
    public DismissListener dismissListener;

    /**
     * Dialog对话框取消回调
     * 
     */
    public interface DismissListener {
        void onDismiss();
    }

    public RecordDialogManager(Context context) {
        super();
        this.context = context;
    }

    /**
     * 关闭录音对话框
     */
    public void dismiss()
    {
        // Only a showing dialog is dismissed and released; because show always builds a new one,
        // the cached views belong to the latest dialog.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 手指上划提示文本
     */
    public void showSlideUpHint()
    {
        // Like the other update methods, this changes nothing while no dialog is showing.
        if (dialog != null && dialog.isShowing())
        {
            // 隐藏提示图标，展示音量图标，展示文字TextView
            iconView.setVisibility(View.GONE);
            voiceView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.shouzhishanghua);
        }
    }

    /**
     * 弹出录制Dialog对话框
     */
    public void show()
    {
        // A new Dialog is built on each call, and dismiss drops the reference, so no dialog is
        // reused.
        dialog = new Dialog(context, R.style.ppraDialogTheme);
        // 设置Dialog View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The size follows width4px when AppCache has device data; otherwise the theme and layout
        // decide. With a width4px of 1080, the dialog is 555 by 466 pixels.
        if (AppCache.getGxtDevice() != null)
        {
            attributes.width = (int)(AppCache.getGxtDevice().width4px * 0.514);
            attributes.height = (int)(AppCache.getGxtDevice().width4px * 0.432);
        }
        dialog.getWindow().setAttributes(attributes);
        // 获取控件对元素
        iconView = (ImageView)dialog.findViewById(R.id.dialog_icon);
        voiceView = (ImageView)dialog.findViewById(R.id.dialog_voice);
        // v1 is also the image that updateVolume picks for levels below 30.
        voiceView.setBackgroundResource(R.drawable.v1);
        textView = (TextView)dialog.findViewById(R.id.recorder_dialogtext);
        // 设置取消回调
        if (dismissListener != null)
        {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    dismissListener.onDismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * 录制时间太短，提示
     */
    public void showTooShort()
    {
        if (dialog != null && dialog.isShowing())
        {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.voice_to_short);
            textView.setText(R.string.timeshort);
        }
    }

    /**
     * 更新音量值
     * @param level
     */
    public void updateVolume(int level)
    {
        if (dialog != null && dialog.isShowing())
        {
            // Levels map to images in bands: below 30 v1, 30 to 49 v2, 50 to 69 v3, 70 to 89 v4,
            // 90 to 99 v5, and 100 or more v6; a level of 72 shows v4, and a negative level shows
            // v1.
            if (level < 30)
            {
                voiceView.setImageResource(R.drawable.v1);
            }
            else if (level >= 30 && level < 50)
            {
                voiceView.setImageResource(R.drawable.v2);
            }
            else if (level >= 50 && level < 70)
            {
                voiceView.setImageResource(R.drawable.v3);
            }
            else if (level >= 70 && level < 90)
            {
                voiceView.setImageResource(R.drawable.v4);
            }
            else if (level >= 90 && level < 100)
            {
                voiceView.setImageResource(R.drawable.v5);
            }
            else if (level >= 100)
            {
                voiceView.setImageResource(R.drawable.v6);
            }
        }
    }

    /**
     * 取消录制的方法 showCancel
     */
    public void showCancel()
    {
        if (dialog != null && dialog.isShowing())
        {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.cancel);
            textView.setText(R.string.want_to_cancle);
        }
    }

    public static int dpToPx(Context context, float dp)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int)(dp * scale + 0.5f);
    }

    public void setDismissListener(DismissListener dismisslistener)
    {
        this.dismissListener = dismisslistener;
    }

}
