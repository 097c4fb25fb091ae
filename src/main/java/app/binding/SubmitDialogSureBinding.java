/*
 * Binds a layout holding a Button and four text views to typed fields, so callers can read and
 * update them without repeated lookups. inflate creates the layout and passes its root to bind.
 * bind resolves btn_sure, phnoetext, phone, uname and username in that order and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubmitDialogSureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as Button, so the view at btn_sure must be a Button or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView phnoetext;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView uname;

  @NonNull
  public final TextView username;

  public SubmitDialogSureBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull TextView phnoetext, @NonNull TextView phone, @NonNull TextView uname,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.phnoetext = phnoetext;
    this.phone = phone;
    this.uname = uname;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.acititysubmit_dialog_sure, parent, false);
    // A true flag needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitDialogSureBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves the missing id in place for the error
    // message after the block.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.phnoetext;
      TextView phnoetext = ViewBindings.findChildViewById(rootView, id);
      if (phnoetext == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = ViewBindings.findChildViewById(rootView, id);
      if (uname == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The top element is cast to LinearLayout without a lookup, so a layout rooted in another
      // type fails here.
      return new SubmitDialogSureBinding((LinearLayout) rootView, btnSure, phnoetext, phone, uname,
          username);
    }
    // For example, with btn_sure and phnoetext present but phone missing, id is R.id.phone, and
    // the message ends with its resource name, id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
