/*
 * Holds typed references to the views of the changeaddress_layout layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree without attaching
 * it, adds it to a parent only when asked, and hands the root to bind. bind resolves seventeen
 * children by id and passes them, with the root, to the constructor. The resulting object only
 * stores those references and returns the root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single tree
 * it was built from; a newly inflated tree needs a new binding.
 */
public final class ChangeAddressBinding implements ViewBinding {
  /**
   * This is the same object bind received as rootView, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView editArea;

  /**
   * The four WithClearEditTextwithnoborder fields come from edit_detailaddr, edit_name,
   * edit_phonenum and edit_postid, and they are checked in that order.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editDetailAddr;

  @NonNull
  public final WithClearEditTextwithnoborder editName;

  @NonNull
  public final WithClearEditTextwithnoborder editPhoneNum;

  @NonNull
  public final WithClearEditTextwithnoborder editPostId;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageViewArea;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final RelativeLayout layDetailAddr;

  @NonNull
  public final LinearLayout layPhoneNum;

  @NonNull
  public final LinearLayout layPost;

  @NonNull
  public final LinearLayout nameLin;

  /**
   * Bound from R.id.shuoming rather than an id that matches the field name, and txtOne comes from
   * R.id.txt1, so searching the layout for a field name will not find these two.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Runs no lookups or checks. Only bind guarantees that every argument exists, so direct callers
   * must supply real views themselves.
   */
  public ChangeAddressBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView editArea,
      @NonNull WithClearEditTextwithnoborder editDetailAddr,
      @NonNull WithClearEditTextwithnoborder editName,
      @NonNull WithClearEditTextwithnoborder editPhoneNum,
      @NonNull WithClearEditTextwithnoborder editPostId, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView imageViewArea,
      @NonNull LinearLayout layArea, @NonNull RelativeLayout layDetailAddr,
      @NonNull LinearLayout layPhoneNum, @NonNull LinearLayout layPost,
      @NonNull LinearLayout nameLin, @NonNull TextView descriptionText, @NonNull TextView txtOne,
      @NonNull TextView txtConfirm) {
    this.rootLayout = rootLayout;
    this.desktopTaskbar = desktopTaskbar;
    this.editArea = editArea;
    this.editDetailAddr = editDetailAddr;
    this.editName = editName;
    this.editPhoneNum = editPhoneNum;
    this.editPostId = editPostId;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.imageViewArea = imageViewArea;
    this.layArea = layArea;
    this.layDetailAddr = layDetailAddr;
    this.layPhoneNum = layPhoneNum;
    this.layPost = layPost;
    this.nameLin = nameLin;
    this.descriptionText = descriptionText;
    this.txtOne = txtOne;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from the XML get no parent to apply
    // to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout root itself rather
    // than the parent. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.changeaddress_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw below
    // while id still holds the id that failed.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_detailaddr;
      WithClearEditTextwithnoborder editDetailAddr = ViewBindings.findChildViewById(rootView, id);
      if (editDetailAddr == null) {
        break missingId;
      }

      id = R.id.edit_name;
      WithClearEditTextwithnoborder editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      WithClearEditTextwithnoborder editPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNum == null) {
        break missingId;
      }

      id = R.id.edit_postid;
      WithClearEditTextwithnoborder editPostId = ViewBindings.findChildViewById(rootView, id);
      if (editPostId == null) {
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

      id = R.id.imageView_area;
      ImageView imageViewArea = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArea == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_detailaddr;
      RelativeLayout layDetailAddr = ViewBindings.findChildViewById(rootView, id);
      if (layDetailAddr == null) {
        break missingId;
      }

      id = R.id.lay_phonenum;
      LinearLayout layPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (layPhoneNum == null) {
        break missingId;
      }

      id = R.id.lay_post;
      LinearLayout layPost = ViewBindings.findChildViewById(rootView, id);
      if (layPost == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ChangeAddressBinding((LinearLayout) rootView, desktopTaskbar, editArea,
          editDetailAddr, editName, editPhoneNum, editPostId, headerLeft, headerText, imageViewArea,
          layArea, layDetailAddr, layPhoneNum, layPost, nameLin, descriptionText, txtOne,
          txtConfirm);
    }
    // Example: if desktop_taskbar is found but edit_area is not, the block exits with id =
    // R.id.edit_area. getResourceName then gives that id's full package:type/entry name, ending in
    // id/edit_area, and the message carries it. No later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
