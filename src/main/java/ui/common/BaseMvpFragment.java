/*
 * Fragment base that links a presenter to the fragment as its view and forwards UI helpers to the
 * host activity. onCreate obtains the presenter from createPresenter and binds this fragment as T,
 * and onDestroy unbinds it, so the presenter is attached from onCreate until onDestroy. The
 * loading, toast and dialog helpers look up the host through getMvpActivity. They do nothing when
 * the fragment is detached or the host is not an MvpBaseActivity. bindBackButton routes a
 * HeaderBar back click to the overridable onBackClicked.
 */
package ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.login.LoginActivity;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import app.binding2.BindableBase;
import view.BaseListView;

/**
 * description：Fragment的基类，提供MVP逻辑
 */
public class BaseMvpFragment<V extends BindableBase, T extends BaseListView> extends Fragment {
    /**
     * Holds the runtime subclass's simple name, not BaseMvpFragment.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Both this field and activity stay null until onAttach runs.
     */
    public Context context;//实际为当前的activity
    public Activity activity;//获取到此Fragment所在的 Activity 对象
    /**
     * The presenter
     */
    public V presenter;

    /**
     * Create the {@link #presenter} instance
     */
    public V createPresenter() {
        // Returning null, the default, means onCreate and onDestroy skip bind and unbind entirely.
        return null;
    }

    public BaseMvpFragment() {
        super();
    }


    /**
     * 返回按钮，使用 onBackClicked() 函数响应
     */
    public void onBackClicked() {

    }

    /**
     * The listener calls onBackClicked on each click, so subclasses override that method rather
     * than setting their own listener.
     */
    public void bindBackButton(HeaderBar header) {
        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
    }

    /**
     * Depends on the fragment being attached: getContext and startActivity need a host.
     */
    public void openLogin() {
        Intent login = new Intent(getContext(), LoginActivity.class);
        startActivity(login);
    }

    public void openSettings() {
        Intent settings = new Intent(Settings.ACTION_SETTINGS);
        startActivity(settings);
    }

    public void showLoadingRes(int resId) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showProgressRes(resId);
        }
    }

    public void showLoading(CharSequence text) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showProgressText(text);
        }
    }

    public void showToastRes(int resId) {
        // Stored as BaseActivity because the toast helpers are reached through that supertype of
        // MvpBaseActivity.
        BaseActivity act = getMvpActivity();
        if (act != null) {
            act.toastRes(resId);
        }
    }

    public void showToastText(String text) {
        BaseActivity act = getMvpActivity();
        if (act != null) {
            act.toastText(text);
        }
    }

    public void showMessageDialog(CharSequence title, CharSequence msg) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showTipDialog(title, msg);
        }
    }

    public void showDialogWithListener(CharSequence title, CharSequence msg,
                                       View.OnClickListener listener) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showTipDialogWithListener(title, msg, listener);
        }
    }

    public void showDialogWithActions(
            CharSequence title, CharSequence msg,
            CharSequence leftText, View.OnClickListener leftListener,
            CharSequence rightText, View.OnClickListener rightListener) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showButtonsDialog(title, msg, leftText, leftListener, rightText, rightListener);
        }
    }

    public void showDialogWithTwoActions(CharSequence title, CharSequence msg,
                                          boolean cancelable,
                                          CharSequence leftText, View.OnClickListener leftListener,
                                          CharSequence rightText, View.OnClickListener rightListener) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            act.showConfirmDialog(title, msg, cancelable, leftText, leftListener, rightText, rightListener);
        }
    }

    public void showCustomDialog(CharSequence title, CharSequence msg,
                                  CharSequence confirmBtnText, View.OnClickListener confirmListener,
                                  CharSequence cancelBtnText, View.OnClickListener CancelListener, int TitleSize, int TitleColor, String TitleColots, int MsgColor, String MsgColors) {
        MvpBaseActivity act = getMvpActivity();
        if (act != null) {
            // This variant always makes the dialog cancelable; use showDialogWithTwoActions to
            // choose.
            act.showStyledConfirmDialog(title, msg, true, confirmBtnText, confirmListener, cancelBtnText, CancelListener, TitleSize, TitleColor, TitleColots, MsgColor, MsgColors);
        }
    }

    /**
     * getActivity returns null when detached, and instanceof is false for null, so both cases
     * yield null.
     */
    public final MvpBaseActivity getMvpActivity() {
        FragmentActivity act = getActivity();
        if (act instanceof MvpBaseActivity) {
            return (MvpBaseActivity) act;
        }
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both fields point to the host activity from here until the fragment is destroyed.
        this.activity = getActivity();
        this.context = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Unbinds before super.onDestroy so the presenter stops referring to this fragment.
            // The cast to T is unchecked, so a subclass must implement T itself.
            presenter.unbind((T) this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists only from here on; code running before onCreate sees null.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.bind((T) this);
        }
    }

}
