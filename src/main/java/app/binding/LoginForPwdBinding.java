/*
 * Gives typed access to the views of the password-login layout: two EditText fields, two
 * ImageViews, four TextViews and a plain View under a root LinearLayout. Inflating loads the
 * layout and passes the root to bind. bind checks each child in turn and builds the instance only
 * when none is missing, and getRoot returns the root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class LoginForPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvFastLogin;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View view;

  /**
   * Takes views already found and checks nothing, so any caller other than bind must supply
   * non-null views itself.
   */
  public LoginForPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull ImageView ivAgree, @NonNull ImageView ivClear,
      @NonNull TextView tvAgree, @NonNull TextView tvFastLogin, @NonNull TextView tvFindPwd,
      @NonNull TextView tvLogin, @NonNull View view) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivAgree = ivAgree;
    this.ivClear = ivClear;
    this.tvAgree = tvAgree;
    this.tvFastLogin = tvFastLogin;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The optional attachment below uses addView, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login_for_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginForPwdBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // Lookups run in declaration order and stop at the first gap. id is set before every search,
    // so when a break leaves the block it still holds the ID that failed.
    missingId: {
      id = R.id.et_account;
      // The generic lookup casts to EditText at this assignment, so a view of another class under
      // et_account would throw ClassCastException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and rootView must be a LinearLayout for this
      // cast.
      return new LoginForPwdBinding((LinearLayout) rootView, etAccount, etCode, ivAgree, ivClear,
          tvAgree, tvFastLogin, tvFindPwd, tvLogin, view);
    }
    // For instance, if tv_find_pwd is absent, the first six lookups pass and the seventh breaks
    // with id equal to R.id.tv_find_pwd. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
