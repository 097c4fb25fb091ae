/*
 * Binds a dialog layout whose root is a ScrollView and which holds a cancel and a confirm
 * TextView, an inner LinearLayout, a message TextView and a TextView under the ID title. The
 * inflate overloads create the tree from R.layout.scholartipdialog and hand it to bind, which
 * resolves the five IDs in order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding for R.layout.scholartipdialog
 */
public final class ScholarTipDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  /**
   * Holds the view whose ID is title, not an ID named after this field.
   */
  @NonNull
  public final TextView extraText;

  public ScholarTipDialogBinding(@NonNull ScrollView root, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout layout, @NonNull TextView message,
      @NonNull TextView extraText) {
    this.root = root;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.message = message;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScholarTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.scholartipdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarTipDialogBinding bind(@NonNull View rootView) {
    // Keeps the most recently searched ID alive past the labeled block so the error can name the
    // view that failed.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This ID comes from a library module's R class rather than the app's, so the layout's
      // message view must use that same resource for the lookup to succeed.
      id = com.yanbo.lib_screen.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The ScrollView cast holds only when the layout's root element is a ScrollView; otherwise
      // it throws ClassCastException.
      return new ScholarTipDialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout,
          message, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
