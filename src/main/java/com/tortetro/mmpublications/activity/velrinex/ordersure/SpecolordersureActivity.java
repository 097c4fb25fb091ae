/*
 * Drives the order confirmation screen from launch to submission. initView reads the product,
 * prices and package flag from the Intent, applies the member price for VIP users, and hands the
 * views to an OrderSureDoer presenter through the OrderSureView getters. A discount can come from
 * three places: promo code validation on the server, a result PromocodeActivity leaves in its
 * static field that onResume picks up, or a coupon picked in YhqSelectorActivity and returned to
 * onActivityResult. Each path writes the same shared state: couponCode is what gets sent,
 * discountAmount holds the price left to pay, and selectorType records which source is active. The
 * sure button is debounced, checks the address, then builds an OrderAddressBean for
 * VelrinexOrderDoer2.
 */
package com.tortetro.mmpublications.activity.velrinex.ordersure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.procode.PromocodeActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.tortetro.mmpublications.activity.velrinex.SpecoldetaisActivity;
import com.tortetro.mmpublications.activity.velrinex.VelrinexOrderDoer2;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.bean.course.OrderAddressBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.model.PromocodeModel;
import com.tortetro.mmpublications.entity.LoginBackVo;

import app.ui.OnSingleClickListener;
import app.ui.ToastUtil;

import app.AppConfig;
import app.constants.ParamKeys;
import app.http.FileUploadListener;
import util.Logger;
import app.common.AppCache;
import app.common.RequestHelper;

import org.json.JSONObject;

/**
 * Order confirmation screen for a velrinex product. It reads the product and prices from the
 * launching Intent and fills the views through OrderSureDoer. The pay price can be lowered by
 * either a promo code or a selected coupon (yhq), never both. Submission goes through
 * VelrinexOrderDoer2.
 */
public class SpecolordersureActivity extends BaseActivity
  implements OrderSureDoer.OrderSureView, ParamKeys, VelrinexOrderDoer2.VelrinexOrderListener
{

  /**
   * View fields marked with ViewInject are null until ViewUtils.inject(this) runs in initView, so
   * nothing may touch them before that call.
   */
  @ViewInject(R.id.addr)
  public TextView addrText;

  @ViewInject(R.id.couponlay)
  public RelativeLayout couponLayout;

  @ViewInject(R.id.coupondesc)
  public TextView couponDescText;

  @ViewInject(R.id.editinfo)
  public EditText codeEditText;

  @ViewInject(R.id.img_pic)
  public ImageView picImage;

  @ViewInject(R.id.couponimg)
  public ImageView couponImage;

  @ViewInject(R.id.lay_addr)
  public RelativeLayout addrLayout;

  @ViewInject(R.id.lay_addr_no)
  public RelativeLayout noAddrLayout;

  @ViewInject(R.id.couponsure)
  public TextView couponSureButton;

  @ViewInject(R.id.discountdesc)
  public TextView discountDescText;

  @ViewInject(R.id.discountdesc_txt)
  public TextView discountTitleText;

  @ViewInject(R.id.shcolarfeelay)
  public RelativeLayout scholarFeeLayout;

  @ViewInject(R.id.couponhit)
  public TextView couponHitText;

  @ViewInject(R.id.btn_sure)
  public TextView sureButton;

  @ViewInject(R.id.lay_cardbag)
  public RelativeLayout cardBagLayout;

  @ViewInject(R.id.txt_cardbag_price)
  public TextView cardBagPriceText;

  @ViewInject(R.id.txt_cardbag)
  public TextView cardBagText;
  /**
   * Full order price in hundredths of a yuan, set only through setTotalPriceFen. Every discount
   * branch compares against it and subtracts from it.
   */
  public Integer orderPrice;
  public String extraInfo;
  /**
   * Despite the name, this holds the price left to pay after a discount, not the amount taken off.
   * getPayPrice and setPayPrice read and write it.
   */
  public double discountAmount;
  public String velrinexPrice;
  /**
   * Filled by the presenter through setName. When it is empty, submitOrder falls back to the
   * logged-in customer's name.
   */
  public String contactName = "";
  public String zipCode;
  public String courseId;
  public String feeType;
  public String courseName;
  public String imagePath;

  @ViewInject(R.id.info_taocan)
  public TextView infoPackageText;
  public String vipDiscount;
  /**
   * Debounce flag for the sure button. handleSureClick clears it, and resetHandler sets it again
   * 300 ms later.
   */
  public boolean clickAllowed = true;
  public PromocodeModel promocodeModel;
  public LoginBackVo loginUser;
  public String velrinexListPrice;
  /**
   * Static, so a value set by the address screen outlives any single instance. onDestroy clears it
   * so the next order does not inherit it.
   */
  public static Localcourseaddress lastAddress;
  /**
   * Static flag another screen can raise. The next onResume clears it, closes this screen and asks
   * SpecoldetaisActivity to close as well.
   */
  public static boolean finishOnResume = false;
  public static final int GREEN_COLOR = Color.parseColor("#3dbc65");
  /**
   * Code string sent with the order. It is empty when no valid promo code or coupon applies, and
   * each failure path resets it to "".
   */
  public String couponCode = "";
  public OrderSureDoer presenter;
  public VelrinexOrderDoer2 orderSubmitter;
  /**
   * True only when the "packageinfo" extra is exactly "1". needsDeliveryAddress returns it, so it
   * decides whether address checks and address fields apply.
   */
  public Boolean isPackage;

  @ViewInject(R.id.info_originalprice)
  public TextView originalPriceText;

  @ViewInject(R.id.wxlay)
  public RelativeLayout wxLayout;

  @ViewInject(R.id.coupondesclay)
  public RelativeLayout couponDescLayout;

  @ViewInject(R.id.info_money)
  public TextView moneyText;

  @ViewInject(R.id.trueprice)
  public TextView truePriceText;

  @ViewInject(R.id.name)
  public TextView nameText;

  @ViewInject(R.id.phone)
  public TextView phoneText;

  @ViewInject(R.id.info_name)
  public TextView infoNameText;
  public UseYhqItemBean selectedYhqItem;
  /**
   * Which discount source is active: -3 means nothing chosen yet, -2 means the coupon selector
   * returned "none", and 2 means a coupon is in use. A value of 2 blocks the promo code field.
   */
  public int selectorType = -3;

  /**
   * 判断订单地址是否有效
   */
  public final boolean isAddressValid() {
    // Non-package orders need no delivery address, so they always pass this check.
    if (!needsDeliveryAddress()) {
      return true;
    }
    // With no address picked on this screen, fall back to the delivery details cached at login.
    // Those need a name, a phone in mobile format and an area code.
    if (lastAddress == null) {
      loginUser = AppCache.getLoginInfo();

      if (loginUser == null || StringUtils.isEmpty(loginUser.getDelivery_name())
              || StringUtils.isEmpty(loginUser.getDelivery_phone())
              || StringUtils.isEmpty(loginUser.getCode_area())
              || !StringUtils.isMobile(loginUser.getDelivery_phone())) {
        return false;
      } else {
        return true;
      }
    } else {
      // An address picked on this screen must have a name, an address and a phone in mobile
      // format. Its area code is not checked here.
      if (lastAddress.getName() == null
              || lastAddress.getAddress() == null
              || (lastAddress.getPhone() == null)
              || !(StringUtils.isMobile(lastAddress.getPhone()))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs on the thread that created the activity. Only message 1, sent by handleSureClick, is
   * acted on, and it re-enables clicks.
   */
  public Handler resetHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        try {
          clickAllowed = true;
        } catch (Exception e) {
          Logger.logException(e);
        }
      }
    }
  };

  /**
   * Entry point for every order attempt, including the automatic retries from validateCouponCode
   * and from the invalid-code dialog. All of them share the same 300 ms click lock.
   */
  public final void handleSureClick() {
    if (!clickAllowed) {
      Logger.debug("检测到重复点击了");
      return;
    }
    clickAllowed = false;
    resetHandler.sendEmptyMessageDelayed(1, 300);
    // An invalid address never reaches submitOrder. Instead the address editor opens with a flag
    // asking it to show what is missing, and the user taps again after returning.
    if (isAddressValid()) {
      submitOrder();
    } else {
      Intent intent = new Intent(SpecolordersureActivity.this, AddresschangeActivity.class);
      intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
      intent.putExtra("SHOW_ADDMISSINFO", "SHOW_ADDMISSINFO");
      startActivity(intent);
    }
  }

  /**
   * Copies the static result from PromocodeActivity into a fresh model and updates the views by
   * status: "3" shows a failure dialog and then runs the same reset as "1", "1" marks the code
   * invalid and restores the full price, and "2" applies the discount.
   */
  public final void applyPromocodeResult() {
    promocodeModel = new PromocodeModel();
    PromocodeActivity.promocodeResult.copyToIt(promocodeModel);
    switch (promocodeModel.status) {
      case "3":
        couponCode = "";
        new SweetAlertDialog(SpecolordersureActivity.this).setContentText("优惠码校验失败").show();
        // fall through
      case "1":
        couponCode = "";
        couponImage.setVisibility(View.VISIBLE);
        couponDescText.setVisibility(View.VISIBLE);
        codeEditText.setText(promocodeModel.codeInfo);
        couponDescText.setText("此优惠码无效");
        couponHitText.setText("");
        presenter.resetPrice();
        break;


      case "2": {
        codeEditText.setText(promocodeModel.codeInfo);
        //首先判断满减金额有没有商品原价大，如果打，则直接0.
        String discount = promocodeModel.discount;
        couponCode = promocodeModel.codeInfo;
        if (discount != null) {
          // The discount is an integer string in hundredths of a yuan. For example, orderPrice
          // 5000 with discount "1200" takes the first branch and leaves 3800 to pay, shown as 38
          // with 12 off.
          Integer discountCent = Integer.valueOf(discount.trim());
          couponImage.setVisibility(View.VISIBLE);
          couponDescText.setVisibility(View.VISIBLE);
          couponDescText.setTextColor(GREEN_COLOR);
          if (discountCent < orderPrice) {
            couponHitText.setVisibility(View.VISIBLE);
            discountAmount = orderPrice - discountCent;
            couponDescText.setText("优惠码使用成功，已帮您优惠"+ AppConfig.round2(discountCent / 100d) + "元");
            couponHitText.setText("已优惠"+AppConfig.round2((orderPrice - discountAmount) / 100) +"元");
            moneyText.setText("¥ " + AppConfig.round2(discountAmount / 100) + "元");
            truePriceText.setText("¥ " + AppConfig.round2(discountAmount / 100));
          } else {//减款金额大于------------------------------
            // A discount equal to or larger than the order price makes the order free. For
            // example, 5000 off 5000 leaves 0 to pay, the full 50 is shown as saved, and the pay
            // text reads free.
            discountAmount = 0;
            couponHitText.setVisibility(View.VISIBLE);
            couponImage.setVisibility(View.VISIBLE);
            couponDescText.setVisibility(View.VISIBLE);
            couponHitText.setText("已优惠"+AppConfig.round2((orderPrice - discountAmount) / 100) +"元");
            moneyText.setText("¥ " + AppConfig.round2(discountAmount / 100) + "元");
            couponDescText.setText("优惠码使用成功，已帮您优惠"+AppConfig.round2((orderPrice - discountAmount) / 100) +"元");
            truePriceText.setText("免费");
          }
        }
        break;
      }
      default:
        break;
    }
  }


  /**
   * Builds the request body. For each delivery field it prefers what this screen holds and
   * otherwise uses the logged-in customer. The field checks only run for package orders, and the
   * first failing check shows a message and stops.
   */
  public final void submitOrder() {
    try {
      //校验地址信息
      OrderAddressBean bean = new OrderAddressBean();
      String contNum = StringUtils.isNotEmpty(phoneText.getText().toString())
              ? phoneText.getText().toString() : loginUser.getCustomer_phone();
      String contName = StringUtils.isNotEmpty(contactName) ? contactName : loginUser.getCustomer_name();
      String contAddr = lastAddress != null
              ? lastAddress.getAddress() : loginUser.getCustomer_address();
      String contPostcode = StringUtils.isNotEmpty(zipCode) ? zipCode : loginUser.getCustomer_zipcode();
      // Non-package orders skip every delivery field and send a bean that holds at most the coupon
      // code.
      if (needsDeliveryAddress()) {
        if (StringUtils.isEmpty(contNum)) {
          showMessage("亲，请填写手机号");
          return;
        }
        if (StringUtils.isEmpty(contName)) {
          showMessage("亲，请填写邮寄姓名");
          return;
        }
        if (!AppUtils.isChineseOrLetters(contName)) {
          ToastUtil.showToast(getThis(), "姓名不正确，只允许有中英文");
          return;
        }
        if (StringUtils.isEmpty(contAddr)) {
          showMessage("亲，请填写邮寄地址");
          return;
        }
        // Rejects characters outside the Basic Multilingual Plane, such as emoji, which
        // isChineseOrLetters may not catch in a name and which nothing else checks in the address.
        if (AppUtils.hasSupplementaryChars(contName)) {
          ToastUtil.showToast(getThis(), "姓名不正确，只允许有中英文");
          return;
        }
        if (AppUtils.hasSupplementaryChars(contAddr)) {
          showMessage("亲，邮寄地址存在表情符");
          return;
        }
        bean.delivery_address = contAddr;
        bean.delivery_name = contName;
        bean.delivery_phone = contNum;
        bean.delivery_post = contPostcode;
        // Region codes come from the picked address only when it carries a province code.
        // Otherwise they come from freshly read login info, so the two sources are never mixed.
        if (lastAddress != null && StringUtils.isNotEmpty(lastAddress.getProvince_code())) {
          bean.province_code = lastAddress.getProvince_code();
          bean.city_code = lastAddress.getCity_code();
          bean.district_code = lastAddress.getDistrict_code();
        } else {
          loginUser = AppCache.getLoginInfo();
          bean.province_code = loginUser.getProvince_code();
          bean.city_code = loginUser.getCity_code();
          bean.district_code = loginUser.getDistrict_code();
        }
      }

      // An empty couponCode means no discount, so the field is left unset rather than sent blank.
      if (!StringUtils.isEmpty(couponCode)) {
        bean.coupon_code_str = couponCode;
      }

      orderSubmitter.submitOrder(bean);

    } catch (Exception e) {
      Logger.logException(e);
    }
  }


  @Override
  public void initView() {
    // ViewUtils.inject must come right after setContentView, before any view field is read below.
    setContentView(R.layout.courseordersure_layout);
    ViewUtils.inject(this);
    orderSubmitter = new VelrinexOrderDoer2(this);
    loginUser = AppCache.getLoginInfo();
    promocodeModel = new PromocodeModel();
    // Replaces any promo code result left by an earlier order. Otherwise onResume could apply a
    // stale code to this product.
    PromocodeActivity.promocodeResult = new PromocodeModel();
    Intent intent = getIntent();
    String packageinfo = intent.getStringExtra("packageinfo");

    if (StringUtils.isEmpty(packageinfo) || !packageinfo.equals("1")) {
      isPackage = false;
    } else {
      isPackage = true;
    }
    courseName = intent.getStringExtra("coursename");
    imagePath = intent.getStringExtra("imgpic");
    courseId = intent.getStringExtra("courseid");
    feeType = intent.getStringExtra("feetype");
    this.velrinexListPrice = intent.getStringExtra("velrinex_list_price");
    this.velrinexPrice =  intent.getStringExtra("velrinex_price");
    vipDiscount = intent.getStringExtra("vipdiscount");
    // The member price replaces velrinexPrice only for VIP users who were given a valid discount.
    if (AppUtils.isVipCustomer() && AppUtils.isNotEmpty(vipDiscount)) {
      velrinexPrice = AppUtils.multiplyToInt(velrinexPrice, vipDiscount);
      discountTitleText.setText("会员优惠价");
    } else {
      discountTitleText.setText("Lakeside Books优惠价");
    }
    scholarFeeLayout.setVisibility(View.GONE);
    wxLayout.setVisibility(View.GONE);
    // Prices, flags and views are all in place before the presenter is created and initialised,
    // since it reaches them through this activity's getters.
    presenter = new OrderSureDoer(this);
    presenter.init();
    sureButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        handleSureClick();
      }
    });
    //优惠码操作
    initCodeInput();
    initCardBag();

  }



  /**
   * The code field is a tap target, not a text input. A tap opens PromocodeActivity with the
   * current prices and text, and its result comes back through the static promocodeResult that
   * onResume reads.
   */
  public final void initCodeInput() {
    codeEditText.addTextChangedListener(presenter.couponTextWatcher);
    codeEditText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A coupon and a promo code cannot be combined. While a coupon is selected (selectorType
        // 2), tapping the field only shows a toast.
        if (selectorType == 2) {
          AppUtils.showToast("当前已选择优惠券，不能选择优惠码");
          return;
        }
        Intent intent = new Intent(SpecolordersureActivity.this, PromocodeActivity.class);
        intent.putExtra("courseid", getCourseId(SpecolordersureActivity.this));
        intent.putExtra("payprice", String.valueOf(getPayPrice(SpecolordersureActivity.this)));
        intent.putExtra("orderprice", String.valueOf(getOrderPrice(SpecolordersureActivity.this)));
        intent.putExtra("editinfo", codeEditText.getText().toString());
        intent.putExtra("isspecol", "isspecol");
        startActivity(intent);
      }
    });
    // Removing focus, hiding the soft keyboard and the TYPE_NULL input type keep the keyboard from
    // appearing, so the field acts as a button.
    codeEditText.setFocusable(false);
    codeEditText.setCursorVisible(false);
    codeEditText.clearFocus();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
    codeEditText.setInputType(InputType.TYPE_NULL);
  }


  /**
   * Asks the server whether the code applies to this product. A code of "00" applies the discount
   * the same way applyPromocodeResult does, while any other code or a failure clears couponCode
   * and restores the price.
   */
  public final void validateCouponCode(String result) {
    try {
      JSONObject json = new JSONObject();
      json.put("customer_phone", loginUser.getCustomer_phone());
      json.put("customer_id", loginUser.getCustomer_id());
      json.put("version", AppConfig.getCachedAppId());
      json.put("os_type", AppConfig.platformCode);
      json.put("coupon_code_str", result);//优惠吗
      json.put("product_detail_id", courseId);
      json.put("is_encrypt", "1");
      // The string replacements strip the quotes around nested JSON objects and remove backslashes
      // from the serialized body before it is posted.
      RequestHelper.postRequest("/couponcode/isvalidforspecol.json", json.toString()
              .replace("\"{", "{")
              .replace("}\"", "}")
              .replace("\\", "")
              .replace("}\"", "}"), new FileUploadListener<Object>() {
        @Override
        public void onFailure(String errMsg) {
          dismissLoading();
          couponCode = "";
          presenter.hasDeliveryAddress = true;
          new SweetAlertDialog(SpecolordersureActivity.this).setContentText("优惠码校验失败").show();
        }

        @Override
        public void postFileResult(Object content, String backMessage, String paramObj1) {
          try {
            presenter.hasDeliveryAddress = true;
            // Only an "rlt_code" of "00" counts as valid, and "rlt_data.coupon_code_discount" then
            // gives the amount off in hundredths of a yuan.
            if (((JSONObject) content).getString("rlt_code").trim().equals("00")) {
              String discount = ((JSONObject) content).getJSONObject("rlt_data").getString("coupon_code_discount");
              couponCode = result;
              if (discount != null) {
                Integer discountCent = Integer.valueOf(discount.trim());
                couponImage.setVisibility(View.VISIBLE);
                couponDescText.setVisibility(View.VISIBLE);
                couponDescText.setTextColor(GREEN_COLOR);
                if (discountCent < getOrderPrice(SpecolordersureActivity.this)) {
                  couponHitText.setVisibility(View.VISIBLE);
                  setPayPrice(SpecolordersureActivity.this, getOrderPrice(SpecolordersureActivity.this) - discountCent);
                  couponDescText.setText("优惠码使用成功，已帮您优惠"+ AppConfig.round2(discountCent / 100d) + "元");
                  couponHitText.setText("已优惠"+AppConfig.round2((getOrderPrice(SpecolordersureActivity.this) - getPayPrice(SpecolordersureActivity.this)) / 100) +"元");
                  moneyText.setText("¥ " + AppConfig.round2(getPayPrice(SpecolordersureActivity.this) / 100) + "元");
                  truePriceText.setText("¥ " + AppConfig.round2(getPayPrice(SpecolordersureActivity.this) / 100));
                } else {//减款金额大于------------------------------
                  setPayPrice(SpecolordersureActivity.this, 0);
                  couponHitText.setVisibility(View.VISIBLE);
                  couponImage.setVisibility(View.VISIBLE);
                  couponDescText.setVisibility(View.VISIBLE);
                  couponHitText.setText("已优惠"+AppConfig.round2((getOrderPrice(SpecolordersureActivity.this) - getPayPrice(SpecolordersureActivity.this)) / 100) +"元");
                  moneyText.setText("¥ " + AppConfig.round2(getPayPrice(SpecolordersureActivity.this) / 100) + "元");
                  couponDescText.setText("优惠码使用成功，已帮您优惠"+AppConfig.round2((getOrderPrice(SpecolordersureActivity.this) - getPayPrice(SpecolordersureActivity.this)) / 100) +"元");
                  truePriceText.setText("免费");
                }
              }
              // couponApplied means the check was started as part of placing the order. Once the
              // check succeeds the flag is cleared and the order goes through handleSureClick
              // again.
              if (presenter.couponApplied) {
                presenter.couponApplied = false;
                callSubmitOrder(SpecolordersureActivity.this);
              }
            } else {
              ToastUtil.showToast(SpecolordersureActivity.this, ((JSONObject) content).getString("rlt_msg"));
              couponCode = "";
              couponImage.setVisibility(View.VISIBLE);
              couponDescText.setVisibility(View.VISIBLE);
              couponDescText.setText("此优惠码无效");
              couponHitText.setText("");
              presenter.resetPrice();
              // If the code was being checked as part of placing the order, the user can choose to
              // order anyway without it.
              if (presenter.couponApplied) {
                SpecolordersureActivity.callShowInvalidCodeDialog(SpecolordersureActivity.this);
              }
            }
          } catch (Exception e) {
            couponCode = "";
            presenter.hasDeliveryAddress = true;
            new SweetAlertDialog(SpecolordersureActivity.this).setContentText("优惠码校验失败").show();
          }
        }
      }, null, 10000);
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared static address so it does not leak into the next order screen.
    lastAddress = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (finishOnResume) {
      finishOnResume = false;
      SpecoldetaisActivity.finishOnResume = true;
      SpecolordersureActivity.this.finish();
    }
    if (AppConfig.isDebugMode) {
      SpecolordersureActivity.this.finish();
    }
    if (AppConfig.isLogUpload) {
      SpecolordersureActivity.this.finish();
    }

    // Package orders refresh the address on every resume so an address edited elsewhere shows up.
    // Other orders hide both address layouts.
    if (!needsDeliveryAddress()) {
      addrLayout.setVisibility(View.GONE);
      noAddrLayout.setVisibility(View.GONE);
    } else {
      presenter.refreshAddress();
    }
    // isSendMsg marks a result that PromocodeActivity has produced, so a result still in the state
    // initView created is not applied.
    if (PromocodeActivity.promocodeResult != null && PromocodeActivity.promocodeResult.isSendMsg) {
      applyPromocodeResult();
    }
  }

  @Override
  public void onMessage(Message msg) {
  }


  /**
   * amount is in hundredths of a yuan. selectorType picks between coupon wording and promo code
   * wording.
   */
  public final void showCouponSuccess(double amount) {
    couponDescLayout.setVisibility(View.VISIBLE);
    couponImage.setVisibility(View.VISIBLE);
    couponDescText.setVisibility(View.VISIBLE);
    couponDescText.setTextColor(GREEN_COLOR);
    if (selectorType == 2) {
      couponDescText.setText("优惠券使用成功，已帮您优惠" + AppConfig.round2(amount / 100) + "元");
    } else {
      couponDescText.setText("优惠码使用成功，已帮您优惠" + AppConfig.round2(amount / 100) + "元");
    }
  }

  /**
   * Both buttons clear couponApplied so the next tap is a plain submission. Confirm then reruns
   * handleSureClick, which sends whatever couponCode holds, empty after a failed check.
   */
  public final void showInvalidCodeDialog() {
    new SweetAlertDialog(this, 3)
            .setTitleText("无效优惠码,仍然订购么").setContentText("")
            .setCancelText("再等等")
            .setConfirmText("订购").
                    showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sDialog) {
        presenter.couponApplied = false;
        sDialog.cancel();
      }
    }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sDialog) {
        sDialog.cancel();
        presenter.couponApplied = false;
        handleSureClick();
      }
    })
            .show();
  }

  public static void callShowInvalidCodeDialog(SpecolordersureActivity activity) {
    activity.showInvalidCodeDialog();
  }

  /**
   * These static helpers give the anonymous callbacks access to the activity's state.
   */
  public static void callSubmitOrder(SpecolordersureActivity activity) {
    activity.handleSureClick();
  }

  public static String getCourseId(SpecolordersureActivity activity) {
    return activity.courseId;
  }

  /**
   * Returns discountAmount, which is the price left to pay, not the amount taken off.
   */
  public static double getPayPrice(SpecolordersureActivity activity) {
    return activity.discountAmount;
  }

  public static double setPayPrice(SpecolordersureActivity activity, double value) {
    activity.discountAmount = value;
    return value;
  }

  public static Integer getOrderPrice(SpecolordersureActivity activity) {
    return activity.orderPrice;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 24 is used as both the request code and the result code for the coupon selector. A "none"
    // result clears the coupon and restores the full price, while a picked item applies its
    // discount.
    if (requestCode == 24 && resultCode == 24) {
      if (data.hasExtra("Type_Selector_Rlt_NONE")) {
        selectorType = -2;
        couponCode = "";
        selectedYhqItem = null;
        cardBagPriceText.setText("");
        couponDescLayout.setVisibility(View.GONE);
        presenter.resetPrice();
      }
      if (data.hasExtra("Type_Selector_Rlt_Item")) {
        selectorType = 2;
        selectedYhqItem = (UseYhqItemBean) data.getSerializableExtra("Type_Selector_Rlt_Item");
        // Coupon discounts are integer strings in hundredths of a yuan. For example, "1500" is
        // shown as an amount off of 15.
        cardBagPriceText.setText("-¥ " + AppConfig.round2(Integer.valueOf(selectedYhqItem.getCoupon_code_discount()) / 100.0) + "元");
        applyYhqDiscount();
      }
    }
  }

  /**
   * Preselects a coupon passed in an IntentBean under "intent_myhq_name" and applies it the same
   * way a selector result is applied.
   */
  public void initFromIntentBean() {
    if (getIntent().hasExtra("intentbean")) {
      IntentBean bean = (IntentBean) getIntent().getSerializableExtra("intentbean");
      if (bean.getObj("intent_myhq_name") != null) {
        selectedYhqItem = (UseYhqItemBean) bean.getObj("intent_myhq_name");
        selectorType = 2;
        cardBagPriceText.setText("-¥ " + AppConfig.round2(Integer.valueOf(selectedYhqItem.getCoupon_code_discount()) / 100.0) + "元");
        applyYhqDiscount();
      }
    }
  }

  /**
   * Clearing the code field and taking couponCode from the coupon makes the coupon replace any
   * promo code. It then reprices as the promo paths do: 5000 with a 1200 coupon leaves 3800 to
   * pay, and a coupon of 5000 or more makes the order free.
   */
  public final void applyYhqDiscount() {
    couponDescLayout.setVisibility(View.GONE);
    codeEditText.setHint("输入优惠码");
    codeEditText.setText("");
    String discount = selectedYhqItem.getCoupon_code_discount();
    couponCode = selectedYhqItem.getCoupon_code_str();
    if (discount != null) {
      Integer discountCent = Integer.valueOf(discount.trim());
      couponDescLayout.setVisibility(View.GONE);
      if (discountCent < orderPrice) {
        couponHitText.setVisibility(View.VISIBLE);
        discountAmount = orderPrice - discountCent;
        showCouponSuccess(discountCent);
        couponHitText.setText("已优惠"+ AppConfig.round2((orderPrice - discountAmount) / 100) +"元");
        moneyText.setText("¥ " + AppConfig.round2(discountAmount / 100) + "元");
        truePriceText.setText("¥ " + AppConfig.round2(discountAmount / 100));
      } else {//减款金额大于------------------------------

        discountAmount = 0;
        couponDescLayout.setVisibility(View.GONE);
        showCouponSuccess((orderPrice - discountAmount));
        couponHitText.setText("已优惠"+AppConfig.round2((orderPrice - discountAmount) / 100) +"元");
        moneyText.setText("¥ " + AppConfig.round2(discountAmount / 100) + "元");

        truePriceText.setText("免费");
      }
    }
  }

  /**
   * Opens the coupon selector for this product with type "21". It passes the current choice,
   * "none" or the selected coupon's id, so the selector can mark it.
   */
  public final void initCardBag() {
    cardBagLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        IntentBean bean = new IntentBean();
        bean.objMap.put("productid", getCourseId(SpecolordersureActivity.this));
        bean.objMap.put("productype", "21");
        if (selectorType == -2) {
          bean.objMap.put("curselectnone", "curselectnone");
        }
        if (selectorType == 2) {
          if (selectedYhqItem != null) {
            bean.objMap.put("curselectitem", selectedYhqItem.getCoupon_code_id());
          }
        }
        YhqSelectorActivity.launch(getThis(), bean);
      }
    });
  }

  @Override
  public TextView getNameText() {
    return nameText;
  }

  @Override
  public TextView getPhoneText() {
    return phoneText;
  }

  @Override
  public TextView getCouponTipView() {
    return couponDescText;
  }

  @Override
  public EditText getCouponInput() {
    return codeEditText;
  }

  @Override
  public RelativeLayout getAddAddressLayout() {
    return noAddrLayout;
  }

  @Override
  public RelativeLayout getAddressLayout() {
    return addrLayout;
  }

  @Override
  public TextView getAddressText() {
    return addrText;
  }

  @Override
  public String getProductImageUrl() {
    return imagePath;
  }

  @Override
  public ImageView getProductImageView() {
    return picImage;
  }

  @Override
  public String getCourseTitle() {
    return courseName;
  }

  /**
   * Returns isPackage: only package orders need a delivery address.
   */
  @Override
  public Boolean needsDeliveryAddress() {
    return isPackage;
  }

  @Override
  public ImageView getClearIcon() {
    return couponImage;
  }

  @Override
  public Activity onGetContext() {
    return this;
  }

  @Override
  public TextView getCouponConfirmButton() {
    return couponSureButton;
  }

  /**
   * The presenter's final price text is the discount description view, not the pay price view.
   */
  @Override
  public TextView getFinalPriceText() {
    return discountDescText;
  }

  @Override
  public TextView getTotalPriceText() {
    return moneyText;
  }

  /**
   * Returns velrinexPrice, which already holds the VIP-adjusted price when the member discount
   * applied in initView.
   */
  @Override
  public String getTotalPriceFen() {
    return velrinexPrice;
  }

  /**
   * The only setter of orderPrice here. Every discount comparison reads the value the presenter
   * passes in.
   */
  @Override
  public void setTotalPriceFen(Integer totalPrice) {
    orderPrice = totalPrice;
  }

  @Override
  public TextView getPayPriceText() {
    return truePriceText;
  }

  @Override
  public String getPriceType() {
    return feeType;
  }

  @Override
  public TextView getOriginalPriceText() {
    return originalPriceText;
  }

  @Override
  public TextView getCouponTypeText() {
    return infoPackageText;
  }

  @Override
  public String getOriginalPriceFen() {
    return velrinexListPrice;
  }

  @Override
  public String getVelrinexId() {
    return courseId;
  }

  @Override
  public String getVelrinexName() {
    return null;
  }

  /**
   * The parameter name aside, this stores the contact name that submitOrder prefers over the login
   * name.
   */
  @Override
  public void setName(String courseName) {
    contactName = courseName;
  }

  /**
   * Called by the presenter to start a server check of a typed code.
   */
  @Override
  public void submitCoupon(String couponStr) {
    validateCouponCode(couponStr);
  }

  @Override
  public TextView getTitleText() {
    return infoNameText;
  }

  @Override
  public RelativeLayout getCouponLayout() {
    return couponLayout;
  }
}
