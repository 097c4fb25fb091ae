/*
 * Base activity that pairs a screen with a presenter and an optional header bar. onCreate asks
 * createPresenter for a presenter and binds the activity to it, and onDestroy unbinds it; both
 * steps cast the activity to BaseListView. setContentLayout either uses a layout as it is or wraps
 * it under a HeaderBar through wrapWithTitleBar, which is where titleBar gets assigned. While
 * titleBar is null, every setTitleBar method does nothing. The dialog helpers build a
 * MessageDialog and hand it to showDialogFragment.
 */
package com.tortetro.mmpublications.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.login.LoginActivity;

import app.binding2.BindableBase;
import view.BaseListView;
import ui.common.HeaderBar;
import ui.common.TitleHolder;

public class MvpBaseActivity<P extends BindableBase, V extends BaseListView> extends BaseActivity {
	/**
	 * Stays null on screens set up without a bar, which is why each title bar setter checks it
	 * first.
	 */
	public HeaderBar titleBar;
	/**
	 * Assigned in onCreate from createPresenter; when it is null, no bind or unbind happens.
	 */
	public P presenter;

	/**
	 * Builds a one-button dialog marked not cancelable, with the action placed on the left button.
	 */
	public void showMessageWithAction(CharSequence message, CharSequence actionName, View.OnClickListener listener) {
		showDialogFragment(new MessageDialog.Builder().setMessage(message).setLeftButton(actionName, listener).setCancelable(false).build());
	}

	public void showDialog(CharSequence title, CharSequence message, boolean cancelable, CharSequence rightBtnName, View.OnClickListener rightBtnListener, CharSequence leftBtnName, View.OnClickListener leftBtnListener) {
		showDialogFragment(new MessageDialog.Builder().setTitle(title).setMessage(message).setRightButton(rightBtnName, rightBtnListener).setLeftButton(leftBtnName, leftBtnListener).setCancelable(cancelable).build());
	}

	/**
	 * Title and message are each wrapped in a font tag and parsed by Html.fromHtml, so any HTML
	 * markup inside them is interpreted as well.
	 */
	public void showColoredDialog(CharSequence title, CharSequence message, boolean cancelable, CharSequence rightBtnName, View.OnClickListener rightBtnListener, CharSequence leftBtnName, View.OnClickListener leftBtnListener, @ColorInt int leftBtnColor, @ColorInt int rightBtnColor, String titleColor,int buttonTextColor ,String messageColor) {
		// titleColor and messageColor are inserted as raw text into the font tag, so they must be
		// valid colour strings.
		Spanned titleSpanned = Html.fromHtml("<font color='" + titleColor + "'>" + title + "</font>");
		Spanned messageSpanned = Html.fromHtml("<font color='" + messageColor + "'>" + message + "</font>");
		// buttonTextColor is applied to the button text of both buttons.
		showDialogFragment(new MessageDialog.Builder().setTitle(titleSpanned).setMessage(messageSpanned).setLeftButtonColor(leftBtnColor).setRightButtonColor(rightBtnColor).setButtonTextColor(buttonTextColor).setRightButton(rightBtnName, rightBtnListener).setLeftButton(leftBtnName, leftBtnListener).setCancelable(cancelable).build());
	}

	public void showTitledDialog(String dialogTitle, CharSequence title, CharSequence message, boolean cancelable, CharSequence rightBtnName, View.OnClickListener rightBtnListener, CharSequence leftBtnName, View.OnClickListener leftBtnListener) {
		showDialogFragment(new MessageDialog.Builder().setDialogTitle(dialogTitle).setTitle(title).setMessage(message).setRightButton(rightBtnName, rightBtnListener).setLeftButton(leftBtnName, leftBtnListener).setCancelable(cancelable).build());
	}

	/**
	 * Subclasses override this to supply a presenter; the default null leaves the activity
	 * unbound.
	 */
	public P createPresenter() {
		return null;
	}

	/**
	 * Inflates the container with no parent, then adds the header bar first and the content
	 * second. bindTitleBar runs before the bar is added, so an override can configure the bar
	 * beforehand.
	 */
	public final View wrapWithTitleBar(View contentView) {
		LinearLayout rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base_container, null);
		titleBar = new HeaderBar(this);
		bindTitleBar(titleBar);
		// The bar takes the full width at a fixed dimension height.
		rootView.addView(titleBar.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.public_space_96px)));
		rootView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return rootView;
	}

	public void openLoginPage() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
	}

	public void hideKeyboard() {
		InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Skips hiding when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN.
		// Otherwise it needs a focused view for a window token and does nothing without one.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * With a bar, the layout is inflated without a parent and then wrapped. Without one, the
	 * resource id goes straight to setContentView and no HeaderBar is created.
	 */
	public void setContentLayout(@LayoutRes int resId, boolean useTitleBar) {
		if (useTitleBar) {
			setContentView(wrapWithTitleBar(getLayoutInflater().inflate(resId, null)));
		} else {
			setContentView(resId);
		}
	}

	public void setTitleBarBitmap(Bitmap bitmap){
		if (titleBar != null){
			titleBar.setBackBitmap(bitmap);
		}
	}
	public void setTitleBarDrawable(Drawable drawable){
		if (titleBar != null){
			titleBar.setBackDrawable(drawable);
		}
	}

	public void setTitleBarIconRes(@DrawableRes int iconResId) {
		if (titleBar != null)
			titleBar.setBackResource(iconResId);
	}

	public void setTitleBarTextRes(@StringRes int titleRes) {
		setTitleBarText(getText(titleRes));
	}

	public void setTitleBarClickListener(View.OnClickListener l) {
		if (titleBar != null)
			titleBar.setBackListener(l);
	}

	public void setTitleBarVisible(boolean visible) {
		if (titleBar != null)
			titleBar.setBackVisibility((visible) ? View.VISIBLE : View.GONE);
	}

	public void setTitleBarBackgroundColor(@ColorInt int backgroundColor) {
		if (titleBar != null)
			titleBar.setBarColor(backgroundColor);
	}

	public void setTitleBarTextColor(int textColor) {
		if (titleBar != null)
			titleBar.setTitleColor(textColor);
	}

	public void setTitleBarText(CharSequence title) {
		if (titleBar != null)
			titleBar.setTitle(title);
	}

	public void setTitleBarTextSize(int textSize) {
		// TextView.setTextSize(float) reads the number as scaled pixels, so 16 means 16sp.
		if (titleBar != null)
			((TextView) titleBar.root.findViewById(R.id.tv_title)).setTextSize(textSize);
	}

	public void setTitleBarRightVisible(boolean visible) {
		if (titleBar != null)
			titleBar.setTitleContainerVisibility((visible) ? View.VISIBLE : View.GONE);
	}

	/**
	 * By default the bar's back control finishes the activity; an override that does not call this
	 * replaces that behaviour.
	 */
	public void bindTitleBar(HeaderBar titleBar) {
		titleBar.setBackListener(this::closeActivity);
	}

	public void showDialogFragment(TitleHolder dialog) {
		// Nothing is shown once the activity is finishing, and the dialog's title is reused as the
		// fragment tag.
		if(isFinishing()) return;
		dialog.show(getSupportFragmentManager(), dialog.getTitle());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A subclass that returns a presenter must implement BaseListView, or the cast on the next
		// line throws ClassCastException.
		presenter = createPresenter();
		if (presenter != null)
			presenter.bind((BaseListView) this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unbinding runs after super.onDestroy and uses the same cast as onCreate.
		if (presenter != null)
			presenter.unbind((BaseListView) this);
	}

	private void closeActivity(View v) {
		finish();
	}

	public void showOkDialog(CharSequence message) {
		// Builds one button labelled from exit_ok_btn with no listener attached, and the dialog is
		// not cancelable.
		showDialogFragment(new MessageDialog.Builder().setMessage(message).setLeftButton(getString(R.string.exit_ok_btn), null).setCancelable(false).build());
	}

	public void showOkDialogRes(@StringRes int messageRes) {
		showOkDialog(getText(messageRes));
	}

	public void showConfirmDialog(CharSequence message, CharSequence title) {
		// The title argument becomes the label of the only button, not a dialog title.
		showDialogFragment(new MessageDialog.Builder().setMessage(message).setLeftButton(title, null).setCancelable(false).build());
	}

	public void showDialogWithListeners(CharSequence message, CharSequence okMessage, final boolean isCancelable, CharSequence okTitle, View.OnClickListener okListener, CharSequence cancelTitle, View.OnClickListener cancelListener) {
		// Passes message as the dialog title and okMessage as its body, following showDialog's
		// parameter order.
		showDialog(message, okMessage, isCancelable, okTitle, okListener, cancelTitle, cancelListener);
	}

	public void showNonCancelableDialog(CharSequence message, CharSequence okMessage, CharSequence okTitle, View.OnClickListener okListener, CharSequence cancelTitle, View.OnClickListener cancelListener) {
		// Behaves like showDialogWithListeners with cancelable fixed to false.
		showDialog(message, okMessage, false, okTitle, okListener, cancelTitle, cancelListener);
	}

}
