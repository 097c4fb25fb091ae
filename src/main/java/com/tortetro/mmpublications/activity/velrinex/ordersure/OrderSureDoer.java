/*
 * Drives an order-confirmation screen through the OrderSureView host: init hides the coupon tips,
 * shows or hides the delivery address, shows the coupon block unless the price type is "2", fills
 * in the title and image, renders prices and wires the address taps. refreshAddress prefers the
 * static CourseordersureActivity.currentAddress and falls back to the cached login info. Prices
 * arrive as fen strings that are divided by 100 and passed through AppConfig.round2. Coupon codes
 * reach view.submitCoupon either from applyCoupon or from the confirm button that
 * couponTextWatcher installs, and init must run first because that button uses inputMethodManager.
 */
package com.tortetro.mmpublications.activity.velrinex.ordersure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.activity.courseactivity.CourseordersureActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import app.ui.ToastUtil;

import app.common.ImageUtils;
import app.common.AppCache;

import app.AppConfig;

public class OrderSureDoer extends BaseDoer {
    /**
     * Host contract: the doer reads widgets, price strings and flags through these getters, and
     * pushes the coupon code and the full delivery name back through submitCoupon and setName.
     */
    public interface OrderSureView extends IBaseListener {
        RelativeLayout getAddressLayout();

        ImageView getClearIcon();

        /**
         * Returned boxed; init negates it directly, so a null here throws NullPointerException.
         */
        Boolean needsDeliveryAddress();

        TextView getTitleText();

        TextView getCouponTipView();

        ImageView getProductImageView();

        String getProductImageUrl();

        /**
         * "2" is the only value the doer treats specially: it hides the coupon block and shows 免费
         * instead of amounts.
         */
        String getPriceType();

        void submitCoupon(String couponCode);

        void setName(String name);

        TextView getNameText();

        TextView getCouponConfirmButton();

        RelativeLayout getAddAddressLayout();

        TextView getTotalPriceText();

        TextView getOriginalPriceText();

        TextView getFinalPriceText();

        EditText getCouponInput();

        TextView getCouponTypeText();

        TextView getPayPriceText();

        TextView getPhoneText();

        String getCourseTitle();

        /**
         * Price getters return fen amounts as text; showPrice parses them with Integer.valueOf, so
         * null or non-numeric text throws.
         */
        String getOriginalPriceFen();

        void setTotalPriceFen(Integer integer);

        String getTotalPriceFen();

        RelativeLayout getCouponLayout();

        TextView getAddressText();
    }

    public OrderSureView view;

    public LoginBackVo loginInfo;
    public boolean hasDeliveryAddress = false;
    /**
     * Set to true only by applyCoupon, and only when a non-blank code was submitted.
     */
    public boolean couponApplied = false;
    /**
     * Assigned in init; the coupon confirm click uses it to hide the keyboard, so init must run
     * before that click.
     */
    public InputMethodManager inputMethodManager;

    public OrderSureDoer(OrderSureView view) {
        super(view);
        this.view = view;
        hasDeliveryAddress = false;
        couponApplied = false;
    }

    /**
     * Returns false after submitting a non-blank trimmed code and true when the field is blank;
     * for example "  AB12 " submits "AB12" and returns false.
     */
    public boolean applyCoupon() {
        String couponCode = view.getCouponInput().getText().toString().trim();
        if (StringUtils.isNotEmpty(couponCode)) {
            couponApplied = true;
            view.submitCoupon(couponCode);
            return false;
        }
        return true;
    }

    /**
     * A static address chosen elsewhere wins over the login profile; if neither is usable, the
     * add-address prompt replaces the address block.
     */
    public void refreshAddress() {
        if (CourseordersureActivity.currentAddress != null) {
            view.getAddressLayout().setVisibility(View.VISIBLE);
            view.getAddAddressLayout().setVisibility(View.GONE);
            view.getNameText().setText(formatName(CourseordersureActivity.currentAddress.getName()));
            view.getPhoneText().setText(CourseordersureActivity.currentAddress.getPhone());
            // Area and street are joined with no separator.
            view.getAddressText().setText(CourseordersureActivity.currentAddress.getArea_info() + CourseordersureActivity.currentAddress.getAddress());
        } else {
            // The profile is used only when the name, phone and area are all non-empty and the
            // phone passes isMobileNumber; the street address is not checked.
            loginInfo = AppCache.getLoginInfo();
            if (loginInfo == null
                    || StringUtils.isEmpty(loginInfo.getDelivery_name())
                    || StringUtils.isEmpty(loginInfo.getDelivery_phone())
                    || StringUtils.isEmpty(loginInfo.getCode_area())
                    || !StringUtils.isMobileNumber(loginInfo.getDelivery_phone())) {
                view.getAddressLayout().setVisibility(View.GONE);
                view.getAddAddressLayout().setVisibility(View.VISIBLE);
            } else {
                view.getAddressLayout().setVisibility(View.VISIBLE);
                view.getAddAddressLayout().setVisibility(View.GONE);
                view.getNameText().setText(formatName(loginInfo.getDelivery_name()));
                view.getPhoneText().setText(loginInfo.getDelivery_phone());
                view.getAddressText().setText(loginInfo.getCode_area() + loginInfo.getCustomer_address());
            }
        }
    }

    /**
     * Hands the full name to the host through setName and returns a display form: names longer
     * than 9 characters keep their first 7 plus "...", so a 10-character name shows as 7
     * characters and "...", while 8- or 9-character names stay whole; empty or null becomes "".
     */
    public final String formatName(String name) {
        String finished = name;
        if (StringUtils.isEmpty(name)) {
            view.setName("");
            finished = "";
        } else {
            view.setName(name);
            if (name.length() > 9) {
                finished = name.substring(0, 7) + "...";
            }
        }
        return finished;
    }

    /** Shows the price without a coupon again. */
    public void resetPrice() {
        showPrice();
    }

    /**
     * Example: a total of "1990" fen is 1990 / 100.0 = 19.9 before round2, and is shown as "¥
     * 19.9元" in both the total and the pay text; the original price goes through the same division
     * into its own text.
     */
    public void showPrice() {
        int totalPriceFenz;
        double totalPrice;
        // Calls equals on the returned string, so a null price type throws here.
        if (view.getPriceType().equals("2")) {
            view.getTotalPriceText().setText("免费");
            view.getOriginalPriceText().setVisibility(View.GONE);
            view.getPayPriceText().setText("免费");
        } else {
            // Writes the parsed total back to the host before reading it again for display.
            view.setTotalPriceFen(Integer.valueOf(view.getTotalPriceFen()));
            totalPriceFenz = Integer.valueOf(view.getTotalPriceFen());
            totalPrice = AppConfig.round2(totalPriceFenz / 100.0);
            view.getTotalPriceText().setText("¥ " + totalPrice + "元");
            view.getOriginalPriceText().setVisibility(View.VISIBLE);
            view.getOriginalPriceText().setText("¥ " + (AppConfig.round2((double) Integer.valueOf(view.getOriginalPriceFen()) / 100.0)) + "元");
            view.getPayPriceText().setText("¥ " + totalPrice + "元");
            if (view.getOriginalPriceFen().equals(view.getTotalPriceFen())) {
                // The final price uses "¥" with no space, unlike the other price texts.
                view.getFinalPriceText().setText("¥" + (AppConfig.round2(Integer.valueOf(view.getTotalPriceFen()) / 100.0) + "元"));
            } else {
                view.getFinalPriceText().setText("¥" + (AppConfig.round2(Integer.valueOf(view.getTotalPriceFen()) / 100.0) + "元"));
            }
        }
    }

    @Override
    public void init() {
        // The clear icon and coupon tip start hidden; couponTextWatcher hides them again whenever
        // the field is emptied.
        view.getClearIcon().setVisibility(View.GONE);
        view.getCouponTipView().setVisibility(View.GONE);
        loginInfo = AppCache.getLoginInfo();
        // jjBaseContext comes from BaseDoer and is the host activity used by every static accessor
        // below.
        inputMethodManager = (InputMethodManager) jjBaseContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // An order that needs no delivery address hides both the address block and the add-address
        // prompt.
        if (!view.needsDeliveryAddress()) {
            view.getAddressLayout().setVisibility(View.GONE);
            view.getAddAddressLayout().setVisibility(View.GONE);
        } else {
            refreshAddress();
        }

        if (view.getPriceType().equals("2")) {
            view.getCouponLayout().setVisibility(View.GONE);
        } else {
            view.getCouponLayout().setVisibility(View.VISIBLE);
        }

        view.getTitleText().setText(view.getCourseTitle());
        // The coupon type label starts at "none" on every init.
        view.getCouponTypeText().setText("选择类型: 无");
        ImageUtils.displayEncoded(view.getProductImageView(), view.getProductImageUrl());

        showPrice();

        ((SpecolordersureActivity) jjBaseContext).initFromIntentBean();
        // Tapping an existing address or the add-address prompt both open AddresschangeActivity
        // with INTENT_TYPE_ADDRCHANGEWITHSYNC set to 1.
        view.getAddressLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderSureDoer.getAddressIntentContext(OrderSureDoer.this), AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                OrderSureDoer.getAddressStartContext(OrderSureDoer.this).startActivity(intent);
            }
        });
        view.getAddAddressLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderSureDoer.getNewAddressContext(OrderSureDoer.this), AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                OrderSureDoer.getNewAddressStartContext(OrderSureDoer.this).startActivity(intent);
            }
        });
    }

    /**
     * lastText is captured in onTextChanged, which Android calls before afterTextChanged for each
     * edit, so it is set by the time afterTextChanged reads its length. Non-empty text reinstalls
     * the confirm click listener on every edit; empty text hides the confirm button, clear icon
     * and tip.
     */
    public TextWatcher couponTextWatcher = new TextWatcher() {
        public CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lastText.length() >= 1) {
                view.getCouponConfirmButton().setVisibility(View.INVISIBLE);
                view.getCouponConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden only when a focused view with a window token
                        // exists, avoiding a null token.
                        if (OrderSureDoer.getFocusCheckContext(OrderSureDoer.this).getCurrentFocus() != null) {
                            if (OrderSureDoer.getTokenCheckContext(OrderSureDoer.this).getCurrentFocus().getWindowToken() != null) {
                                inputMethodManager.hideSoftInputFromWindow(OrderSureDoer.getKeyboardContext(OrderSureDoer.this).getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        String couponCode = view.getCouponInput().getText().toString().trim();

                        // A blank code shows a toast asking for a coupon instead of submitting.
                        if (couponCode != null && !"".equals(couponCode)) {
                            view.submitCoupon(couponCode);
                        } else {
                            ToastUtil.showToast(OrderSureDoer.getToastContext(OrderSureDoer.this), "请输入优惠券~");
                        }
                    }
                });
            } else {
                view.getCouponConfirmButton().setVisibility(View.GONE);
                view.getClearIcon().setVisibility(View.GONE);
                view.getCouponTipView().setVisibility(View.GONE);
            }
        }
    };

    /**
     * Each of these static accessors returns the same jjBaseContext; the anonymous listeners above
     * use them to reach the host activity.
     */
    public static Activity getFocusCheckContext(OrderSureDoer orderSureDoer) {
        return orderSureDoer.jjBaseContext;
    }

    public static Activity getTokenCheckContext(OrderSureDoer orderSureDoer) {
        return orderSureDoer.jjBaseContext;
    }

    public static Activity getKeyboardContext(OrderSureDoer orderSureDoer) {
        return orderSureDoer.jjBaseContext;
    }

    public static Activity getToastContext(OrderSureDoer orderSureDoer) {
        return orderSureDoer.jjBaseContext;
    }

    public static Activity getAddressIntentContext(OrderSureDoer doer) {
        return doer.jjBaseContext;
    }

    public static Activity getAddressStartContext(OrderSureDoer doer) {
        return doer.jjBaseContext;
    }

    public static Activity getNewAddressContext(OrderSureDoer doer) {
        return doer.jjBaseContext;
    }

    public static Activity getNewAddressStartContext(OrderSureDoer doer) {
        return doer.jjBaseContext;
    }
}
