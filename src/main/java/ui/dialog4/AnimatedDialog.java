package ui.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import android.view.animation.AnimationUtils;

/**
 *  AlertDialog,确定,取消浮层对话框,动画
 */
public class AnimatedDialog extends Dialog {

    public AnimationSet inAnimation;
    public AnimationSet outAnimation;
    public Animation fadeAnimation;
    public View contentView;

    private boolean cancelled;

    public AnimatedDialog(Context context) {
        this(context, 0);
    }

    public AnimatedDialog(Context context, int theme) {
        super(context, theme);

        setCanceledOnTouchOutside(false);

        // Animations run on the window's content frame, so it must be fetched after the theme is
        // applied; the single-argument constructor runs this with the default theme.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        inAnimation = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.modal_in);

        outAnimation = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.modal_out);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {

            // 退出动画结束后隐藏内容并关闭对话框
            public void onAnimationEnd(Animation animation) {
                contentView.setVisibility(View.GONE);
                // Dismissal is posted rather than called inside the animation callback, so the
                // window is not removed while the animation is still finishing its frame.
                contentView.post(new Runnable() {
                    public void run() {
                        // Calls Dialog.cancel or Dialog.dismiss directly, because a call routed
                        // through this class would start the out animation again.
                        if (cancelled) {
                            AnimatedDialog.super.cancel();
                        } else {
                            AnimatedDialog.super.dismiss();
                        }
                    }
                });
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationStart(Animation animation) {

            }

        });

        fadeAnimation = new Animation() {
            public void applyTransformation(float interpolatedTime, Transformation t) {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Window alpha goes from 1 to 0 over the 120 ms, e.g. halfway through it is 0.5.
                lp.alpha = 1.0f - interpolatedTime;
                getWindow().setAttributes(lp);
            }
        };
        fadeAnimation.setDuration(120);
    }

    /**
     * Start the dismiss animation and remove the dialog from the window.
     */
    public void dismissWithAnimation() {
        boolean skip = false;
        startOutAnimation(skip);
    }

    @Override
    public void cancel() {
        // A cancel plays the same out animation as dismissWithAnimation, and the flag makes the
        // dialog cancel rather than dismiss when it ends.
        startOutAnimation(true);//点击消失
    }

    public final void startOutAnimation(boolean cancel) {
        cancelled = cancel;
        contentView.startAnimation(outAnimation);
    }

    // 在此启动动画 ，显示
    @Override
    public void onStart() {
        // Plays the in animation every time the dialog is shown.
        contentView.setVisibility(View.VISIBLE);
        contentView.startAnimation(inAnimation);
    }


    /**
     * Builder class for creating a modal dialog.
     */
    public static class Builder {
        public String title;
        public String message;
        public String subtitle;
        public String footer;
        public View customView;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public boolean cancelable;
        public Context context;

        /**
         * Constructor.
         */
        public Builder(Context context) {
            cancelable = false;
            this.context = context;
        }

        /**
         * Sets the title for the dialog.
         */
        public Builder setTitle(int title) {
            // The cast assumes the resource text has no styling; styled text is not a String and
            // throws ClassCastException.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Sets the title for the dialog.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores a custom view.
         */
        public Builder setCustomView(View v) {
            customView = v;
            return this;
        }

        /**
         * The message to display in the dialog.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * The message to display in the dialog.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the callback for when the user taps the yes button.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        /**
         * Sets the callback for when the user taps the no button.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        /**
         * Create and returns the dialog.
         */
        public AnimatedDialog create() {
            LayoutInflater inflater   = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AnimatedDialog dialog = new AnimatedDialog(context, R.style.alert_dialog);

            View scholartipdialog = inflater.inflate(R.layout.scholartipdialog,null);

            //添加内容  点击按钮
            dialog.addContentView(scholartipdialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Click handlers are attached only when a listener was set, so the matching button
            // otherwise does nothing.
            if (positiveListener != null) {
                View ok = scholartipdialog.findViewById(R.id.confirm_btn);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if (negativeListener != null) {
                View cancel = scholartipdialog.findViewById(R.id.cancel_btn);
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }


            if (message != null) {
                // The message view is looked up with an id from another library's R class, which
                // must exist in this inflated layout or findViewById returns null.
                TextView txt = (TextView)scholartipdialog.findViewById(com.yanbo.lib_screen.R.id.message);

                txt.setText(message);
            }


            dialog.setContentView(scholartipdialog);

            return dialog;
        }

    }
}
