/*
 * Runs the course order confirmation screen: it reads the chosen course package from the launch
 * intent, applies renewal and VIP pricing, lets the user take either a coupon from the coupon bag
 * or a promo code, shows the resulting price and hands the order to a submitter presenter. Prices
 * are held in fen and divided by 100 only for display. couponCode, couponType, selectedCoupon,
 * originalPrice and payPrice are shared by the promo code path, the coupon path and submitOrder,
 * and whichever path writes last wins. initViews must run first, because it injects the widgets
 * and creates both presenters that the other methods call. Promo code results come back through a
 * static field on PromocodeActivity and are applied in onResume.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.course.order.CourseOrderPresenter;
import app.course.order.CourseOrderView2;
import app.course.order.OrderView;

import app.checks.AppUtils;

import app.AppConfig;

import app.common.AppCache;
import app.common.RequestHelper;

import app.constants.ParamKeys;

import app.http.FileUploadListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import util.Logger;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.procode.PromocodeActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.tortetro.mmpublications.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.yhq.Ans4UseYhqBean;
import com.tortetro.mmpublications.bean.activity.yhq.Ask4UseYhqBean;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.bean.course.OrderAddressBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.model.PromocodeModel;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.OnSingleClickListener;
import app.ui.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own view for two presenters: orderController drives the price and address display,
 * and orderSubmiter sends the finished order.
 */
public class CourseordersureActivity extends BaseActivity implements OrderView, CourseOrderView2, ParamKeys {

    /** 支付时付的钱 , --单位为：分 **/
    public double payPrice;
    /** 课程名称 **/
    public String courseName;
    /** 收货人姓名 **/
    public String receiverName = "";
    /** 课程图片地址 **/
    public String imagePath;
    /** 课程ID **/
    public String courseId;
    /** 课程的套餐信息 **/
    public Courepackage coursePackage;
    /** 当前收货地址 **/
    public static Localcourseaddress currentAddress;
    /** 登录用户信息 **/
    public LoginBackVo loginInfo;
    /** VIP折扣 **/
    public String vipDiscount;
    public String zipCode;
    /** 课程费用类型 **/
    public String feeType;
    /** 当前使用的优惠码或优惠券码 **/
    public String couponCode = "";
    /** -3 初始状态; -2 选择了不使用优惠券; 2 使用了优惠券 **/
    public int couponType = -3;

    /** 课件订单视图控制器 **/
    public CourseOrderPresenter orderController;
    /** 订单提交控制器 **/
    public app.courseorder.CourseOrderPresenter orderSubmiter;
    /** 控制按钮快速连点的情况 **/
    public boolean canClick = true;
    public PromocodeModel promocodeModel;
    public String showLesson;
    public String renewStatus;
    @ViewInject(R.id.name)
    public TextView nameText;
    @ViewInject(R.id.phone)
    public TextView phoneText;
    @ViewInject(R.id.addr)
    public TextView addressText;
    @ViewInject(R.id.lay_addr)
    public RelativeLayout addressLayout;
    @ViewInject(R.id.lay_addr_no)
    public RelativeLayout noAddressLayout;
    @ViewInject(R.id.img_pic)
    public ImageView picImage;
    @ViewInject(R.id.couponimg)
    public ImageView couponImage;
    @ViewInject(R.id.couponlay)
    public RelativeLayout couponLayout;
    @ViewInject(R.id.coupondesc)
    public TextView couponDescText;
    @ViewInject(R.id.coupondesclay)
    public RelativeLayout couponDescLayout;
    @ViewInject(R.id.info_name)
    public TextView infoNameText;
    @ViewInject(R.id.info_taocan)
    public TextView packageText;
    @ViewInject(R.id.info_money)
    public TextView moneyText;
    @ViewInject(R.id.btn_sure)
    public TextView sureButton;
    @ViewInject(R.id.couponhit)
    public TextView couponHitText;
    @ViewInject(R.id.info_originalprice)
    public TextView originalPriceText;
    @ViewInject(R.id.couponsure)
    public TextView couponSureText;
    @ViewInject(R.id.trueprice)
    public TextView truePriceText;
    @ViewInject(R.id.discountdesc)
    public TextView discountDescText;
    @ViewInject(R.id.discountdesc_txt)
    public TextView discountDescTxt;
    @ViewInject(R.id.editinfo)
    public EditText promoCodeEdit;
    @ViewInject(R.id.wxeditinfo)
    public EditText wechatEdit;
    @ViewInject(R.id.lay_cardbag)
    public RelativeLayout cardbagLayout;  //   锦囊可用操作
    @ViewInject(R.id.txt_cardbag_price)
    public TextView cardbagPriceText; //   锦囊
    @ViewInject(R.id.txt_cardbag)
    public TextView cardbagText; //   锦囊
    /** 记载当前选择的锦囊优惠券 **/
    public UseYhqItemBean selectedCoupon;

    /** 商品的原价 **/
    public Integer originalPrice;

    /**
     * Only message 1 matters here: openAddressChange posts it 300 ms after a tap, and handling it
     * re-enables canClick.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    canClick = true;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

    };
    /**
     * Used for the success text of the coupon and promo code descriptions.
     */
    public static final int greenColor = Color.parseColor("#3dbc65");
    public String unusedText;

    /** 是否有 完整的收货地址 **/
    public final boolean hasValidAddress() {
        // A delivery status of "0" means nothing is shipped, so the address counts as complete
        // without checking any fields.
        if (coursePackage != null
                && coursePackage.getPackage_delivery_status() != null
                && coursePackage.getPackage_delivery_status().equals("0")) {
            return true;
        }
        // With no address picked on this screen, the cached login record must carry a name, a
        // phone in mobile format and an area code; otherwise the address picked on this screen
        // needs a name, an address and a phone in mobile format.
        if (currentAddress == null) {
            // Re-reads the cache rather than trusting the field set in initViews, so a profile
            // edited elsewhere is seen.
            loginInfo = AppCache.getLoginInfo();
            if (loginInfo == null || StringUtils.isEmpty(loginInfo.getDelivery_name()) || StringUtils.isEmpty(loginInfo.getDelivery_phone())
                    || StringUtils.isEmpty(loginInfo.getCode_area()) || !StringUtils.isMobile(loginInfo.getDelivery_phone())) {
                return false;
            }
            return true;
        } else {
            if (currentAddress.getName() == null || currentAddress.getAddress() == null
                    || currentAddress.getPhone() == null || !StringUtils.isMobile(currentAddress.getPhone())) {
                return false;
            }
            return true;
        }
    }


    /**
     * 提交订单, 地址不完整时打开地址更换
     */
    public final void openAddressChange() {
        // Debounce: the first tap clears canClick and mHandler restores it 300 ms later, so a
        // second tap 100 ms after the first is dropped while one 400 ms after it goes through.
        if (!canClick) {
            Logger.debug("检测到重复点击了");
            return;
        }
        canClick = false;
        mHandler.sendEmptyMessageDelayed(1, 300);

        // A complete address submits at once; an incomplete one opens the address editor instead,
        // and the order is not sent from here in that case.
        if (hasValidAddress()) {
            submitOrder();
        } else {
            Intent intent = new Intent(this, AddresschangeActivity.class);
            // These extras tell the address editor to sync the change and to show the
            // missing-information prompt.
            intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
            intent.putExtra("SHOW_ADDMISSINFO", "SHOW_ADDMISSINFO");
            startActivity(intent);
        }
    }

    /** 处理优惠码的结果 **/
    public final void applyPromoCode() {
        // Only acts when PromocodeActivity left a result with a non-empty status and isSendMsg
        // set; any other case clears the discount through the presenter.
        if (PromocodeActivity.promocodeResult != null && AppUtils.isNotEmpty(PromocodeActivity.promocodeResult.status)
                && PromocodeActivity.promocodeResult.isSendMsg) {
            promocodeModel = new PromocodeModel();
            // Copies the shared static result into this screen's own model before reading it.
            PromocodeActivity.promocodeResult.copyToIt(promocodeModel);
            /** 1--优惠码无效 2--优惠码有效 3--校验失败,弹错误消息 **/
            switch (promocodeModel.status) {
                // Status "1" falls through the switch to the shared invalid-code display after it.
                case "1":
                    break;
                // Valid code: the discount in fen is taken off originalPrice, e.g. 19900 with a
                // discount of 5000 gives payPrice 14900 and displays round2(149.0); a discount
                // equal to or above the price makes the order free.
                case "2":
                    promoCodeEdit.setText(promocodeModel.codeInfo);
                    Integer p;
                    String po;
                    po = promocodeModel.discount;
                    // Stored before the discount is parsed so that submitOrder sends this code
                    // even when no discount amount came back.
                    couponCode = promocodeModel.codeInfo;
                    if (po != null) {
                        p = Integer.valueOf(po.trim());
                        if (p.intValue() < originalPrice.intValue()) {
                            couponHitText.setVisibility(View.VISIBLE);
                            payPrice = originalPrice - p.intValue();
                            showCouponDiscount(p.intValue());
                            couponHitText.setText("已优惠" + AppConfig.round2((originalPrice - payPrice) / 100) + "元");
                            moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                            truePriceText.setText("¥ " + AppConfig.round2(payPrice / 100));
                        } else {
                            payPrice = 0;
                            showCouponDiscount(originalPrice - payPrice);
                            moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                            truePriceText.setText("免费");
                        }
                        orderController.onDiscountApplied();
                    }
                    // Returns so the valid case skips the invalid-code reset below.
                    return;
                case "3":
                    couponCode = "";
                    new SweetAlertDialog(this).setContentText("优惠码校验失败").show();
                    break;
                // An unknown status leaves the screen as it was.
                default:
                    return;
            }
            // Reached from status "1" and "3": the code is dropped, the description says the code
            // is invalid and the presenter resets the price.
            couponCode = "";
            couponDescLayout.setVisibility(View.VISIBLE);
            couponImage.setVisibility(View.VISIBLE);
            couponDescText.setVisibility(View.VISIBLE);
            promoCodeEdit.setText(promocodeModel.codeInfo);
            couponDescText.setText("此优惠码无效");
            couponHitText.setText("");
            orderController.resetDiscount();
        } else {
            orderController.resetDiscount();
        }
    }

    /**
     * 检测微信号输入框的内容
     *
     * @return 是否已输入微信号
     */
    public final boolean checkWechatInput() {
        // Trimmed first, so input made only of spaces counts as empty and shows the prompt.
        String wechatId = wechatEdit.getText().toString().trim();
        if (wechatId != null && !"".equals(wechatId)) {
            return true;
        } else {
            showToast("请输入微信号~");
            return false;
        }
    }

    /**
     * 提交订单
     */
    public final void submitOrder() {
        try {
            OrderAddressBean bean = new OrderAddressBean();
            bean.showlesson = showLesson;
            // Each delivery field prefers what this screen holds and falls back to the logged-in
            // customer's profile when it is empty.
            String pho = StringUtils.isNotEmpty(phoneText.getText().toString()) ? phoneText.getText().toString() : loginInfo.getCustomer_phone();
            String rns = StringUtils.isNotEmpty(receiverName) ? receiverName : loginInfo.getCustomer_name();
            String ads = currentAddress != null ? currentAddress.getAddress() : loginInfo.getCustomer_address();
            String zip = StringUtils.isNotEmpty(this.zipCode) ? this.zipCode : loginInfo.getCustomer_zipcode();
            /** 配送状态为0时不需要收货信息 **/
            if (coursePackage != null
                    && coursePackage.getPackage_delivery_status() != null
                    && coursePackage.getPackage_delivery_status().equals("0")) {

            } else {
                // Checks run in a fixed order and stop at the first failure, showing one toast for
                // it; the name must be Chinese or Latin letters and the address may not contain
                // supplementary characters such as emoji.
                if (StringUtils.isEmpty(pho)) {
                    showToast("亲，请填写手机号");
                    return;
                }

                if (StringUtils.isEmpty(rns)) {
                    showToast("亲，请填写邮寄姓名");
                    return;
                }
                if (!AppUtils.isChineseOrLetters(rns)) {
                    ToastUtil.showToast(getThis(), "亲，邮寄姓名不正确，只允许有中英文");
                    return;
                }
                if (StringUtils.isEmpty(ads)) {
                    showToast("亲，请填写邮寄地址");
                    return;
                }
                if (AppUtils.hasSupplementaryChars(ads)) {
                    showToast("亲，邮寄地址不能存在表情符");
                    return;
                }
                bean.delivery_address = ads;
                bean.delivery_name = rns;
                bean.delivery_phone = pho;
                bean.delivery_post = zip;
                // Region codes come as a set from the picked address only when it has a province
                // code; otherwise all three come from a fresh read of the login cache.
                if (currentAddress != null && StringUtils.isNotEmpty(currentAddress.getProvince_code())) {
                    bean.province_code = currentAddress.getProvince_code();
                    bean.city_code = currentAddress.getCity_code();
                    bean.district_code = currentAddress.getDistrict_code();
                } else {
                    loginInfo = AppCache.getLoginInfo();
                    bean.province_code = loginInfo.getProvince_code();
                    bean.city_code = loginInfo.getCity_code();
                    bean.district_code = loginInfo.getDistrict_code();
                }
            }
            // An empty couponCode is left out, so the server sees no code rather than an empty
            // one.
            if (!StringUtils.isEmpty(couponCode)) {
                bean.coupon_code_str = couponCode;
            }
            // The scholarship choice is owned by orderController and copied onto the bean at
            // submit time.
            bean.isUsedSch = orderController.useScholarship;
            if (AppUtils.isNotEmpty(wechatEdit.getText().toString().trim())) {
                bean.wxaccount = wechatEdit.getText().toString().trim();
            }
            orderSubmiter.submitOrder(bean);
        } catch (Exception e) {
            // Any exception is only logged, so a failed submit leaves the screen as it was with no
            // message.
            Logger.logException(e);
        }
    }

    /** 加载可用最优优惠券 **/
    public final void loadBestCoupon() {
        // Asks for coupons usable on this course; "10" is the product type also sent by the coupon
        // bag click handler.
        Ask4UseYhqBean askYhqBean = new Ask4UseYhqBean();
        askYhqBean.setProduct_detail_id(this.courseId);
        askYhqBean.setProduct_type("10");
        askYhqBean.setStatus("0");
        AppUtils.sharedStore.requestUsableCoupons(askYhqBean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String reqStr, Response result, NetErrorBean errorBean, Object extra) {
                try {
                    // The reply can arrive after the screen is closed; it is ignored then so no
                    // destroyed view is touched.
                    if (!AppUtils.networkHelper.isActivityAlive(getThis())) return;
                    if (errorBean != null) {
                        AppUtils.showShortToast(errorBean.msg);
                    } else if (result != null) {
                        Ans4UseYhqBean an4use = (Ans4UseYhqBean) result;
                        List<UseYhqItemBean> ls = an4use.getRlt_data();
                        if (ls != null && ls.size() > 0) {
                            int bestDiscount = 0;
                            UseYhqItemBean t;
                            UseYhqItemBean bestCoupon = null;
                            // Keeps the entry with the strictly largest discount, so ties go to
                            // the earliest; an unparseable discount counts as 0. For discounts
                            // "300", "abc", "500", "500" the first "500" entry wins.
                            for (int i = 0; i < ls.size(); i++) {
                                t = ls.get(i);
                                if (t != null) {
                                    int cp;
                                    try {
                                        cp = Integer.parseInt(t.getCoupon_code_discount());
                                    } catch (Exception em) {
                                        cp = 0;
                                    }
                                    if (cp > bestDiscount) {
                                        bestCoupon = t;
                                        bestDiscount = cp;
                                    }
                                }
                            }
                            // couponType is set to 2 only when some entry beat 0, so
                            // refreshCouponPrice is never called with a null selectedCoupon.
                            if (bestCoupon != null) {
                                couponType = 2;
                                selectedCoupon = bestCoupon;
                                // bestDiscount is in fen, so dividing by 100.0 gives yuan; for example 850
                                // is shown as "-¥ 8.5元".
                                cardbagPriceText.setText("-¥ " + (AppConfig.round2(bestDiscount / 100.0)) + "元");
                                refreshCouponPrice();
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }


    /** 读取启动传递的参数 ; 还有VIP折扣信息 **/
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Every value here is read once at creation and kept in fields that the presenters reach
        // through the getters below.
        coursePackage = (Courepackage) intent.getSerializableExtra("packageinfo");
        courseName = intent.getStringExtra("coursename");
        imagePath = intent.getStringExtra("imgpic");
        courseId = intent.getStringExtra("courseid");
        feeType = intent.getStringExtra("feetype");
        showLesson = intent.getStringExtra("showlesson");
        vipDiscount = intent.getStringExtra("vipdiscount");
        renewStatus = intent.getStringExtra("renew_status");
        // For a renewal ("1") the package price is replaced by the renewal price before any VIP
        // discount, so the VIP rate applies to the renewal price.
        if ("1".equals(renewStatus)) {
            if (coursePackage != null) {
                coursePackage.setPackage_price(coursePackage.getPackage_renewprice());
            }
        }
        // VIP customers with a discount rate get the package price multiplied by that rate and
        // stored back as the package price.
        if (AppUtils.isVipCustomer() && AppUtils.isNotEmpty(vipDiscount)) {
            String price;
            if ("1".equals(renewStatus)) {
                price = AppUtils.multiplyToInt(coursePackage.getPackage_renewprice(), vipDiscount);
                coursePackage.setPackage_price(price);
            } else {
                price = AppUtils.multiplyToInt(coursePackage.getPackage_price(), vipDiscount);
                coursePackage.setPackage_price(price);
            }
        }
    }


    /** 从锦囊中使用了优惠券，带过来的 **/
    public void applyIntentCoupon() {
        // Preselects a coupon passed in by the coupon bag under "intent_myhq_name" and prices it
        // the same way as a coupon picked in the selector.
        if (getIntent().hasExtra("intentbean")) {
            IntentBean bean = (IntentBean) getIntent().getSerializableExtra("intentbean");
            if (bean.getObj("intent_myhq_name") != null) {
                selectedCoupon = (UseYhqItemBean) bean.getObj("intent_myhq_name");
                couponType = 2;
                cardbagPriceText.setText("-¥ " + (AppConfig.round2(Integer.valueOf(selectedCoupon.getCoupon_code_discount()).intValue() / 100.0)) + "元");
                refreshCouponPrice();
            }
        }
    }

    /**
     * 刷新锦囊优惠券显示
     */
    public final void refreshCouponPrice() {
        // Coupons and promo codes are exclusive, so the promo code field is emptied and its
        // description hidden before the coupon is applied.
        couponDescLayout.setVisibility(View.GONE);
        promoCodeEdit.setHint("输入优惠码");
        promoCodeEdit.setText("");
        Integer p;
        // selectedCoupon must be set before this runs; each caller assigns it first.
        String po = selectedCoupon.getCoupon_code_discount();
        // The coupon's code string takes over couponCode, so submitOrder sends the coupon and not
        // any earlier promo code.
        couponCode = selectedCoupon.getCoupon_code_str();
        if (po != null) {
            p = Integer.valueOf(po.trim());
            couponDescLayout.setVisibility(View.GONE);
            // Same arithmetic as a valid promo code: e.g. originalPrice 9900 with a 1000 coupon
            // gives payPrice 8900; a coupon worth at least the price sets payPrice to 0 and shows
            // "免费".
            if (p.intValue() < originalPrice.intValue()) {
                couponHitText.setVisibility(View.VISIBLE);
                payPrice = originalPrice - p.intValue();
                showCouponDiscount(p.intValue());
                couponHitText.setText("已优惠" + AppConfig.round2((originalPrice - payPrice) / 100) + "元");
                moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                truePriceText.setText("¥ " + AppConfig.round2(payPrice / 100));
            } else {
                payPrice = 0;
                couponDescLayout.setVisibility(View.GONE);
                showCouponDiscount(originalPrice - payPrice);
                couponHitText.setText("已优惠" + AppConfig.round2((originalPrice - payPrice) / 100) + "元");
                moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                truePriceText.setText("免费");
            }
            // Lets the presenter react after payPrice has been changed here.
            orderController.onDiscountApplied();
        }
    }

    /** 初始化优惠码的输入框组件 **/
    public final void initPromoCodeInput() {
        // The presenter's watcher sees every text change, including the setText calls made by the
        // promo and coupon methods.
        promoCodeEdit.addTextChangedListener(orderController.promoCodeWatcher);
        promoCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected coupon blocks promo code entry; the user has to pick "none" in the
                // coupon bag first.
                if (couponType == 2) {
                    AppUtils.showShortToast("当前已选择优惠券，不能选择优惠码");
                    return;
                }
                // Makes onResume apply the promo code result when this screen comes back to the
                // front.
                orderController.openedPromoPage = true;
                Intent it = new Intent(CourseordersureActivity.this, PromocodeActivity.class);
                it.putExtra("courseid", courseId);
                // Both prices are sent as text: payPrice as a double string and originalPrice as
                // an integer string, each in fen.
                it.putExtra("payprice", String.valueOf(payPrice));
                it.putExtra("orderprice", String.valueOf(originalPrice));
                it.putExtra("editinfo", promoCodeEdit.getText().toString());
                startActivity(it);
            }
        });
        // With focus, cursor and input type turned off, the field never opens the keyboard and
        // only answers taps, so codes are typed in PromocodeActivity.
        promoCodeEdit.setFocusable(false);
        promoCodeEdit.setCursorVisible(false);
        promoCodeEdit.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(promoCodeEdit.getWindowToken(), 0);
        promoCodeEdit.setInputType(InputType.TYPE_NULL);
    }

    /**
     * 校验优惠码的有效性
     *
     * @param eventString 要校验的优惠码
     */
    public final void verifyPromoCode(final String eventString) {
        try {
            // Builds the check request from the logged-in customer, the app id, the platform code,
            // the code to check and this course's id.
            JSONObject jsobj = new JSONObject();
            jsobj.put("customer_phone", loginInfo.getCustomer_phone());
            jsobj.put("customer_id", loginInfo.getCustomer_id());
            jsobj.put("version", AppConfig.getCachedAppId());
            jsobj.put("os_type", AppConfig.platformCode);
            jsobj.put("coupon_code_str", eventString);
            jsobj.put("product_detail_id", courseId);
            jsobj.put("is_encrypt", "1");
            String strurl = "/couponcode/isvalidforcourse.json";
            // Before posting, the serialized JSON has quotes next to braces removed and every
            // backslash deleted; the last argument is the request timeout passed to the helper.
            RequestHelper.postRequest(strurl, jsobj.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String progress, String id) {
                    try {
                        // Set on success, on server error, on a parse exception and on network
                        // failure alike, so the presenter can tell the check is over.
                        orderController.promoCheckDone = true;
                        // A "00" result code means the code is valid; its discount in fen is in
                        // rlt_data.coupon_code_discount.
                        if (((JSONObject) result).getString("rlt_code").trim().equals("00")) {
                            String po = ((JSONObject) result).getJSONObject("rlt_data").getString("coupon_code_discount");
                            couponCode = eventString;
                            if (po != null) {
                                Integer p = Integer.valueOf(po.trim());
                                couponDescLayout.setVisibility(View.VISIBLE);
                                couponImage.setVisibility(View.VISIBLE);

                                couponDescText.setVisibility(View.VISIBLE);
                                couponDescText.setTextColor(greenColor);
                                // Same split as the other discount paths, e.g. 19900 with a 2000
                                // code gives payPrice 17900; a discount at or above the price
                                // makes the order free.
                                if (p.intValue() < originalPrice.intValue()) {
                                    couponHitText.setVisibility(View.VISIBLE);
                                    payPrice = originalPrice.intValue() - p.intValue();
                                    couponDescText.setText("优惠码使用成功，已帮您优惠" + AppConfig.round2(p.intValue() / 100.0) + "元");
                                    couponHitText.setText("已优惠" + AppConfig.round2((originalPrice.intValue() - payPrice) / 100) + "元");
                                    moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                                    truePriceText.setText("¥ " + AppConfig.round2(payPrice / 100));
                                } else {
                                    payPrice = 0;
                                    couponDescLayout.setVisibility(View.VISIBLE);
                                    couponHitText.setVisibility(View.VISIBLE);
                                    couponImage.setVisibility(View.VISIBLE);
                                    couponDescText.setVisibility(View.VISIBLE);
                                    couponHitText.setText("已优惠" + AppConfig.round2((originalPrice.intValue() - payPrice) / 100) + "元");
                                    moneyText.setText("¥ " + AppConfig.round2(payPrice / 100) + "元");
                                    couponDescText.setText("优惠码使用成功，已帮您优惠" + AppConfig.round2((originalPrice.intValue() - payPrice) / 100) + "元");
                                    truePriceText.setText("免费");
                                }
                            }

                            // A submit tapped while the check was running was parked in
                            // submitPending; it resumes here once the code has been accepted.
                            if (orderController.submitPending) {
                                orderController.submitPending = false;
                                openAddressChange();
                            }

                        } else {
                            // The server's message is shown, the code is dropped and the price is
                            // reset; a parked submit then asks whether to order without the code.
                            String msg = ((JSONObject) result).getString("rlt_msg");
                            ToastUtil.showToast(CourseordersureActivity.this, msg);
                            couponCode = "";
                            couponDescLayout.setVisibility(View.VISIBLE);
                            couponImage.setVisibility(View.VISIBLE);
                            couponDescText.setVisibility(View.VISIBLE);
                            couponDescText.setText("此优惠码无效");
                            couponHitText.setText("");
                            orderController.resetDiscount();
                            if (orderController.submitPending) {
                                showNoCouponDialog();
                            }
                        }
                    } catch (Exception e) {
                        // A reply that cannot be read is treated as a failed check: no code is
                        // kept and an error dialog is shown.
                        couponCode = "";
                        orderController.promoCheckDone = true;
                        new SweetAlertDialog(CourseordersureActivity.this).setContentText("优惠码校验失败").show();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // A network failure also closes any wait indicator before dropping the code.
                    hideWait();
                    couponCode = "";
                    orderController.promoCheckDone = true;
                    new SweetAlertDialog(CourseordersureActivity.this).setContentText("优惠码校验失败").show();
                }

            }, null, 10000);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** 显示优惠码的优惠信息【配带着优惠券】 **/
    public final void showCouponDiscount(double value) {
        couponDescLayout.setVisibility(View.VISIBLE);
        couponImage.setVisibility(View.VISIBLE);
        couponDescText.setVisibility(View.VISIBLE);
        couponDescText.setTextColor(greenColor);
        if (couponType == 2) {
            couponDescText.setText("优惠券使用成功，已帮您优惠" + AppConfig.round2(value / 100) + "元");
        } else {
            couponDescText.setText("优惠码使用成功，已帮您优惠" + AppConfig.round2(value / 100) + "元");
        }
    }

    /**
     * 无优惠内容,仍然购买
     */
    public final void showNoCouponDialog() {
        // Shown when a parked submit meets an invalid code; both buttons clear submitPending so a
        // later check does not submit on its own.
        new SweetAlertDialog(this, 3)
                .setTitleText("无效优惠码,仍然订购么")
                .setContentText("")
                .setCancelText("再等等")
                .setConfirmText("订购")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        orderController.submitPending = false;
                        sweetAlertDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        orderController.submitPending = false;
                        // Ordering anyway goes through openAddressChange, so the double-tap guard
                        // and the address check still apply.
                        openAddressChange();
                    }
                })
                .show();
    }

    @Override
    public void initViews() {
        // Order matters: views are injected before anything uses them, the intent is read before
        // the presenter is created, and the presenter exists before the promo field takes its text
        // watcher.
        setContentView(R.layout.courseordersure_layout);
        ViewUtils.inject(this);
        orderSubmiter = new app.courseorder.CourseOrderPresenter(this);
        loginInfo = AppCache.getLoginInfo();
        promocodeModel = new PromocodeModel();
        // Replaces any promo result left in the static field by an earlier visit, so it is not
        // applied to this order.
        PromocodeActivity.promocodeResult = new PromocodeModel();
        readIntentExtras();
        orderController = new CourseOrderPresenter(this);
        orderController.init();
        initPromoCodeInput();
        initCardbagClick();
        initCouponCodeListener();
        // Runs asynchronously; when it returns with a coupon it overrides the price shown at
        // setup.
        loadBestCoupon();
        sureButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openAddressChange();
            }
        });
    }

    public final void initCardbagClick() {
        cardbagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the coupon selector which product to list coupons for and what is chosen
                // now: "curselectnone" after an explicit "none", or the chosen coupon's id.
                IntentBean b = new IntentBean();
                b.objMap.put("productid", courseId);
                b.objMap.put("productype", "10");
                if (couponType == -2) {
                    b.objMap.put("curselectnone", "curselectnone");
                }
                if (couponType == 2) {
                    if (null != selectedCoupon) {
                        b.objMap.put("curselectitem", selectedCoupon.getCoupon_code_id());
                    }
                }
                YhqSelectorActivity.launch(getThis(), b);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24 is used as both the request code and the result code for the coupon selector's
        // answer.
        if (requestCode == 24 && resultCode == 24) {
            // "None" clears the coupon and restores the full price; if both extras came back, the
            // item check below runs second and its coupon wins.
            if (data.hasExtra("Type_Selector_Rlt_NONE")) {
                couponType = -2;
                couponCode = "";
                selectedCoupon = null;
                cardbagPriceText.setText("");
                couponDescLayout.setVisibility(View.GONE);
                orderController.resetDiscount();
            }
            if (data.hasExtra("Type_Selector_Rlt_Item")) {
                couponType = 2;
                selectedCoupon = (UseYhqItemBean) data.getSerializableExtra("Type_Selector_Rlt_Item");
                cardbagPriceText.setText("-¥ " + (AppConfig.round2(Integer.valueOf(selectedCoupon.getCoupon_code_discount()).intValue() / 100.0)) + "元");
                refreshCouponPrice();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // currentAddress is static and shared across instances, so it is cleared here to keep the
        // next order screen from reusing this address.
        currentAddress = null;
        // Also puts the scholarship selector's shared choice back to its default.
        ScholarshipSelecterActivity.selection = IGxtConstants.ScholarSelecter.scholar;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Either flag closes the screen as soon as it comes to the front.
        if (AppConfig.isDebugMode) {
            finish();
        }
        if (AppConfig.isLogUpload) {
            finish();
        }
        // Packages that are not shipped hide both address layouts; others refresh the address
        // through the presenter each time the screen resumes, e.g. after the address editor
        // closes.
        if (coursePackage != null
                && coursePackage.getPackage_delivery_status() != null
                && coursePackage.getPackage_delivery_status().equals("0")) {
            addressLayout.setVisibility(View.GONE);
            noAddressLayout.setVisibility(View.GONE);
        } else {
            orderController.refreshAddress();
        }
        // Each flag is cleared before applyPromoCode runs, so one result is applied only once; an
        // opened promo page takes priority over needApplyPromo.
        if (orderController.openedPromoPage) {
            orderController.openedPromoPage = false;
            applyPromoCode();
        } else if (orderController.needApplyPromo) {
            orderController.needApplyPromo = false;
            applyPromoCode();
        }
    }

    @Override
    public void onMessage(Message threadMessageEvent) {

    }

    public final void initCouponCodeListener() {
        // Despite the method name, this listener is on the WeChat id field.
        wechatEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Flips on every call, so only the 1st, 3rd, 5th… editor action is checked; the calls
            // in between return false without checking.
            public boolean toggle = true;

            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // 输入法动作为发送或回车时校验微信号
                if (toggle) {
                    toggle = false;
                    // Only the send action or IME_NULL (as from the Enter key) triggers the check;
                    // other actions return false.
                    if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_NULL) {
                        return checkWechatInput();
                    }
                } else {
                    toggle = true;
                }
                return false;
            }
        });
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * These overrides satisfy the view interfaces this activity implements, handing out the
     * injected widgets and the order fields.
     */
    @Override
    public TextView getNameText() {
        return nameText;
    }

    @Override
    public TextView getPhoneText() {
        return phoneText;
    }

    @Override
    public TextView getAddressText() {
        return addressText;
    }

    @Override
    public RelativeLayout getAddressLayout() {
        return addressLayout;
    }

    @Override
    public RelativeLayout getNoAddressLayout() {
        return noAddressLayout;
    }

    @Override
    public ImageView getPicImage() {
        return picImage;
    }

    @Override
    public ImageView getCouponImage() {
        return couponImage;
    }

    @Override
    public RelativeLayout getCouponLayout() {
        return couponLayout;
    }

    @Override
    public TextView getCouponDescText() {
        return couponDescText;
    }

    @Override
    public RelativeLayout getCouponDescLayout() {
        return couponDescLayout;
    }

    @Override
    public TextView getInfoNameText() {
        return infoNameText;
    }

    @Override
    public TextView getPackageText() {
        return packageText;
    }

    @Override
    public TextView getMoneyText() {
        return moneyText;
    }


    @Override
    public TextView getCouponSureText() {
        return couponSureText;
    }

    @Override
    public TextView getDiscountDescText() {
        return discountDescText;
    }

    @Override
    public TextView getOriginalPriceText() {
        return originalPriceText;
    }

    @Override
    public TextView getTruePriceText() {
        return truePriceText;
    }

    @Override
    public TextView getDiscountDescTxt() {
        return discountDescTxt;
    }

    @Override
    public EditText getPromoCodeEdit() {
        return promoCodeEdit;
    }


    /**
     * The only writer of originalPrice shown here; the coupon and promo code arithmetic unboxes
     * it, so it must be set before any discount is applied.
     */
    @Override
    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public String getFeeType() {
        return feeType;
    }

    @Override
    public Courepackage getCoursePackage() {
        return coursePackage;
    }

    @Override
    public String getCourseName() {
        return courseName;
    }


    @Override
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }


    @Override
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Reads from coursePackage, so it needs the package read from the launch intent.
     */
    @Override
    public String getPackageId() {
        return coursePackage.getPackage_id();
    }

    /**
     * Lets a presenter replace the payable amount in fen that submitOrder's price display and the
     * promo page use.
     */
    @Override
    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Returns the same course name as getCourseName.
     */
    @Override
    public String getCourseTitle() {
        return courseName;
    }

    @Override
    public double getPayPriceValue() {
        return payPrice;
    }

    @Override
    public String getRenewStatus() {
        return renewStatus;
    }

    /**
     * Typed promo codes reaching the presenter come back here and go straight to the server check.
     */
    @Override
    public void onPromoCodeSubmit(String promoCode) {
        verifyPromoCode(promoCode);
    }

    @Override
    public String getVipDiscount() {
        return vipDiscount;
    }
}
