/*
 * Lists the widgets and order values of the course order confirmation page, so
 * CourseOrderPresenter can fill them without knowing the page class.
 */
package app.course.order;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * The views and order data of the course order confirmation page that CourseOrderPresenter fills.
 */
public interface CourseOrderView2 extends IBaseListener {

    TextView getNameText();

    TextView getPhoneText();

    TextView getAddressText();

    RelativeLayout getAddressLayout();

    RelativeLayout getNoAddressLayout();

    ImageView getPicImage();

    ImageView getCouponImage();

    RelativeLayout getCouponLayout();

    TextView getCouponDescText();

    RelativeLayout getCouponDescLayout();

    TextView getInfoNameText();

    TextView getPackageText();

    TextView getMoneyText();

    TextView getCouponSureText();

    TextView getDiscountDescText();

    TextView getOriginalPriceText();

    TextView getTruePriceText();

    TextView getDiscountDescTxt();

    EditText getPromoCodeEdit();

    void setOriginalPrice(Integer originalPrice);

    String getFeeType();

    Courepackage getCoursePackage();

    String getCourseName();

    String getImagePath();

    String getCourseId();

    void setReceiverName(String receiverName);

    String getPackageId();

    /**
     * Takes the pay price in fen; CourseOrderPresenter divides it by 100 for display and subtracts
     * it from the original price.
     */
    void setPayPrice(double payPrice);

    String getCourseTitle();

    /**
     * The presenter reads the pay price back here right after setPayPrice, so both must refer to
     * the same stored value.
     */
    double getPayPriceValue();

    String getRenewStatus();

    void onPromoCodeSubmit(String promoCode);

    String getVipDiscount();
}
