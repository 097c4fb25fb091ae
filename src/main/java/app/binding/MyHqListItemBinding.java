/*
 * Binds the item_myhqlist_v2_layout row layout to fourteen typed fields: the LinearLayout root,
 * three ImageViews, two RelativeLayouts and eight text views. inflate creates a row and passes its
 * root to bind, and bind can also be called directly on an existing row view. Each child is
 * resolved by ID in a fixed order. The first one missing aborts the bind with a
 * NullPointerException carrying that ID's resource name, so a partly bound holder is never
 * returned.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyHqListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView itemImgSelecter;

  @NonNull
  public final ImageView itemImgStatus;

  @NonNull
  public final RelativeLayout itemLay1;

  @NonNull
  public final RelativeLayout itemLayUse;

  /**
   * Declared and cast as an ImageView, so the view under R.id.item_line1 must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemLine1;

  @NonNull
  public final TextView itemTxt1;

  @NonNull
  public final TextView itemTxt2;

  @NonNull
  public final TextView itemTxt3;

  @NonNull
  public final TextView itemTxt4;

  @NonNull
  public final TextView itemTxt5;

  @NonNull
  public final TextView itemTxt6;

  @NonNull
  public final TextView itemTxt7;

  @NonNull
  public final TextView itemTxt8;

  public MyHqListItemBinding(@NonNull LinearLayout root, @NonNull ImageView itemImgSelecter,
      @NonNull ImageView itemImgStatus, @NonNull RelativeLayout itemLay1,
      @NonNull RelativeLayout itemLayUse, @NonNull ImageView itemLine1, @NonNull TextView itemTxt1,
      @NonNull TextView itemTxt2, @NonNull TextView itemTxt3, @NonNull TextView itemTxt4,
      @NonNull TextView itemTxt5, @NonNull TextView itemTxt6, @NonNull TextView itemTxt7,
      @NonNull TextView itemTxt8) {
    this.root = root;
    this.itemImgSelecter = itemImgSelecter;
    this.itemImgStatus = itemImgStatus;
    this.itemLay1 = itemLay1;
    this.itemLayUse = itemLayUse;
    this.itemLine1 = itemLine1;
    this.itemTxt1 = itemTxt1;
    this.itemTxt2 = itemTxt2;
    this.itemTxt3 = itemTxt3;
    this.itemTxt4 = itemTxt4;
    this.itemTxt5 = itemTxt5;
    this.itemTxt6 = itemTxt6;
    this.itemTxt7 = itemTxt7;
    this.itemTxt8 = itemTxt8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyHqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params. The three-argument overload with a
    // container as parent lets the inflater create layout params matching that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row's own root. When attachToParent is
    // true the row is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_myhqlist_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHqListItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so when a lookup returns null and breaks out of
    // missingId, id still names that view for the error message.
    int id;
    missingId: {
      id = R.id.item_img_selecter;
      ImageView itemImgSelecter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgSelecter == null) {
        break missingId;
      }

      id = R.id.item_img_status;
      ImageView itemImgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgStatus == null) {
        break missingId;
      }

      id = R.id.item_lay1;
      RelativeLayout itemLay1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLay1 == null) {
        break missingId;
      }

      id = R.id.item_lay_use;
      RelativeLayout itemLayUse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayUse == null) {
        break missingId;
      }

      id = R.id.item_line1;
      ImageView itemLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      // The eight text views are checked in order from item_txt1 to item_txt8; if item_txt4 and
      // item_txt7 are both absent, only item_txt4 is reported.
      id = R.id.item_txt1;
      TextView itemTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt1 == null) {
        break missingId;
      }

      id = R.id.item_txt2;
      TextView itemTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt2 == null) {
        break missingId;
      }

      id = R.id.item_txt3;
      TextView itemTxt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt3 == null) {
        break missingId;
      }

      id = R.id.item_txt4;
      TextView itemTxt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt4 == null) {
        break missingId;
      }

      id = R.id.item_txt5;
      TextView itemTxt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt5 == null) {
        break missingId;
      }

      id = R.id.item_txt6;
      TextView itemTxt6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt6 == null) {
        break missingId;
      }

      id = R.id.item_txt7;
      TextView itemTxt7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt7 == null) {
        break missingId;
      }

      id = R.id.item_txt8;
      TextView itemTxt8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt8 == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded. The root is cast, not searched, so
      // it must be a LinearLayout.
      return new MyHqListItemBinding((LinearLayout) rootView, itemImgSelecter, itemImgStatus,
          itemLay1, itemLayUse, itemLine1, itemTxt1, itemTxt2, itemTxt3, itemTxt4, itemTxt5,
          itemTxt6, itemTxt7, itemTxt8);
    }
    // ViewBindings.findChildViewById searches below rootView, so the message names an ID absent
    // from the root's descendants, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
