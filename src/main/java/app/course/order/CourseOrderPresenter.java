/*
 * Fills the course order confirmation page from the view's package and the login data, then keeps
 * the shown price and delivery address in step with later changes. init runs first: it parses the
 * package price into originalPrice, shows a differing list price struck through, and resets the
 * pay price to the full price. Prices are kept in fen, and the view holds the current pay price,
 * so resetDiscount, onDiscountApplied and showPayPrice all read it back through getPayPriceValue.
 * init and refreshAddress both read the scholarship choice from the static
 * ScholarshipSelecterActivity.selection, so a choice made on that screen is picked up on the next
 * refresh.
 */
package app.course.order;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.AppConfig;
import app.common.AppCache;
import app.common.ImageUtils;
import text.StringUtils;

import com.tortetro.mmpublications.activity.courseactivity.CourseordersureActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * The course order confirmation page's state: course and package header, prices (in fen),
 * delivery address, and the promo-code / discount / scholarship flags that the page reads.
 */
public class CourseOrderPresenter extends BaseDoer {
    public CourseOrderView2 view;
    /**
     * Replaced by a fresh AppCache read in init, and again on every refreshAddress that finds no
     * address chosen on this page.
     */
    public LoginBackVo loginInfo;
    /** The package price before any promo code or coupon, in fen. */
    public int originalPrice;
    /** A submit waits for a promo code check to answer. */
    public boolean submitPending = false;
    /** The promo code page was opened; its result is read on resume. */
    public boolean openedPromoPage = false;
    /** A promo result is waiting to be applied on resume. */
    public boolean needApplyPromo = false;
    /** The last promo code check has answered. */
    public boolean promoCheckDone = true;
    /** The order uses the customer's scholarship (chosen in ScholarshipSelecterActivity). */
    public boolean useScholarship = false;

    public CourseOrderPresenter(CourseOrderView2 view) {
        super(view);
        this.view = view;
    }

    @Override
    public void init() {
        loginInfo = AppCache.getLoginInfo();
        Courepackage coursePackage = view.getCoursePackage();
        view.getInfoNameText().setText(view.getCourseTitle());
        view.getPackageText().setText(coursePackage.getPackage_name());
        ImageUtils.displayDefault(view.getPicImage(), view.getImagePath());
        // Integer.parseInt accepts only whole numbers after the trim, so a price such as "19.9" or
        // an empty price throws NumberFormatException and init stops here.
        originalPrice = Integer.parseInt(coursePackage.getPackage_price().trim());
        view.setOriginalPrice(originalPrice);
        // The list price is compared with the sale price as raw text, and only a non-empty list
        // price that differs gets the struck-through line.
        if (!coursePackage.getPackage_price().equals(coursePackage.getPackage_listprice())
                && StringUtils.isNotEmpty(coursePackage.getPackage_listprice())) {
            view.getOriginalPriceText().setVisibility(View.VISIBLE);
            view.getOriginalPriceText().setText("¥" + AppConfig.formatPriceYuan(coursePackage.getPackage_listprice()));
            // setFlags replaces every paint flag, so anti-aliasing is named again next to the
            // strike-through.
            view.getOriginalPriceText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            view.getOriginalPriceText().setVisibility(View.GONE);
        }
        view.getCouponLayout().setVisibility(View.VISIBLE);
        view.getCouponDescLayout().setVisibility(View.GONE);
        // True only when the selector's static selection equals the scholar constant.
        useScholarship = ScholarshipSelecterActivity.selection == IGxtConstants.ScholarSelecter.scholar;
        // Runs after originalPrice is set, because resetDiscount copies that value into the view
        // as the pay price.
        resetDiscount();
        // One listener serves both the filled and the empty address layouts, so tapping either one
        // opens the address change screen.
        View.OnClickListener toAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(jjBaseContext, AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                jjBaseContext.startActivity(intent);
            }
        };
        view.getAddressLayout().setOnClickListener(toAddress);
        view.getNoAddressLayout().setOnClickListener(toAddress);
    }

    /** Back to the undiscounted price: no promo code, no coupon. */
    public void resetDiscount() {
        // The pay price must be stored before showPayPrice runs, because it reads the price back
        // from the view.
        view.setPayPrice(originalPrice);
        showPayPrice();
        view.getDiscountDescText().setVisibility(View.GONE);
        view.getDiscountDescTxt().setText("");
    }

    /** The page has set a discounted pay price; show what it saves. */
    public void onDiscountApplied() {
        // Example: an original price of 9900 fen and a pay price of 7900 give 2000 saved, shown as
        // round2(20.0) yuan; a pay price at or above the original hides the line.
        double saved = originalPrice - view.getPayPriceValue();
        view.getDiscountDescText().setVisibility(saved > 0 ? View.VISIBLE : View.GONE);
        view.getDiscountDescTxt().setText(saved > 0 ? "已优惠" + AppConfig.round2(saved / 100.0) + "元" : "");
    }

    private void showPayPrice() {
        double pay = view.getPayPriceValue();
        // A zero or negative pay price is shown as free, not as a negative amount.
        if (pay <= 0) {
            view.getMoneyText().setText("¥ 0.0元");
            view.getTruePriceText().setText("免费");
        } else {
            view.getMoneyText().setText("¥ " + AppConfig.round2(pay / 100.0) + "元");
            view.getTruePriceText().setText("¥ " + AppConfig.round2(pay / 100.0));
        }
    }

    /**
     * The delivery address: the one chosen on this page (CourseordersureActivity.currentAddress)
     * first, else the customer's saved delivery fields when they are complete, else the prompt
     * to add an address.
     */
    public void refreshAddress() {
        // Read again on each refresh, so a scholarship chosen on the selector screen takes effect
        // on return.
        useScholarship = ScholarshipSelecterActivity.selection == IGxtConstants.ScholarSelecter.scholar;
        Localcourseaddress address = CourseordersureActivity.currentAddress;
        // An address chosen on this page wins even when the saved delivery fields are complete.
        if (address != null) {
            showAddress(address.getName(), address.getPhone(), address.getArea_info() + address.getAddress());
            return;
        }
        loginInfo = AppCache.getLoginInfo();
        // The saved address counts only with a name, an area code and a phone that passes
        // isMobile; customer_address itself is not checked.
        if (loginInfo == null
                || StringUtils.isEmpty(loginInfo.getDelivery_name())
                || StringUtils.isEmpty(loginInfo.getDelivery_phone())
                || StringUtils.isEmpty(loginInfo.getCode_area())
                || !StringUtils.isMobile(loginInfo.getDelivery_phone())) {
            view.getAddressLayout().setVisibility(View.GONE);
            view.getNoAddressLayout().setVisibility(View.VISIBLE);
        } else {
            showAddress(loginInfo.getDelivery_name(), loginInfo.getDelivery_phone(), loginInfo.getCode_area() + loginInfo.getCustomer_address());
        }
    }

    private void showAddress(String name, String phone, String address) {
        view.getAddressLayout().setVisibility(View.VISIBLE);
        view.getNoAddressLayout().setVisibility(View.GONE);
        view.setReceiverName(name);
        view.getNameText().setText(name);
        view.getPhoneText().setText(phone);
        view.getAddressText().setText(address);
    }

    /** A cleared promo code field drops the discount that it gave. */
    public TextWatcher promoCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as cleared; any other text leaves the current discount
            // as it is.
            if (s.toString().trim().isEmpty()) {
                view.getCouponDescLayout().setVisibility(View.GONE);
                resetDiscount();
            }
        }
    };
}
