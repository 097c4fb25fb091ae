/*
 * Holds direct, typed references to every child view of the layout inflated here, so callers use
 * fields instead of repeated id lookups. The two inflate methods build the view tree from the
 * layout resource and pass it to bind. bind finds each of the 29 child views by id, casts it, and
 * hands them with the root to the constructor. A caller either inflates through this class or
 * binds a tree it already holds. Either way bind must succeed before any field exists, because the
 * constructor is the only place the fields are set.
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

public final class MemberOpeningBinding implements ViewBinding {
  /**
   * The root of the bound tree and the same object getRoot returns; bind produces it only by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView flagImgMember;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1Privilege;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img2Privilege;

  @NonNull
  public final ImageView img3Privilege;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layPrice;

  @NonNull
  public final RelativeLayout layPriceLeft;

  @NonNull
  public final RelativeLayout layPriceRight;

  @NonNull
  public final RelativeLayout layPrivilege;

  @NonNull
  public final ImageView layVip;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView shcolarfee;

  @NonNull
  public final RelativeLayout shcolarfeelay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView txtBirth;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceOpen;

  @NonNull
  public final RelativeLayout user2Lay;

  /**
   * Kept as a plain View because bind applies no cast to it, so a view of any type with this id is
   * accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Copies each reference as given without checking it, since the NonNull annotations are not
   * enforced at runtime. Only bind guarantees every field is non-null, so a direct caller must
   * supply views from one tree itself.
   */
  public MemberOpeningBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flagImgMember,
      @NonNull ImageView headImg, @NonNull TextView headerText, @NonNull ImageView img1Privilege,
      @NonNull ImageView img23, @NonNull ImageView img2Privilege, @NonNull ImageView img3Privilege,
      @NonNull ImageView imgLine, @NonNull ImageView imgLove, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout layPrice, @NonNull RelativeLayout layPriceLeft,
      @NonNull RelativeLayout layPriceRight, @NonNull RelativeLayout layPrivilege,
      @NonNull ImageView layVip, @NonNull ImageView leftImg, @NonNull RelativeLayout rlVip,
      @NonNull TextView shcolarfee, @NonNull RelativeLayout shcolarfeelay,
      @NonNull TextView shuoming, @NonNull TextView textView4, @NonNull TextView tvVip,
      @NonNull TextView txtBirth, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceOpen, @NonNull RelativeLayout user2Lay, @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.flagImgMember = flagImgMember;
    this.headImg = headImg;
    this.headerText = headerText;
    this.img1Privilege = img1Privilege;
    this.img23 = img23;
    this.img2Privilege = img2Privilege;
    this.img3Privilege = img3Privilege;
    this.imgLine = imgLine;
    this.imgLove = imgLove;
    this.lay1 = lay1;
    this.layPrice = layPrice;
    this.layPriceLeft = layPriceLeft;
    this.layPriceRight = layPriceRight;
    this.layPrivilege = layPrivilege;
    this.layVip = layVip;
    this.leftImg = leftImg;
    this.rlVip = rlVip;
    this.shcolarfee = shcolarfee;
    this.shcolarfeelay = shcolarfeelay;
    this.shuoming = shuoming;
    this.textView4 = textView4;
    this.tvVip = tvVip;
    this.txtBirth = txtBirth;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceOpen = txtPriceOpen;
    this.user2Lay = user2Lay;
    this.view1 = view1;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers that need the layout type
   * get it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere; the caller must place it in a container or use it as content.
   */
  @NonNull
  public static MemberOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is used here only to build the root's layout parameters, and attaching happens on the
    // next line.
    View root = inflater.inflate(R.layout.activity_memberopening_layout, parent, false);
    // If attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, the root is already in
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 29 ids, but the view itself must be a LinearLayout, or
   * the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static MemberOpeningBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before looking it up, so when a lookup
      // returns null and breaks out, id still names the view that failed. For example, if
      // desktop_taskbar and flag_img_member are found but head_img is not, id holds R.id.head_img
      // at the break and the message names head_img.
      id = R.id.desktop_taskbar;
      // The cast assumes the view with this id is a RelativeLayout. A view of another type throws
      // ClassCastException here rather than producing the missing-id message, which covers only
      // null results.
      RelativeLayout desktopTaskbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.flag_img_member;
      ImageView flagImgMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImgMember == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1_privilege;
      ImageView img1Privilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1Privilege == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img2_privilege;
      ImageView img2Privilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2Privilege == null) {
        break missingId;
      }

      id = R.id.img3_privilege;
      ImageView img3Privilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3Privilege == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_price;
      RelativeLayout layPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.lay_price_left;
      RelativeLayout layPriceLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPriceLeft == null) {
        break missingId;
      }

      id = R.id.lay_price_right;
      RelativeLayout layPriceRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPriceRight == null) {
        break missingId;
      }

      id = R.id.lay_privilege;
      RelativeLayout layPrivilege = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPrivilege == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      ImageView layVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.shcolarfee;
      TextView shcolarfee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shcolarfee == null) {
        break missingId;
      }

      id = R.id.shcolarfeelay;
      RelativeLayout shcolarfeelay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shcolarfeelay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.txt_birth;
      TextView txtBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_open;
      TextView txtPriceOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOpen == null) {
        break missingId;
      }

      id = R.id.user2_lay;
      RelativeLayout user2Lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (user2Lay == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast here, matching the plain View field, so only absence can fail this step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The root cast comes last, so a root of
      // the wrong type is detected only after every child was found.
      return new MemberOpeningBinding((LinearLayout) rootView, desktopTaskbar, flagImgMember,
          headImg, headerText, img1Privilege, img23, img2Privilege, img3Privilege, imgLine, imgLove,
          lay1, layPrice, layPriceLeft, layPriceRight, layPrivilege, layVip, leftImg, rlVip,
          shcolarfee, shcolarfeelay, shuoming, textView4, tvVip, txtBirth, txtName, txtPrice,
          txtPriceOpen, user2Lay, view1);
    }
    // Turns the numeric id of the failed lookup into its full resource name, which carries the
    // type and entry (for example one ending in id/head_img), so the exception text names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends construction, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
