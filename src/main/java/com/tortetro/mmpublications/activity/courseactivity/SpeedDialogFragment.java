/*
 * Shows a full-height panel docked to the right edge that offers four playback speeds. The caller
 * sets the current speed with setSpeed and a SpeedListener with setListener before the dialog is
 * shown. When the view is created, initViews wires the four options and highlights the one that
 * matches speed. A tap on an option passes its fixed multiplier to the listener and then dismisses
 * the dialog.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import dialog.BaseDialogFragment;

public class SpeedDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "SpeedDialog";
    /**
     * Compared by exact float equality in initViews, so any value other than 0.8, 1.25 or 2
     * highlights the 1.0 option.
     */
    public float speed;
    public TextView optionOne;
    public TextView optionTwo;
    public TextView optionThree;
    public TextView optionFour;

    public interface SpeedListener {
        void applySpeed(float speedModifier);
    }

    public SpeedListener listener;

    @Override
    public void onClick(View view) {
        // Each option maps to a fixed multiplier (0.8, 1.0, 1.25, 2.0). With no listener the
        // dialog just closes, and a click from any other view id leaves it open.
        switch (view.getId()) {
            case R.id.tv_one: {
                if (listener != null) {
                    listener.applySpeed(0.8f);
                }
                dismiss();
                break;
            }
            case R.id.tv_two: {
                if (listener != null) {
                    listener.applySpeed(1.0f);
                }
                dismiss();
                break;
            }
            case R.id.tv_three: {
                if (listener != null) {
                    listener.applySpeed(1.25f);
                }
                dismiss();
                break;
            }
            case R.id.tv_four: {
                if (listener != null) {
                    listener.applySpeed(2.0f);
                }
                dismiss();
                break;
            }
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the dialog so that the dialog created there uses
        // it.
        setStyle(1, R.style.speed_dialog_style);//无标题
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_speed, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置点击外部消失
        this.getDialog().setCanceledOnTouchOutside(true);
        //具体位置
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.RIGHT);//具体位置
        // Integer math gives 30% of the screen width, e.g. 1080 px wide gives 1080 * 3 / 10 = 324
        // px; gravity RIGHT pins the panel to the right edge.
        params.width = dm.widthPixels * 3 / 10;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // A dim of zero keeps the content behind the panel undarkened while it is open.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    public final void initViews(View view) {
        optionOne = view.findViewById(R.id.tv_one);
        optionTwo = view.findViewById(R.id.tv_two);
        optionThree = view.findViewById(R.id.tv_three);
        optionFour = view.findViewById(R.id.tv_four);
        optionOne.setOnClickListener(this);
        optionTwo.setOnClickListener(this);
        optionThree.setOnClickListener(this);
        optionFour.setOnClickListener(this);

        // speed is read only here, once per view creation, so setSpeed must be called before the
        // dialog's view is built for the highlight to match.
        if (0.8f == speed) {
            optionOne.setTextColor(getResources().getColor(R.color.yhq_green));
        } else if (1.25f == speed) {
            optionThree.setTextColor(getResources().getColor(R.color.yhq_green));
        } else if (2f == speed) {
            optionFour.setTextColor(getResources().getColor(R.color.yhq_green));
        } else {
            optionTwo.setTextColor(getResources().getColor(R.color.yhq_green));
        }
    }

    public void setListener(SpeedListener listener) {
        this.listener = listener;
    }

    public String getDialogTag() {
        return TAG;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
