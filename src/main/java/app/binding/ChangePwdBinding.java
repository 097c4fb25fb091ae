/*
 * Gives typed, final references to the views of the change_pwd layout: the LinearLayout root, a
 * finish Button, three WithClearEditText fields, an included header wrapped as a HeaderBinding,
 * and a plain divider View. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the root to bind. bind looks up each id below the root in a fixed
 * order and then either builds the instance through the constructor or throws. A caller therefore
 * never receives a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.WithClearEditText;

public final class ChangePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final WithClearEditText surePwdEdit;

  @NonNull
  public final WithClearEditText surePwdAgainEdit;

  @NonNull
  public final WithClearEditText surePwdAgainAgainEdit;

  @NonNull
  public final HeaderBinding headerBar;

  @NonNull
  public final View dividerView;

  public ChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button finishButton,
      @NonNull WithClearEditText surePwdEdit, @NonNull WithClearEditText surePwdAgainEdit,
      @NonNull WithClearEditText surePwdAgainAgainEdit, @NonNull HeaderBinding headerBar,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.surePwdEdit = surePwdEdit;
    this.surePwdAgainEdit = surePwdAgainEdit;
    this.surePwdAgainAgainEdit = surePwdAgainAgainEdit;
    this.headerBar = headerBar;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout parameters are built for that container, and attaching is done
    // by hand below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.edit_surepwd;
      WithClearEditText surePwdEdit = (WithClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (surePwdEdit == null) {
        break missingId;
      }

      id = R.id.edit_surepwd_again;
      WithClearEditText surePwdAgainEdit = (WithClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (surePwdAgainEdit == null) {
        break missingId;
      }

      id = R.id.edit_surepwd_again_again;
      WithClearEditText surePwdAgainAgainEdit = (WithClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (surePwdAgainAgainEdit == null) {
        break missingId;
      }

      id = R.id.header;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The header include becomes its own binding here, so callers reach its children through
      // headerBar rather than through a raw View.
      HeaderBinding binding_headerBar = HeaderBinding.bind(headerBar);

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ChangePwdBinding((LinearLayout) rootView, finishButton, surePwdEdit,
          surePwdAgainEdit, surePwdAgainAgainEdit, binding_headerBar, dividerView);
    }
    // id still holds the lookup that failed; a missing btn_finish, for example, yields a message
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
