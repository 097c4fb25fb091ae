/*
 * Binds R.layout.posting_addpic_dialog: a LinearLayout root with three TextViews under the ids
 * cancel, txt_posting_addpic_dialog_camera and txt_posting_addpic_dialog_local. Either inflate
 * overload inflates the layout and returns the result of bind, and bind can also wrap a view tree
 * inflated elsewhere. The three lookups run in that order, and the binding is built only once all
 * three succeed. Otherwise a NullPointerException names the first id that was not found.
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

public final class PostingAddPicDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtPostingAddpicDialogCamera;

  @NonNull
  public final TextView txtPostingAddpicDialogLocal;

  /**
   * No null checks happen here; bind is what guarantees that each view exists.
   */
  public PostingAddPicDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView txtPostingAddpicDialogCamera,
      @NonNull TextView txtPostingAddpicDialogLocal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtPostingAddpicDialogCamera = txtPostingAddpicDialogCamera;
    this.txtPostingAddpicDialogLocal = txtPostingAddpicDialogLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingAddPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingAddPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the dialog's own root. Attaching, when asked, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.posting_addpic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingAddPicDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView txtPostingAddpicDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogCamera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView txtPostingAddpicDialogLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogLocal == null) {
        break missingId;
      }

      return new PostingAddPicDialogBinding((LinearLayout) rootView, cancel,
          txtPostingAddpicDialogCamera, txtPostingAddpicDialogLocal);
    }
    // id still holds the id whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
