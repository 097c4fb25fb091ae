/*
 * Binds a header layout built from three RelativeLayout sections (lay_unvip, lay_vip and
 * lay_viped), along with images and text views, and exposes each one as a typed field. inflate
 * creates the layout and hands its root to bind. bind checks ten ids in a fixed order; the first
 * one not found below the root is turned into its resource name and reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class only holds references: it sets no text, images or visibility itself. Any change to
 * these views is made by code that holds this object.
 */
public final class VipHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipHint;

  @NonNull
  public final RelativeLayout layUnvip;

  @NonNull
  public final RelativeLayout layVip;

  @NonNull
  public final RelativeLayout layViped;

  @NonNull
  public final TextView tvVipCode;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * No checks happen here; bind is the path that makes sure each argument was found under the
   * root.
   */
  public VipHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOpen,
      @NonNull ImageView ivBg, @NonNull ImageView ivVipHint, @NonNull RelativeLayout layUnvip,
      @NonNull RelativeLayout layVip, @NonNull RelativeLayout layViped, @NonNull TextView tvVipCode,
      @NonNull TextView tvVipTime, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.imgOpen = imgOpen;
    this.ivBg = ivBg;
    this.ivVipHint = ivVipHint;
    this.layUnvip = layUnvip;
    this.layVip = layVip;
    this.layViped = layViped;
    this.tvVipCode = tvVipCode;
    this.tvVipTime = tvVipTime;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, so bind gets the header view even when a parent
    // is supplied for layout parameters.
    View root = inflater.inflate(R.layout.layout_vip_header_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before it searches, so breaking out keeps the missing id; only a
    // successful return skips the throw after the block.
    missingId: {
      id = R.id.img_open;
      // findChildViewById looks through the views below rootView but not rootView itself, and
      // returns null when no match exists.
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_hint;
      ImageView ivVipHint = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHint == null) {
        break missingId;
      }

      id = R.id.lay_unvip;
      RelativeLayout layUnvip = ViewBindings.findChildViewById(rootView, id);
      if (layUnvip == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      RelativeLayout layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.lay_viped;
      RelativeLayout layViped = ViewBindings.findChildViewById(rootView, id);
      if (layViped == null) {
        break missingId;
      }

      id = R.id.tv_vip_code;
      TextView tvVipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCode == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all ten lookups, so a different top element fails
      // only at this point.
      return new VipHeaderViewBinding((RelativeLayout) rootView, imgOpen, ivBg, ivVipHint, layUnvip,
          layVip, layViped, tvVipCode, tvVipTime, txt1, txt2);
    }
    // For example, if img_open through tv_vip_code are found but tv_vip_time is not, id is
    // R.id.tv_vip_time, and txt1 and txt2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
