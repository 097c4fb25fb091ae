/*
 * Binds a dialog layout whose root is a ScrollView and exposes its buttons, divider, button row
 * and two text views as final fields. The inflate overloads create the view and pass it to bind,
 * which finds each child by id in a fixed order and either builds the instance or throws. Field
 * names and ids do not line up one to one: bodyText is the view with id title, and messageText
 * uses an id from a library's R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CustomDialogBinding2 implements ViewBinding {
  /**
   * The root scroll view that houses the dialog contents.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView bodyText;

  /**
   * Each argument is stored in the field at the same position; bodyTxt is the view that bind found
   * under id title.
   */
  public CustomDialogBinding2(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull View fgLine, @NonNull LinearLayout layout,
      @NonNull TextView message, @NonNull TextView bodyTxt) {
    this.rootView = rootView;
    this.cancelButton = cancelBtn;
    this.confirmButton = confirmBtn;
    this.divider = fgLine;
    this.buttonLayout = layout;
    this.messageText = message;
    this.bodyText = bodyTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params and inflate returns the
    // dialog root itself; addView then attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return with id still set to the failing lookup; if cancel_btn and
    // confirm_btn exist but fg_line does not, the message names fg_line.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.fg_line;
      View fgLine = ViewBindings.findChildViewById(rootView, id);
      if (fgLine == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This id comes from another package's R class; findChildViewById only compares the integer
      // value, so the lookup succeeds only if a view in the inflated dialog carries that same
      // value.
      id = com.yanbo.lib_screen.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The view found under title is stored as bodyText; there is no field named title.
      id = R.id.title;
      TextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new CustomDialogBinding2((ScrollView) rootView, cancelBtn, confirmBtn, fgLine, layout,
          message, bodyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
