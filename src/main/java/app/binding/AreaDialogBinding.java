/*
 * Binds the areadialog_layout view tree to typed fields: either inflate overload builds the tree
 * and passes it to bind. bind finds ll, tv_cancle and tv_confirm by id and returns a binding only
 * when all three exist; otherwise it throws a NullPointerException that names the first missing
 * id.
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

/**
 * View Binding for layout R.layout.areadialog_layout
 */
public final class AreaDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  public AreaDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout ll,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.root = root;
    this.ll = ll;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attachment happens next, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.areadialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id on the view that failed: if ll and
    // tv_cancle exist but tv_confirm does not, the message reports tv_confirm.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AreaDialogBinding((LinearLayout) rootView, ll, tvCancle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
