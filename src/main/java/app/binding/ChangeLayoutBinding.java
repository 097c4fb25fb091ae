/*
 * Turns an inflated change_layout tree into one object whose final fields hold the root
 * LinearLayout and eleven child views, each looked up once by id. Both inflate overloads inflate
 * the layout and pass the result to bind, which can also be called directly on a tree that already
 * exists. bind resolves the ids in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id that failed. The root
 * must be a LinearLayout for the final cast to succeed.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.WithClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding implementation for {@code change_layout.xml}.
 */
public final class ChangeLayoutBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLin;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final WithClearEditText editChange;

  @NonNull
  public final WithClearEditText editChanges;

  @NonNull
  public final WithClearEditText editZip;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txtConfirm;

  public ChangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLin,
      @NonNull Button btnChange, @NonNull RelativeLayout desktopTaskbar,
      @NonNull WithClearEditText editChange, @NonNull WithClearEditText editChanges,
      @NonNull WithClearEditText editZip, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull LinearLayout nameLin, @NonNull TextView shuoming,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.addressLin = addressLin;
    this.btnChange = btnChange;
    this.desktopTaskbar = desktopTaskbar;
    this.editChange = editChange;
    this.editChanges = editChanges;
    this.editZip = editZip;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.nameLin = nameLin;
    this.shuoming = shuoming;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root has no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. Attachment is then
    // done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block
    // breaks, id still names that view. For example, if address_lin is found but btn_change is
    // not, the checks stop there with id equal to R.id.btn_change, and the later views are never
    // looked up.
    missingId: {
      id = R.id.address_lin;
      LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
      if (addressLin == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_change;
      WithClearEditText editChange = ViewBindings.findChildViewById(rootView, id);
      if (editChange == null) {
        break missingId;
      }

      id = R.id.edit_changes;
      WithClearEditText editChanges = ViewBindings.findChildViewById(rootView, id);
      if (editChanges == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      WithClearEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ChangeLayoutBinding((LinearLayout) rootView, addressLin, btnChange, desktopTaskbar,
          editChange, editChanges, editZip, headerLeft, headerText, nameLin, shuoming, txtConfirm);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
