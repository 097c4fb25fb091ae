/*
 * Binds paper_cmt_changephotodialog, exposing a cancel TextView and three option TextViews as
 * final fields. inflate produces the view tree, and bind resolves the four children by id. bind
 * throws with the resource name of the first id that is not found.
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
 * A binding for layout {@code paper_cmt_changephotodialog}.
 */
public final class PaperCmtChangephotodialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView addAgain;

  @NonNull
  public final TextView addCamera;

  @NonNull
  public final TextView addLocal;

  public PaperCmtChangephotodialogBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView addAgain, @NonNull TextView addCamera, @NonNull TextView addLocal) {
    this.root = root;
    this.cancel = cancel;
    this.addAgain = addAgain;
    this.addCamera = addCamera;
    this.addLocal = addLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.paper_cmt_changephotodialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The fields addAgain, addCamera and addLocal have shorter names than the
      // txt_posting_addpic_dialog_ ids they are bound from.
      id = R.id.txt_posting_addpic_dialog_again;
      TextView addAgain = ViewBindings.findChildViewById(rootView, id);
      if (addAgain == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView addCamera = ViewBindings.findChildViewById(rootView, id);
      if (addCamera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView addLocal = ViewBindings.findChildViewById(rootView, id);
      if (addLocal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PaperCmtChangephotodialogBinding((LinearLayout) rootView, cancel, addAgain,
          addCamera, addLocal);
    }
    // Reached only by a break, with id still set to the failed lookup's id, whose full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
