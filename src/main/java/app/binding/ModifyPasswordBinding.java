/*
 * Exposes the views of the activity_modify_password layout, two EditText fields among seven child
 * views under a LinearLayout root, as final fields. The inflate overloads build the tree and call
 * bind. bind resolves seven ids in order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view;

  public ModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd1,
      @NonNull EditText etPwd2, @NonNull ImageView ivBack, @NonNull ImageView ivClear1,
      @NonNull ImageView ivClear2, @NonNull TextView tvSave, @NonNull View view) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.ivClear1 = ivClear1;
    this.ivClear2 = ivClear2;
    this.tvSave = tvSave;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. et_pwd1 is checked
      // first, so if it is absent, any later gap goes unreported.
      id = R.id.et_pwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear1;
      ImageView ivClear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear1 == null) {
        break missingId;
      }

      id = R.id.iv_clear2;
      ImageView ivClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The search covers only views under rootView, so another view with R.id.view elsewhere on
      // screen cannot be picked up here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. Any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ModifyPasswordBinding((LinearLayout) rootView, etPwd1, etPwd2, ivBack, ivClear1,
          ivClear2, tvSave, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
