/*
 * Binds R.layout.paper_cmtdel_dialog: a LinearLayout root holding three TextViews under the ids
 * cancel, txt_posting_addpic_dialog_camera and txt_posting_addpic_dialog_local. These are the same
 * three ids that PostingAddPicDialogBinding resolves, but this class inflates its own layout.
 * inflate passes the new root to bind. bind checks the three ids in order and throws a
 * NullPointerException that names the first one absent.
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

public final class PaperCommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtPostingAddpicDialogCamera;

  @NonNull
  public final TextView txtPostingAddpicDialogLocal;

  /**
   * Builds the binding from views that are already found; use bind to get the null checks.
   */
  public PaperCommentDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView txtPostingAddpicDialogCamera,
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
  public static PaperCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens below, so that
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.paper_cmtdel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCommentDeleteDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of the checks decides which id is reported when more than one is missing: cancel
    // first, then txt_posting_addpic_dialog_camera, then txt_posting_addpic_dialog_local.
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

      // The cast assumes rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PaperCommentDeleteDialogBinding((LinearLayout) rootView, cancel,
          txtPostingAddpicDialogCamera, txtPostingAddpicDialogLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
