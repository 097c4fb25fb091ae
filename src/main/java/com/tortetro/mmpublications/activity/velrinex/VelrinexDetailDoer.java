/*
 * Sets up the column detail screen and holds static helpers that pick the cheapest lesson package
 * and turn prices in cents into yuan strings. init must run before any click: it fetches the
 * buttons from VelrinexDetailContext and creates the order doer with this object as its view.
 * bindDetails or setDetails must then supply the details bean, which the buy and action clicks and
 * the order-view callbacks all read. The buy button checks the cached login before opening the tab
 * screen, the action text passes the details to VelrinexOrderDoer.purchase, and the service button
 * opens a share popup.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.activity.velrinex.VelrinexDetailItemBean;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import java.util.List;

import app.AppConfig;
import app.common.AppCache;
import app.login2.LoginGuard;
import ui.popup.SharePopup;
import app.ui.OnSingleClickListener;

/**
 * Binds the column detail page: the buy, action and service buttons, price text, and handing off a
 * purchase to VelrinexOrderDoer.
 */
public class VelrinexDetailDoer extends BaseDoer implements VelrinexOrderDoer.VelrinexOrderView {
    public VelrinexDetailContext view;
    public ImageView serviceButton;
    public TextView buyButton;
    public TextView actionText;
    public Ans4SpecoldetailsBean details;
    public VelrinexOrderDoer orderDoer;

    public VelrinexDetailDoer(VelrinexDetailContext view) {
        super(view);
        this.view = view;
    }
    // 获取价格最低的课时套餐
    public static Courepackage getLowestPackage(List<Courepackage> courepackagesOrigList){
        // Linear scan that keeps the first minimum: the strict comparison means ties keep the
        // earlier package, so prices "500", "300", "300" pick index 1. Prices must be integer
        // strings or Integer.valueOf throws NumberFormatException, and an empty list leaves -1,
        // which returns null.
        int lowestpackage_position = -1;
        for(int m = 0 ; m < courepackagesOrigList.size() ; m++){
            if(lowestpackage_position == -1 || Integer.valueOf(courepackagesOrigList.get(lowestpackage_position).getPackage_price()) > Integer.valueOf(courepackagesOrigList.get(m).getPackage_price())){
                lowestpackage_position = m;
            }
        }
        if(lowestpackage_position == -1 || lowestpackage_position >= courepackagesOrigList.size()){
            return null;
        }else{
            return courepackagesOrigList.get(lowestpackage_position);
        }
    }

    /**
     * 获取课时套餐中价格最低的位置
     * @param courepackagesOrigList
     * @return
     */
    public static int getLowestPackageIndex(List<Courepackage> courepackagesOrigList){
        // Same scan as getLowestPackage, but it returns the position, with -1 for an empty list.
        int lowestpackage_position = -1;
        for(int m = 0 ; m < courepackagesOrigList.size() ; m++){
            if(lowestpackage_position == -1 || Integer.valueOf(courepackagesOrigList.get(lowestpackage_position).getPackage_price()) > Integer.valueOf(courepackagesOrigList.get(m).getPackage_price())){
                lowestpackage_position = m;
            }
        }
        if(lowestpackage_position == -1 || lowestpackage_position >= courepackagesOrigList.size()){
            return -1;
        }else{
            return lowestpackage_position;
        }
    }

    /**
     * 传入指定课时套餐组列表，格式化显示价格，单位：元，带人民币符号
     * @return
     */
    public static String formatListPrice(List<Courepackage> courepackagesOrigList){
        int courseprice = -1 ;
        for(Courepackage coursePackage : courepackagesOrigList){
            if(courseprice == -1 || courseprice > Integer.valueOf(coursePackage.getPackage_listprice())){
                courseprice = Integer.valueOf((coursePackage.getPackage_price()));
            }
        }

        // Prices are in cents: 1999 becomes 19.99 before AppConfig.round2 and then gets the ¥
        // prefix; an empty list keeps -1 and yields an empty string.
        return courseprice == -1 ? "" : "¥" + String.valueOf(AppConfig.round2(courseprice/100.0));
    }

    // 格式化显示价格，单位：元，带人民币符号
    public static String formatPrice(String courseprice) {
        // A price of "-1" gives an empty string, and any other input must parse as an integer;
        // "2500" becomes 25.0 before round2.
        int courseprice_i = Integer.valueOf((courseprice));
        return courseprice_i == -1 ? "" : "¥" + String.valueOf(AppConfig.round2(courseprice_i/100.0));
    }

    public void bindDetails(Ans4SpecoldetailsBean detailsBean) {
        this.details = detailsBean;
        // 根据类型显示购买的文字情况
        if (detailsBean.getRlt_data().getVelrinex_type().equals("2")){
            view.getActionText().setText("免费购买");
        }else{
            formatPrice(detailsBean.getRlt_data().getVelrinex_price());
            String buynow ="购买";
            view.getActionText().setText(buynow);
        }

    }

    @Override
    public void init() {

        serviceButton = view.getServiceButton();
        buyButton = view.getBuyButton();
        actionText = view.getActionText();
        // The order doer reads its data back through this class's VelrinexOrderView methods, so
        // details must be set before it acts.
        orderDoer =  new VelrinexOrderDoer(this);
        buyButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 未登录，跳转到登录界面
                if (AppCache.getLoginInfo() == null) {
                    // Without a cached login, both the host's gotoLogin and the LoginGuard
                    // redirect run.
                    view.gotoLogin();
                    LoginGuard.redirectToLogin(jjBaseContext);
                }else{
                    // details must already be bound here, or the getRlt_data call fails on null.
                    VelrinexTabAcitivity.launch(jjBaseContext,
                            details.getRlt_data().getVelrinex_id(), details.getRlt_data().getVelrinex_name(), "1");
                }
            }
        });


        actionText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                orderDoer.purchase(details);
            }
        });
        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here view is the VelrinexDetailContext field, because this listener's parameter
                // is named v.
                SharePopup sharePopup = new SharePopup(view.onGetContext(), null);
                // The popup is anchored to the customerservice view found through jjBaseContext
                // and shown at the bottom, centered horizontally.
                sharePopup.showAtLocation((View) jjBaseContext.findViewById(R.id.customerservice), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });
    }

    public void setDetails(Ans4SpecoldetailsBean details) {
        this.details = details;
    }

    @Override
    public Courepackage getCoursePackage() {
        return null;
    }

    @Override
    public void onLoginRequired() {
        view.gotoLogin();
    }

    @Override
    public VelrinexDetailItemBean getVelrinexDetail() {
        // Returns the data of the bound details, so it needs bindDetails or setDetails first.
        return details.getRlt_data();
    }

    @Override
    public Activity onGetContext() {
        return view.onGetContext();
    }

    public interface VelrinexDetailContext extends IBaseListener  {
        ImageView getServiceButton();

        TextView getBuyButton();

        void gotoLogin();
        TextView getActionText();
        @Override
        Activity onGetContext();
    }
}
