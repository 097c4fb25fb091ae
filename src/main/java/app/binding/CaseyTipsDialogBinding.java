/*
 * Binds the dialog_casey_tips layout, whose root is a ConstraintLayout, to two ImageViews and two
 * TextViews. It exposes them as final fields for code that shows the dialog. Callers get an
 * instance from inflate, or from bind when they already hold the root. Bind checks the children in
 * a fixed order and throws at the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CaseyTipsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView casey;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvTips;

  public CaseyTipsDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView casey,
      @NonNull ImageView ivClose, @NonNull TextView tvIknow, @NonNull TextView tvTips) {
    this.root = root;
    this.casey = casey;
    this.ivClose = ivClose;
    this.tvIknow = tvIknow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CaseyTipsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // findChildViewById searches only beneath rootView and never matches rootView itself. If the
    // root is not a ViewGroup, the first lookup returns null and the error names casey.
    missingId: {
      id = R.id.casey;
      ImageView casey = ViewBindings.findChildViewById(rootView, R.id.casey);
      if (casey == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      TextView tvIknow = ViewBindings.findChildViewById(rootView, R.id.tv_iknow);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      return new CaseyTipsDialogBinding((ConstraintLayout) rootView, casey, ivClose, tvIknow,
          tvTips);
    }
    // getResourceName gives the full resource name including package and type, so a missing
    // tv_tips is reported with a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CaseyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_casey_tips, parent, false);
    // The parent may be null only when this flag is false, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
