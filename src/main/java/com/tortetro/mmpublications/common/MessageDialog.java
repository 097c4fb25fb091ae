/*
 * A dialog fragment whose view is built entirely in code from public fields that the Builder fills
 * before the dialog is shown. onCreateView stacks an optional heading, title and message as
 * centered TextViews above a row of up to two equal-width buttons. A part is left out when its
 * text is null, or for title and message also when it is empty. Each button is a colored TextView
 * whose click runs the given listener and then dismisses the dialog. Color and size fields use 0
 * to mean the built-in default.
 */
package com.tortetro.mmpublications.common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.common.TitleHolder;

/**
 * Message dialog with an optional title and one or two buttons (left, right). A button runs its
 * listener, if any, and then closes the dialog. Built through {@link Builder}.
 */
public class MessageDialog extends TitleHolder {
    /**
     * Heading shown at 18sp in black above the title; getTitle prefers it over title.
     */
    public CharSequence dialogTitle;
    public CharSequence title;
    public CharSequence message;
    public CharSequence leftText;
    public CharSequence rightText;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    public int leftColor = Color.DKGRAY;
    public int rightColor = Color.rgb(0x2e, 0x7d, 0x32);
    /**
     * 0 means white button text; any other value is used as the text color.
     */
    public int buttonTextColor = 0;
    public int titleColor = 0;
    public int titleSize = 0;
    public int messageColor = 0;

    @Override
    public String getTitle() {
        // Falls back from dialogTitle to title to the fixed name MessageDialog, so the result is
        // never null.
        CharSequence t = dialogTitle != null ? dialogTitle : title;
        return t == null ? "MessageDialog" : t.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16dp turned into pixels for the screen density; it is the outer padding and, halved, the
        // message's vertical padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        // Only null is checked here, so an empty heading still adds a blank TextView, while title
        // and message below are skipped when empty.
        if (dialogTitle != null) {
            root.addView(text(dialogTitle, 18, Color.BLACK));
        }
        if (!TextUtils.isEmpty(title)) {
            TextView titleText = text(title, titleSize > 0 ? titleSize : 17, titleColor != 0 ? titleColor : Color.BLACK);
            root.addView(titleText);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageText = text(message, 15, messageColor != 0 ? messageColor : Color.DKGRAY);
            messageText.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(messageText);
        }
        // The button row is always added, and stays empty when neither button text was set.
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (leftText != null) {
            // Zero width with weight 1 splits the row equally between two buttons; a single button
            // takes the full width.
            buttons.addView(button(leftText, leftColor, leftListener), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (rightText != null) {
            buttons.addView(button(rightText, rightColor, rightListener), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    public final TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * background is the button's fill color, leftColor or rightColor.
     */
    public final TextView button(CharSequence s, int background, final View.OnClickListener listener) {
        TextView tv = text(s, 16, buttonTextColor != 0 ? buttonTextColor : Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackgroundColor(background);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The listener runs while the dialog is still showing; dismissAllowingStateLoss
                // avoids the exception a plain dismiss raises after the host's state has been
                // saved.
                dismissAllowingStateLoss();
            }
        });
        return tv;
    }

    public static class Builder {
        /**
         * Each Builder holds one dialog and build returns that same instance, so setters called
         * after build still change it.
         */
        public final MessageDialog dialog = new MessageDialog();

        public Builder setDialogTitle(CharSequence dialogTitle) {
            dialog.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener listener) {
            dialog.leftText = text;
            dialog.leftListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener listener) {
            dialog.rightText = text;
            dialog.rightListener = listener;
            return this;
        }

        public Builder setLeftButtonColor(int color) {
            dialog.leftColor = color;
            return this;
        }

        public Builder setRightButtonColor(int color) {
            dialog.rightColor = color;
            return this;
        }

        public Builder setButtonTextColor(int color) {
            dialog.buttonTextColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            dialog.titleColor = color;
            return this;
        }

        public Builder setTitleSize(int sp) {
            dialog.titleSize = sp;
            return this;
        }

        public Builder setMessageColor(int color) {
            dialog.messageColor = color;
            return this;
        }

        /**
         * Applied to the fragment at once, while the other setters only store fields read in
         * onCreateView.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public MessageDialog build() {
            return dialog;
        }
    }
}
