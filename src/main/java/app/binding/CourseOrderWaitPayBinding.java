/*
 * Holds typed references to the thirty child views of the courseorderwaitpay_layout screen, plus
 * its LinearLayout root. A caller either calls inflate, which builds
 * R.layout.courseorderwaitpay_layout and passes the new root to bind, or calls bind directly on a
 * root it already has. bind looks up each required view by id beneath that root. It either
 * constructs the binding with all of them or throws, so a returned instance never holds a null
 * field. Every field is final and set once in the constructor.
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

public final class CourseOrderWaitPayBinding implements ViewBinding {
  /**
   * The layout's top view, which bind received and getRoot returns; it is not one of the views
   * looked up by id beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * desktopTaskbar, discountlay, layAddr, schloarlay and youhuilay are RelativeLayout containers,
   * so changing one of their visibilities affects every view placed inside that container.
   */
  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final RelativeLayout discountlay;

  @NonNull
  public final TextView discountprice;

  @NonNull
  public final TextView discountpriceTxt;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoCountdowntime;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalprice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final TextView infoWait;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout schloarlay;

  @NonNull
  public final TextView sholarprice;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView trueprice;

  @NonNull
  public final TextView truepricedesc;

  @NonNull
  public final RelativeLayout youhuilay;

  @NonNull
  public final TextView youhuiprice;

  /**
   * Stores each argument as given without checking for null. bind is the path that ensures every
   * view was found, so a caller using this constructor directly must provide that itself.
   */
  public CourseOrderWaitPayBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView btnCancel, @NonNull TextView btnSure,
      @NonNull RelativeLayout desktopTaskbar, @NonNull RelativeLayout discountlay,
      @NonNull TextView discountprice, @NonNull TextView discountpriceTxt,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img21,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgPic,
      @NonNull TextView infoCountdowntime, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoOriginalprice, @NonNull TextView infoTaocan, @NonNull TextView infoWait,
      @NonNull RelativeLayout layAddr, @NonNull ImageView leftImg, @NonNull TextView name,
      @NonNull TextView phone, @NonNull RelativeLayout schloarlay, @NonNull TextView sholarprice,
      @NonNull TextView shuoming, @NonNull TextView trueprice, @NonNull TextView truepricedesc,
      @NonNull RelativeLayout youhuilay, @NonNull TextView youhuiprice) {
    this.rootView = rootView;
    this.addr = addr;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.desktopTaskbar = desktopTaskbar;
    this.discountlay = discountlay;
    this.discountprice = discountprice;
    this.discountpriceTxt = discountpriceTxt;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img21 = img21;
    this.img41 = img41;
    this.img51 = img51;
    this.imgPic = imgPic;
    this.infoCountdowntime = infoCountdowntime;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalprice = infoOriginalprice;
    this.infoTaocan = infoTaocan;
    this.infoWait = infoWait;
    this.layAddr = layAddr;
    this.leftImg = leftImg;
    this.name = name;
    this.phone = phone;
    this.schloarlay = schloarlay;
    this.sholarprice = sholarprice;
    this.shuoming = shuoming;
    this.trueprice = trueprice;
    this.truepricedesc = truepricedesc;
    this.youhuilay = youhuilay;
    this.youhuiprice = youhuiprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseOrderWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseOrderWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater still uses a non-null parent
    // to build the root's layout params, and attaching is done separately below so that inflate
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.courseorderwaitpay_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // caller must supply a parent whenever it asks to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CourseOrderWaitPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the error message below names.
    int id;
    // Each step sets id first, then searches under rootView; the first null breaks out of the
    // block and skips the remaining lookups. Because the order is fixed, if both addr and phone
    // are missing only addr is reported.
    missingId: {
      id = R.id.addr;;
      // findChildViewById searches beneath rootView's children, so a root that itself carried this
      // id would not satisfy the lookup.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.btn_cancel;;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountlay;;
      RelativeLayout discountlay = ViewBindings.findChildViewById(rootView, id);
      if (discountlay == null) {
        break missingId;
      }

      id = R.id.discountprice;;
      TextView discountprice = ViewBindings.findChildViewById(rootView, id);
      if (discountprice == null) {
        break missingId;
      }

      id = R.id.discountprice_txt;;
      TextView discountpriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountpriceTxt == null) {
        break missingId;
      }

      id = R.id.header_left;;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img21;;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img41;;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img51;;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_pic;;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_countdowntime;;
      TextView infoCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (infoCountdowntime == null) {
        break missingId;
      }

      id = R.id.info_money;;
      TextView infoMoney = ViewBindings.findChildViewById(rootView, id);
      if (infoMoney == null) {
        break missingId;
      }

      id = R.id.info_name;;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_originalprice;;
      TextView infoOriginalprice = ViewBindings.findChildViewById(rootView, id);
      if (infoOriginalprice == null) {
        break missingId;
      }

      id = R.id.info_taocan;;
      TextView infoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (infoTaocan == null) {
        break missingId;
      }

      id = R.id.info_wait;;
      TextView infoWait = ViewBindings.findChildViewById(rootView, id);
      if (infoWait == null) {
        break missingId;
      }

      id = R.id.lay_addr;;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.left_img;;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.name;;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.schloarlay;;
      RelativeLayout schloarlay = ViewBindings.findChildViewById(rootView, id);
      if (schloarlay == null) {
        break missingId;
      }

      id = R.id.sholarprice;;
      TextView sholarprice = ViewBindings.findChildViewById(rootView, id);
      if (sholarprice == null) {
        break missingId;
      }

      id = R.id.shuoming;;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.trueprice;;
      TextView trueprice = ViewBindings.findChildViewById(rootView, id);
      if (trueprice == null) {
        break missingId;
      }

      id = R.id.truepricedesc;;
      TextView truepricedesc = ViewBindings.findChildViewById(rootView, id);
      if (truepricedesc == null) {
        break missingId;
      }

      id = R.id.youhuilay;;
      RelativeLayout youhuilay = ViewBindings.findChildViewById(rootView, id);
      if (youhuilay == null) {
        break missingId;
      }

      id = R.id.youhuiprice;;
      TextView youhuiprice = ViewBindings.findChildViewById(rootView, id);
      if (youhuiprice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout. It
      // runs only after all thirty lookups succeed, so a missing view is reported before a wrong
      // root type.
      return new CourseOrderWaitPayBinding((LinearLayout) rootView, addr, btnCancel, btnSure,
          desktopTaskbar, discountlay, discountprice, discountpriceTxt, headerLeft, headerText,
          img21, img41, img51, imgPic, infoCountdowntime, infoMoney, infoName, infoOriginalprice,
          infoTaocan, infoWait, layAddr, leftImg, name, phone, schloarlay, sholarprice, shuoming,
          trueprice, truepricedesc, youhuilay, youhuiprice);
    }
    // getResourceName turns the failed integer id into its full resource name, so a missing phone
    // view is reported by its R.id.phone entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
