/*
 * Shows a quick-purchase dialog where the user picks one course package and then hands the order
 * to a CourseDetailDoer. The course details come in as a serializable intent extra. initViews
 * fills the package list from them and wires the close and buy buttons, but returns before
 * attaching any listener if the extra is missing. Tapping a list item records selectedIndex, marks
 * that package as clicked so the adapter restyles it, and shows its discounted and list prices.
 * The buy button is guarded by clickEnabled, which the handler turns back on 300 ms later;
 * submitOrder then starts the controller, which can read the data back through getCourseData and
 * getSelectedPackage.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;
import app.AppConfig;
import app.course.order.CourseBuyPresenter;
import app.course.order.CourseDetailDoer;
import app.course.order.CourseOrderView;
import app.ui.OnSingleClickListener;
import util.Logger;
import adapter2.ConvertHolder;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 【极速购买】弹框
 */
public class CoursedetailsSureDialogAcitivy extends BaseActivity implements CourseOrderView {
    /**
     * Intent extra key under which the caller puts the Ans4Coursedetails; without it initViews
     * returns early and no button or list listeners are attached.
     */
    public static final String ENTRY_EXTRA_KEY = "INTENT_TYPE_ENTRY";

    /**
     * Created in initViews with this activity as its CourseOrderView; submitOrder calls its init
     * to start the purchase.
     */
    public CourseDetailDoer purchaseController;

    //******** 数据及其形式 ****************//
    public Ans4Coursedetails courseDetails;
    public PackageAdapter packageAdapter;
    /**
     * Backing list shared by reference with packageAdapter, so initViews refills it in place
     * (clear, then addAll) and notifies the adapter rather than handing it a new list.
     */
    public List<Courepackage> packageList = new ArrayList<Courepackage>(5);
    /**
     * Position of the chosen package in packageList; -1 means nothing has been chosen yet, which
     * submitOrder rejects with a toast.
     */
    public int selectedIndex = -1;

    // ****** 界面布局 ****************//
    @ViewInject(R.id.money)
    public TextView moneyText;
    @ViewInject(R.id.signzw)
    public TextView signText;
    @ViewInject(R.id.originalprice)
    public TextView originalPriceText;
    @ViewInject(R.id.btn_sure)
    public TextView buyButton;
    @ViewInject(R.id.close)
    public RelativeLayout closeLayout;
    @ViewInject(R.id.list_view)
    public NoScrollListView packageListView;

    // 防止重复点击，300ms 后重新允许点击
    public boolean clickEnabled = true;
    /**
     * Message 1, posted 300 ms after a buy click, sets clickEnabled back to true; messages with
     * any other what value are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                try{
                    clickEnabled = true;
                }catch(Exception e) {
                    Logger.logException(e);
                }
            }
        }
    };

    /**
     * Checks that a package has been chosen before calling purchaseController.init; any exception
     * thrown during init is caught, logged and reported to the user as a generic failure toast, so
     * the dialog stays open.
     */
    public final void submitOrder() {
        try{
            if(selectedIndex < 0 || selectedIndex > packageList.size()) {
                AppUtils.showShortToast("请选择一个套餐");
                return;
            }
            purchaseController.init();
        }catch(Exception e) {
            AppUtils.showShortToast("处理失败请稍后再试");
            AppUtils.logException(e);
        }
    }

    /**
     * Returns null when no details came with the intent, so users of this CourseOrderView have to
     * handle that case.
     */
    @Override
    public CoursedetailsRltData getCourseData() {
        if(courseDetails == null){
            return null;
        }
        return courseDetails.getRlt_data();
    }

    @Override
    public Courepackage getSelectedPackage() {
        // Looks up the package at selectedIndex through the adapter, which wraps packageList; it
        // relies on a package having been chosen first.
        return packageAdapter.getItem(selectedIndex);
    }

    public class PackageAdapter extends MyBaseAdapter<Courepackage> {
        public PackageAdapter(Context context, int layoutId, List<Courepackage> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void setConvert(ConvertHolder holder, Courepackage item) {
            TextView packageinfo = (TextView) holder.getView(R.id.packageinfo);
            holder.setTextValue(R.id.packageinfo, "" + item.getPackage_name() + " : " +
                    item.getPackage_desc());
            // The isonclick flag set by the item click listener drives the style: white text on
            // the buy-style shape for the selected package, grey text on the plain shape for all
            // the others.
            if(item.isonclick()){
                packageinfo.setTextColor(Color.parseColor("#ffffff"));
                packageinfo.setBackgroundResource(R.drawable.coursedetails_buytry_buy_styleshape);
            }else{
                packageinfo.setTextColor(Color.parseColor("#585858"));
                packageinfo.setBackgroundResource(R.drawable.coursedetails_surebuy_styleshape);
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_coursedetails_suredialog_layout);
        ViewUtils.inject(this);

        purchaseController = new CourseDetailDoer(this);

        if(getIntent().hasExtra(ENTRY_EXTRA_KEY)){
            courseDetails = (Ans4Coursedetails) getIntent().getSerializableExtra(ENTRY_EXTRA_KEY);
        }

        if(courseDetails == null){
            return;
        }

        // Debounce: the first click clears clickEnabled and schedules message 1 to re-enable it
        // after 300 ms, so a second tap inside that window only logs a warning and does not submit
        // twice.
        buyButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!clickEnabled) {
                    Logger.warn("检测到重复点击了");
                    return;
                } else {
                    clickEnabled = false;
                    handler.sendEmptyMessageDelayed(1, 300);
                }
                submitOrder();
            }
        });

        // Before anything is selected, the original-price label is shown or hidden according to
        // the cheapest package: it is hidden when that package's price equals its list price,
        // meaning there is no discount to show.
        Courepackage packageinfo = CourseBuyPresenter.cheapestPackage(courseDetails.getRlt_data().getPackagelist());
        if(packageinfo.getPackage_price().equals(packageinfo.getPackage_listprice())){
            originalPriceText.setVisibility(View.INVISIBLE);
        }else{
            originalPriceText.setVisibility(View.VISIBLE);
        }

        AppConfig.formatPriceYuan(packageinfo.getPackage_price());

        moneyText.setText("");
        originalPriceText.setText("");
        // The strike-through paint flag makes the list price appear crossed out beside the price
        // actually paid.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is attached while the list is still empty; notifyDataSetChanged redraws it
        // once the packages have been copied in.
        packageAdapter = new PackageAdapter(this, R.layout.coursedetails_surebuy_item_layout, packageList);
        packageListView.setAdapter(packageAdapter);
        packageList.clear();
        packageList.addAll(courseDetails.getRlt_data().getPackagelist());
        packageAdapter.notifyDataSetChanged();
        packageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // signText stays hidden until the user picks a package.
                signText.setVisibility(View.VISIBLE);
                Courepackage lastItem = null;
                if(selectedIndex >= 0){
                    lastItem = packageAdapter.getItem(selectedIndex);
                }
                Courepackage item = packageAdapter.getItem(position);
                if(item.getPackage_price().equals(item.getPackage_listprice())){
                    originalPriceText.setVisibility(View.INVISIBLE);
                }else{
                    originalPriceText.setVisibility(View.VISIBLE);
                }

                // The displayed price is the package price multiplied by the course's VIP discount
                // through AppUtils.multiplyPrice, while the list price is formatted in yuan and
                // prefixed with ¥.
                moneyText.setText(AppUtils.multiplyPrice(item.getPackage_price(), courseDetails.getRlt_data().getVip_discount()));
                String originalPricecost = AppConfig.formatPriceYuan(item.getPackage_listprice()); //原价
                originalPriceText.setText("¥" + originalPricecost);

                // Tapping a different package marks it selected and clears the flag on the
                // previous one, while tapping the same package again keeps it selected, so a
                // selection cannot be toggled off. For example, with package A at 0 selected,
                // tapping B at 2 sets B's flag, clears A's and sets selectedIndex to 2.
                if(lastItem == null || !item.getPackage_id().equals(lastItem.getPackage_id())){
                    item.setIsonclick(true);
                    if(lastItem != null){
                        lastItem.setIsonclick(false);
                    }
                    selectedIndex = position;
                }else{
                    item.setIsonclick(true);
                    selectedIndex = position;
                }
                packageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both the request code and the result code are 20, result 20 is passed on through
        // networkHelper and the dialog closes.
        if(requestCode == 20 && resultCode == 20) {
            AppUtils.networkHelper.setResultCode(20, this);

            finish();
        }
    }

    @Override
    public void login() {

    }

    @Override
    public void onPause() {
        // Zero enter and exit animations remove the transition when the dialog goes to the
        // background.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxtInfo("页面跟踪");
        // If either AppConfig flag is set when the dialog resumes, it closes at once; unlike the
        // detail activities, it leaves both flags set.
        if(AppConfig.isDebugMode){
            finish();
        }
        if(AppConfig.isLogUpload){
            finish();
        }
    }
}
