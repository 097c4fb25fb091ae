/*
 * Binds the five text views of the layout inflated here as typed fields, using the same inflate,
 * bind and construct path as the other bindings in this package. bind checks the ids in field
 * order and throws NullPointerException naming the first one not found; otherwise it casts the
 * root to LinearLayout and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TuitionManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvCantWithdraw;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWithdrawEd;

  /**
   * Stores the given references unchecked; bind is the path that ensures each one is non-null.
   */
  public TuitionManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvCantWithdraw,
      @NonNull TextView tvDetail, @NonNull TextView tvWithdrawEd) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvCantWithdraw = tvCantWithdraw;
    this.tvDetail = tvDetail;
    this.tvWithdrawEd = tvWithdrawEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuitionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuitionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView below, and the root is attached before bind runs, so it stays attached if bind
    // throws.
    View root = inflater.inflate(R.layout.activity_tuition_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuitionManageBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checks run in this fixed order, so if both tv_amount and tv_detail are absent, the error
      // names tv_amount, the first lookup to return null.
      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cant_withdraw;
      TextView tvCantWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCantWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ed;
      TextView tvWithdrawEd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawEd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TuitionManageBinding((LinearLayout) rootView, tvAmount, tvCanWithdraw,
          tvCantWithdraw, tvDetail, tvWithdrawEd);
    }
    // id still holds the failed lookup's id, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
