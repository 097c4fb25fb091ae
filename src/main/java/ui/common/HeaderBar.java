/*
 * Builds a page header from layout_common_header, inflated without a parent, so the caller must
 * add getView() to its own layout. Each setter looks up a child by id on every call (the title
 * text, title container, back icon or actions row) and changes it. Action methods inflate a small
 * layout, append it to the actions row and return the new view so the caller can adjust it
 * further. The stored context is used for both inflation and resource lookup.
 */
package ui.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

/**
 * 页面头部组件，包含标题、返回按钮和action按钮
 */
public final class HeaderBar {
    public ViewGroup root;
    public Context context;

    @SuppressLint("InflateParams")
    public HeaderBar(Context context) {
        this.context = context;

        // With a null parent, the layout root's own layout_ attributes are not applied; the
        // container that adds getView() decides its size.
        this.root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_common_header, null);
    }

    public View getView() {
        return root;
    }

    /**
     * Clears any existing background drawable first, then applies the solid color. setBackground
     * needs API 16.
     */
    @TargetApi(16)
    public void setBarColor(int color)
    {
        View view = root;
        view.setBackground(null);
        view.setBackgroundColor(color);
    }

    public void setBarBackgroundResource(int resId) {
        root.setBackgroundResource(resId);
    }

    //---------------------------------------------  set title -----------------------------------------------------
    public void setTitle(CharSequence title) {
        TextView titleTv = (TextView) root.findViewById(R.id.tv_title);
        titleTv.setText(title);
    }

    public void setTitleRes(int titleRes) {
        TextView titleTv = (TextView) root.findViewById(R.id.tv_title);
        titleTv.setText(context.getText(titleRes));
    }

    public void setTitleColor(int color) {
        TextView titleTv = (TextView) root.findViewById(R.id.tv_title);
        titleTv.setTextColor(color);
    }

    /**
     * Null is ignored. Each call adds another view, centered, to the title container without
     * removing earlier ones, and the default title stays hidden afterward.
     */
    public void setTitleView(View titleView) {
        if (titleView == null) {
            return;
        }

        //隐藏默认标题
        root.findViewById(R.id.tv_title).setVisibility(View.GONE);

        //添加自定义标题
        FrameLayout titleContainer = (FrameLayout) root.findViewById(R.id.fl_title_container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        titleContainer.addView(titleView, params);
    }

    public void setBackResource(int resId) {
        ImageView backIv = (ImageView) root.findViewById(R.id.iv_back);
        backIv.setImageResource(resId);
    }

    public void setBackDrawable(Drawable drawable) {
        ImageView backIv = (ImageView) root.findViewById(R.id.iv_back);
        backIv.setImageDrawable(drawable);
    }

    public void setBackBitmap(Bitmap bmp) {
        ImageView backIv = (ImageView) root.findViewById(R.id.iv_back);
        backIv.setImageBitmap(bmp);
    }

    /**
     * Only the back icon is clickable. BaseMvpFragment.bindBackButton uses this method to reach
     * onBackClicked.
     */
    public void setBackListener(View.OnClickListener listener) {
        View backIv = root.findViewById(R.id.iv_back);
        backIv.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setBackVisibility(int visibility) {
        root.findViewById(R.id.iv_back).setVisibility(visibility);
    }

    public void setTitleContainerVisibility(int visibility) {
        root.findViewById(R.id.fl_title_container).setVisibility(visibility);
    }

    //-----------------------------------------  action ----------------------------------
    public void addCustomView(View view) {
        // Views are appended in call order, each as wide as its content and as tall as the bar.
        ViewGroup actionsContainer = (ViewGroup) root.findViewById(R.id.ll_actions);
        actionsContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Inflated without a parent, so the layout's own size attributes are replaced by wrap width
     * and match height when it is added.
     */
    public final View addActionView(int layoutId) {
        ViewGroup actionsContainer = (ViewGroup) root.findViewById(R.id.ll_actions);
        View itemView = LayoutInflater.from(context).inflate(layoutId, null);
        actionsContainer.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return itemView;
    }

    /**
     * Resolves the drawable from resources, then delegates to addIconAction.
     */
    public ImageView addIconActionRes(int iconRes, View.OnClickListener listener) {
        Drawable drawable = context.getResources().getDrawable(iconRes);
        return addIconAction(drawable, listener);
    }

    public ImageView addIconAction(Drawable icon, View.OnClickListener listener) {
        // Assumes the icon layout's root is an ImageView; otherwise the cast throws.
        ImageView iconIv = (ImageView) addActionView(R.layout.view_header_action_icon);
        iconIv.setImageDrawable(icon);
        iconIv.setOnClickListener(listener);
        return iconIv;
    }

    public TextView addTextActionRes(int textIdRes, View.OnClickListener listener) {
        CharSequence text = context.getText(textIdRes);
        return addTextAction(text, listener);
    }

    public TextView addTextAction(CharSequence text, View.OnClickListener listener) {
        // Assumes the text layout's root is a TextView; otherwise the cast throws.
        TextView textTv = (TextView) addActionView(R.layout.view_header_action_text);
        textTv.setText(text);
        textTv.setOnClickListener(listener);
        return textTv;
    }


}
