/*
 * Binds a fixed order-confirmation layout to typed view references so callers can reach its
 * widgets without id lookups of their own. Both inflate overloads inflate the layout and then pass
 * its root to bind, which looks up 53 child views by resource id in a fixed order. If every lookup
 * succeeds, bind builds the binding through the constructor, which only stores each view in a
 * final field. The first lookup that returns null stops the sequence, and bind throws with that
 * view's resource name, so the binding never exists with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Instances are created only through the constructor. bind is the path that fills it from a real
 * view tree, and it guarantees every argument is non-null.
 */
public final class CourseOrderSureBinding implements ViewBinding {
  /**
   * The root of the inflated layout, the same object that bind received, cast to LinearLayout.
   * Returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The fields below follow the same order as the constructor parameters and the lookups in bind.
   * Each is assigned once and, after bind succeeds, holds a view found under rootView.
   */
  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final RelativeLayout couponDescLay;

  @NonNull
  public final TextView couponHit;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLay;

  @NonNull
  public final TextView couponSure;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView discountDescTxt;

  /**
   * editInfo and wxEditInfo are the only EditText fields, so any text a user types into this
   * layout is read through one of them.
   */
  @NonNull
  public final EditText editInfo;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgCardbagLine;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalPrice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final RelativeLayout layAddrNo;

  @NonNull
  public final RelativeLayout layCardbag;

  /**
   * layLine2, layLine3 and dividerView are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View layLine2;

  @NonNull
  public final View layLine3;

  @NonNull
  public final ImageView leftImg;

  /**
   * Bound from the view with id line3, which is a different id from lay_line3 behind layLine3.
   */
  @NonNull
  public final View dividerView;

  /**
   * nameText is bound from id name and phoneText from id phone, so the field names differ from the
   * ids.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * schoolFee and schoolFeeLay are bound from the ids shcolarfee and shcolarfeelay, spelled as
   * they stand in the resources.
   */
  @NonNull
  public final TextView schoolFee;

  @NonNull
  public final RelativeLayout schoolFeeLay;

  /**
   * Bound from the view with id shuoming.
   */
  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView truePrice;

  @NonNull
  public final TextView truePriceDesc;

  @NonNull
  public final TextView txtCardbag;

  @NonNull
  public final TextView txtCardbagPrice;

  @NonNull
  public final TextView wxDesc;

  @NonNull
  public final EditText wxEditInfo;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final RelativeLayout wxLay;

  @NonNull
  public final TextView wxSure;

  @NonNull
  public final TextView wxText;

  /**
   * Arguments are positional and many share a type, so passing two TextViews in swapped order
   * still compiles but binds the wrong widgets. The parameter order must stay in step with the
   * call in bind.
   */
  public CourseOrderSureBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView btnSure, @NonNull TextView couponDesc,
      @NonNull RelativeLayout couponDescLay, @NonNull TextView couponHit,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLay,
      @NonNull TextView couponSure, @NonNull TextView couponText,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView discountDesc,
      @NonNull TextView discountDescTxt, @NonNull EditText editInfo,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img2,
      @NonNull ImageView img21, @NonNull ImageView img23, @NonNull ImageView img4,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgCardbagLine,
      @NonNull ImageView imgPic, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoOriginalPrice, @NonNull TextView infoTaocan,
      @NonNull RelativeLayout layAddr, @NonNull RelativeLayout layAddrNo,
      @NonNull RelativeLayout layCardbag, @NonNull View layLine2, @NonNull View layLine3,
      @NonNull ImageView leftImg, @NonNull View dividerView, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView schoolFee,
      @NonNull RelativeLayout schoolFeeLay, @NonNull TextView explanation, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView truePrice, @NonNull TextView truePriceDesc, @NonNull TextView txtCardbag,
      @NonNull TextView txtCardbagPrice, @NonNull TextView wxDesc,
      @NonNull EditText wxEditInfo, @NonNull ImageView wxImg, @NonNull RelativeLayout wxLay,
      @NonNull TextView wxSure, @NonNull TextView wxText) {
    // No argument is checked here. The @NonNull annotations are not enforced at runtime, so a
    // direct caller passing null would store it.
    this.rootView = rootView;
    this.addr = addr;
    this.btnSure = btnSure;
    this.couponDesc = couponDesc;
    this.couponDescLay = couponDescLay;
    this.couponHit = couponHit;
    this.couponImg = couponImg;
    this.couponLay = couponLay;
    this.couponSure = couponSure;
    this.couponText = couponText;
    this.desktopTaskbar = desktopTaskbar;
    this.discountDesc = discountDesc;
    this.discountDescTxt = discountDescTxt;
    this.editInfo = editInfo;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img2 = img2;
    this.img21 = img21;
    this.img23 = img23;
    this.img4 = img4;
    this.img41 = img41;
    this.img51 = img51;
    this.imgCardbagLine = imgCardbagLine;
    this.imgPic = imgPic;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalPrice = infoOriginalPrice;
    this.infoTaocan = infoTaocan;
    this.layAddr = layAddr;
    this.layAddrNo = layAddrNo;
    this.layCardbag = layCardbag;
    this.layLine2 = layLine2;
    this.layLine3 = layLine3;
    this.leftImg = leftImg;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.schoolFee = schoolFee;
    this.schoolFeeLay = schoolFeeLay;
    this.explanation = explanation;
    this.text1 = text1;
    this.text3 = text3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.truePrice = truePrice;
    this.truePriceDesc = truePriceDesc;
    this.txtCardbag = txtCardbag;
    this.txtCardbagPrice = txtCardbagPrice;
    this.wxDesc = wxDesc;
    this.wxEditInfo = wxEditInfo;
    this.wxImg = wxImg;
    this.wxLay = wxLay;
    this.wxSure = wxSure;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseOrderSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseOrderSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.courseordersure_layout, parent, false);
    // The root is attached by hand only when asked. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root, so a layout that lacks any required id fails here, before
    // the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static CourseOrderSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return inside it. Reaching the statement
    // after the block therefore means one lookup came back null.
    missingId: {
      id = R.id.addr;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id of another class throws ClassCastException, not the
      // missing-view exception.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      // Worked case: if addr is found but btn_sure is not, id now holds R.id.btn_sure. The break
      // skips every later lookup, and the exception names btn_sure.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.coupondesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupondesclay;
      RelativeLayout couponDescLay = ViewBindings.findChildViewById(rootView, id);
      if (couponDescLay == null) {
        break missingId;
      }

      id = R.id.couponhit;
      TextView couponHit = ViewBindings.findChildViewById(rootView, id);
      if (couponHit == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponlay;
      RelativeLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.couponsure;
      TextView couponSure = ViewBindings.findChildViewById(rootView, id);
      if (couponSure == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // The field is typed RelativeLayout, so a view with this id must be a RelativeLayout, or the
      // assignment throws a ClassCastException.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountdesc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.discountdesc_txt;
      TextView discountDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountDescTxt == null) {
        break missingId;
      }

      id = R.id.editinfo;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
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

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_cardbag_line;
      ImageView imgCardbagLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCardbagLine == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_money;
      TextView infoMoney = ViewBindings.findChildViewById(rootView, id);
      if (infoMoney == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_originalprice;
      TextView infoOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoOriginalPrice == null) {
        break missingId;
      }

      id = R.id.info_taocan;
      TextView infoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (infoTaocan == null) {
        break missingId;
      }

      id = R.id.lay_addr;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.lay_addr_no;
      RelativeLayout layAddrNo = ViewBindings.findChildViewById(rootView, id);
      if (layAddrNo == null) {
        break missingId;
      }

      id = R.id.lay_cardbag;
      RelativeLayout layCardbag = ViewBindings.findChildViewById(rootView, id);
      if (layCardbag == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class with this id is accepted. Only its presence is
      // required.
      id = R.id.lay_line2;
      View layLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layLine2 == null) {
        break missingId;
      }

      id = R.id.lay_line3;
      View layLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layLine3 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // Both line3 and lay_line3 must be present, because each has its own lookup and its own null
      // check.
      id = R.id.line3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.shcolarfee;
      TextView schoolFee = ViewBindings.findChildViewById(rootView, id);
      if (schoolFee == null) {
        break missingId;
      }

      id = R.id.shcolarfeelay;
      RelativeLayout schoolFeeLay = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeLay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.trueprice;
      TextView truePrice = ViewBindings.findChildViewById(rootView, id);
      if (truePrice == null) {
        break missingId;
      }

      id = R.id.truepricedesc;
      TextView truePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (truePriceDesc == null) {
        break missingId;
      }

      id = R.id.txt_cardbag;
      TextView txtCardbag = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbag == null) {
        break missingId;
      }

      id = R.id.txt_cardbag_price;
      TextView txtCardbagPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbagPrice == null) {
        break missingId;
      }

      id = R.id.wxdesc;
      TextView wxDesc = ViewBindings.findChildViewById(rootView, id);
      if (wxDesc == null) {
        break missingId;
      }

      id = R.id.wxeditinfo;
      EditText wxEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (wxEditInfo == null) {
        break missingId;
      }

      id = R.id.wximg;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.wxlay;
      RelativeLayout wxLay = ViewBindings.findChildViewById(rootView, id);
      if (wxLay == null) {
        break missingId;
      }

      id = R.id.wxsure;
      TextView wxSure = ViewBindings.findChildViewById(rootView, id);
      if (wxSure == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past its check means all 53 views were found, and the
      // constructor receives no nulls.
      id = R.id.wxtext;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. The arguments must appear in
      // exactly the constructor's parameter order, because nothing checks which view goes to which
      // field.
      return new CourseOrderSureBinding((LinearLayout) rootView, addr, btnSure, couponDesc,
          couponDescLay, couponHit, couponImg, couponLay, couponSure, couponText, desktopTaskbar,
          discountDesc, discountDescTxt, editInfo, headerLeft, headerText, img2, img21, img23, img4,
          img41, img51, imgCardbagLine, imgPic, infoMoney, infoName, infoOriginalPrice,
          infoTaocan, layAddr, layAddrNo, layCardbag, layLine2, layLine3, leftImg, dividerView,
          nameText, phoneText, schoolFee, schoolFeeLay, explanation, text1, text3, textView4,
          textView5, truePrice, truePriceDesc, txtCardbag, txtCardbagPrice, wxDesc, wxEditInfo,
          wxImg, wxLay, wxSure, wxText);
    }
    // Only the failing branch reaches here, and id still holds the one lookup that returned null.
    // For the first lookup the name would read like "com.tortetro.mmpublications:id/addr". If the
    // id cannot be resolved, getResourceName throws its own exception instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message ends with the resolved
    // resource name. Callers that want to catch a missing view catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
