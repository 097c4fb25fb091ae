/*
 * Wraps the version-update layout in an object with final fields for its LinearLayout root and
 * nine required views, among them a NumberProgressBar and two Buttons. The inflate overloads
 * create the layout and pass the new root to bind, and bind also wraps a root inflated elsewhere.
 * bind resolves each id in a fixed order and either returns the full binding or throws for the
 * first missing id. The binding only caches references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.versionupdatedownload.NumberProgressBar;

public final class ActivityVersionupdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from R.id.btnlay.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Bound from R.id.down_emptylay and typed only as View.
   */
  @NonNull
  public final View downEmptyLayout;

  /**
   * Bound from R.id.fg_line, also typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.lay1.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView newVersionInfo;

  /**
   * Bound from R.id.number_bar. The layout must declare a NumberProgressBar or a subclass there
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView updateLog;

  public ActivityVersionupdateLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancel, @NonNull Button confirm,
      @NonNull View downEmptyLayout, @NonNull View divider, @NonNull RelativeLayout layout,
      @NonNull TextView newVersionInfo, @NonNull NumberProgressBar progressBar,
      @NonNull TextView updateLog) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.downEmptyLayout = downEmptyLayout;
    this.divider = divider;
    this.layout = layout;
    this.newVersionInfo = newVersionInfo;
    this.progressBar = progressBar;
    this.updateLog = updateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, because there is
    // no container to read them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return parent, so bind could not receive the new
    // root. Attaching is therefore done by hand, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_versionupdate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnlay;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.down_emptylay;
      // Because the type is only View, any view with this id passes, and only its absence stops
      // the binding.
      View downEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (downEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fg_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.newversioninfo;
      TextView newVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (newVersionInfo == null) {
        break missingId;
      }

      id = R.id.number_bar;
      // The generic lookup casts at this assignment, so a view of another type under number_bar
      // throws ClassCastException rather than the missing-view error.
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updatelog;
      TextView updateLog = ViewBindings.findChildViewById(rootView, id);
      if (updateLog == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityVersionupdateLayoutBinding((LinearLayout) rootView, buttonLayout, cancel,
          confirm, downEmptyLayout, divider, layout, newVersionInfo, progressBar, updateLog);
    }
    // For example, with cancel_btn and updatelog both absent, id stops at R.id.cancel_btn because
    // it is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
