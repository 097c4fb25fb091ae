/*
 * The view supplies the loaded special detail and is told when a login is needed. Both entry
 * points, init and purchase, notify it and redirect to login when no login info is cached. For a
 * packaged special they hand off to VelrinexOrderDoer2, which holds this object as its listener
 * and can read id, name and context through it. Otherwise they start SpecolordersureActivity with
 * the detail's fields as extras. purchase additionally passes the VIP discount and forwards an
 * "intentbean" extra from the hosting activity.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.content.Intent;

import app.common.AppCache;
import app.login2.LoginGuard;

import com.tortetro.mmpublications.activity.velrinex.ordersure.SpecolordersureActivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.activity.velrinex.VelrinexDetailItemBean;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * Starts the purchase of a special: redirects to login, hands packaged courses to
 * VelrinexOrderDoer2, or opens the order confirmation screen.
 */
public class VelrinexOrderDoer extends BaseDoer implements VelrinexOrderDoer2.VelrinexOrderListener {

    /**
     * The same object given to BaseDoer as its listener; every detail value is read through it.
     */
    public VelrinexOrderView view;

    public VelrinexOrderDoer2 packageDoer;

    public VelrinexOrderDoer(VelrinexOrderView searchListener) {
        super(searchListener);
        view = searchListener;
        // Created with this object as its listener, so it can call back getVelrinexId,
        // getVelrinexName and onGetContext.
        packageDoer = new VelrinexOrderDoer2(this);
    }

    @Override
    public void init() {
        // 迅速返回
        if (AppCache.getLoginInfo() == null) {
            // The view is notified before the redirect, and the method returns without building
            // any intent.
            view.onLoginRequired();
            LoginGuard.redirectToLogin(jjBaseContext);
            return;
        }
        if (view.getVelrinexDetail().equals("2")) {
            // 打包课程
            packageDoer.init();
        } else {
            // Each extra is fetched again from getVelrinexDetail(), so the view must already hold
            // a loaded detail.
            Intent intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
            intent.putExtra("courseid", view.getVelrinexDetail().getVelrinex_id());
            intent.putExtra("imgpic", view.getVelrinexDetail()
                    .getVelrinex_detail_pic());
            intent.putExtra("coursename", view.getVelrinexDetail().getVelrinex_name());
            intent.putExtra("feetype", view.getVelrinexDetail()
                    .getVelrinex_type());
            intent.putExtra("packageinfo", view.getVelrinexDetail()
                    .getIs_delivery());
            intent.putExtra("velrinex_list_price", view.getVelrinexDetail()
                    .getVelrinex_list_price());
            intent.putExtra("velrinex_price", view.getVelrinexDetail().getVelrinex_price());

            jjBaseContext.startActivity(intent);
        }
    }

    @Override
    public String getVelrinexId() {
        return view.getVelrinexDetail().getVelrinex_id();
    }

    @Override
    public String getVelrinexName() {
        return view.getVelrinexDetail().getVelrinex_name();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    /**
     * The detail argument is not used; every value comes from view.getVelrinexDetail().
     */
    public void purchase(Ans4SpecoldetailsBean detail) {
        // 迅速返回
        if (AppCache.getLoginInfo() == null) {
            view.onLoginRequired();
            LoginGuard.redirectToLogin(jjBaseContext);
            return;
        }
        // Type "2" takes the packaged path; any other type opens the order confirmation screen.
        if (view.getVelrinexDetail().getVelrinex_type().equals("2")) {
            // 打包课程
            packageDoer.init();
        } else {
            Intent intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
            intent.putExtra("courseid", view.getVelrinexDetail().getVelrinex_id());
            intent.putExtra("imgpic", view.getVelrinexDetail()
                    .getVelrinex_detail_pic());
            intent.putExtra("coursename", view.getVelrinexDetail().getVelrinex_name());
            intent.putExtra("feetype", view.getVelrinexDetail()
                    .getVelrinex_type());
            intent.putExtra("packageinfo", view.getVelrinexDetail()
                    .getIs_delivery());
            intent.putExtra("velrinex_list_price", view.getVelrinexDetail().getVelrinex_list_price());
            intent.putExtra("velrinex_price", view.getVelrinexDetail().getVelrinex_price());
            // Unlike init, this path also sends the VIP discount and may forward the caller's
            // intentbean.
            intent.putExtra("vipdiscount", view.getVelrinexDetail().getVip_discount());

            // Forwarded only when the hosting activity was itself started with an intentbean
            // extra.
            if (jjBaseContext.getIntent().hasExtra("intentbean")) {
                intent.putExtra("intentbean", (IntentBean) jjBaseContext.getIntent().getSerializableExtra("intentbean"));
            }


            jjBaseContext.startActivity(intent);
        }
    }

    /**
     * Implemented by the screen hosting the purchase; it gets the login notice and supplies the
     * detail.
     */
    public interface VelrinexOrderView extends IBaseListener {

        Courepackage getCoursePackage();

        void onLoginRequired();

        /**
         * Every caller dereferences the result without a null check.
         */
        VelrinexDetailItemBean getVelrinexDetail();
    }

}
