/*
 * Holds the LinearLayout root of the courseorderpay_layout layout and eighteen views inside it,
 * each found by id, so the screen's code reads them as final fields. inflate creates the tree and
 * passes it to bind, the one place that looks the views up. bind checks them in a fixed order and
 * either returns a binding with every field set or throws for the first id it cannot find. The ids
 * desktop_taskbar, header_left, header_text, left_img and shuoming are also bound by
 * VelrinexTabActivityBinding.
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

public final class CourseOrderPayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for the ali and wechat ids, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View ali;

  /**
   * A LinearLayout, not a Button, so listeners attach to the container itself.
   */
  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoPayvalue11;

  @NonNull
  public final TextView infoPayvalue12;

  @NonNull
  public final RelativeLayout layTextAli;

  @NonNull
  public final RelativeLayout layTextWxpay;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView radioAli;

  @NonNull
  public final ImageView radioWxpay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textAli;

  @NonNull
  public final TextView textAliHint;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView textWxpayHint;

  @NonNull
  public final View wechat;

  /**
   * Stores the views as given without any check. Only bind guarantees they came from one tree and
   * are all non-null, so direct callers take on that duty.
   */
  public CourseOrderPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull View ali,
      @NonNull LinearLayout btnSure, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull TextView infoPayvalue11, @NonNull TextView infoPayvalue12,
      @NonNull RelativeLayout layTextAli, @NonNull RelativeLayout layTextWxpay,
      @NonNull ImageView leftImg, @NonNull ImageView radioAli, @NonNull ImageView radioWxpay,
      @NonNull TextView shuoming, @NonNull TextView textAli, @NonNull TextView textAliHint,
      @NonNull TextView textWxpay, @NonNull TextView textWxpayHint, @NonNull View wechat) {
    this.rootView = rootView;
    this.ali = ali;
    this.btnSure = btnSure;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.infoPayvalue11 = infoPayvalue11;
    this.infoPayvalue12 = infoPayvalue12;
    this.layTextAli = layTextAli;
    this.layTextWxpay = layTextWxpay;
    this.leftImg = leftImg;
    this.radioAli = radioAli;
    this.radioWxpay = radioWxpay;
    this.shuoming = shuoming;
    this.textAli = textAli;
    this.textAliHint = textAliHint;
    this.textWxpay = textWxpay;
    this.textWxpayHint = textWxpayHint;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's LayoutParams from, so its
    // layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here because attach is false; adding happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.courseorderpay_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseOrderPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, while the
    // success path returns from inside it. The code after the block therefore runs only on a miss.
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups.
      id = R.id.ali;
      View ali = ViewBindings.findChildViewById(rootView, id);
      if (ali == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with both btn_sure and wechat absent only btn_sure is
      // reported.
      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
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

      id = R.id.info_payvalue11;
      TextView infoPayvalue11 = ViewBindings.findChildViewById(rootView, id);
      if (infoPayvalue11 == null) {
        break missingId;
      }

      id = R.id.info_payvalue12;
      TextView infoPayvalue12 = ViewBindings.findChildViewById(rootView, id);
      if (infoPayvalue12 == null) {
        break missingId;
      }

      id = R.id.lay_text_ali;
      RelativeLayout layTextAli = ViewBindings.findChildViewById(rootView, id);
      if (layTextAli == null) {
        break missingId;
      }

      id = R.id.lay_text_wxpay;
      RelativeLayout layTextWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layTextWxpay == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.radio_ali;
      ImageView radioAli = ViewBindings.findChildViewById(rootView, id);
      if (radioAli == null) {
        break missingId;
      }

      id = R.id.radio_wxpay;
      ImageView radioWxpay = ViewBindings.findChildViewById(rootView, id);
      if (radioWxpay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_ali;
      TextView textAli = ViewBindings.findChildViewById(rootView, id);
      if (textAli == null) {
        break missingId;
      }

      id = R.id.text_ali_hint;
      TextView textAliHint = ViewBindings.findChildViewById(rootView, id);
      if (textAliHint == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = ViewBindings.findChildViewById(rootView, id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.text_wxpay_hint;
      TextView textWxpayHint = ViewBindings.findChildViewById(rootView, id);
      if (textWxpayHint == null) {
        break missingId;
      }

      id = R.id.wechat;
      View wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here even after all eighteen lookups succeeded.
      return new CourseOrderPayLayoutBinding((LinearLayout) rootView, ali, btnSure, desktopTaskbar,
          headerLeft, headerText, infoPayvalue11, infoPayvalue12, layTextAli, layTextWxpay, leftImg,
          radioAli, radioWxpay, shuoming, textAli, textAliHint, textWxpay, textWxpayHint, wechat);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a
    // package:type/entry string, so a missing header_text yields a message ending in
    // id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
