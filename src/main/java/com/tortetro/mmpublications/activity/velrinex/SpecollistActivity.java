/*
 * Paged list of specials driven by NetRefreshListView. The helper calls netList to fetch a page of
 * pageSize items through VelrinexNetInfoDoer and receives the rows back via onSuccessAfterNet. It
 * calls setAdapterConvert to fill each row, and uses the empty, non-empty and end callbacks to
 * switch views or toast. The header title comes from an intent extra. A row click is debounced and
 * needs a login, then opens the special through VelrinexCourseNavigator and marks the list to
 * reload on the next resume.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecollistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.SpecollistItemBean;
import com.tortetro.mmpublications.controller.netinfo.Ask4TrueInfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.VelrinexNetInfoDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import app.common.AppCache;
import app.course2.ClickGuard;
import app.login2.LoginGuard;
import util.Logger;
import app.ui.ToastUtil;
import adapter2.ConvertHolder;
import velrinex.VelrinexCourseNavigator;

import java.util.List;

public class SpecollistActivity extends BaseActivity implements INetinfoListener,
NetRefreshListView.INetRefreshListListener {
    /**
     * Intent extra key for the header title.
     */
    public static final String             EXTRA_TITLE     = "INTENTYPE_TITILE";
    /**
     * Intent extra key read into classType.
     */
    public static final String           EXTRA_CLASS_TYPE = "INTENTYPE_CLASSTYPE";
    public String title;
    public NetRefreshListView              refreshHelper;
    public Ans4SpecollistBean              listBean;
    public VelrinexNetInfoDoer               netInfoDoer;
    public String                           classType;
    public VelrinexCourseNavigator            orderDoer;
    @ViewInject(R.id.list_view)
    public PullToRefreshListView           listView;
    /**
     * orderVelrinex drops a click whenever tryClick returns false.
     */
    public ClickGuard       clickGuard;
    @ViewInject(R.id.nonelay)
    public LinearLayout                    nullLayout;
    // set when an item is clicked, so the list is refreshed on the next resume
    public boolean                         refreshOnResume = false;
    @ViewInject(R.id.header_text)
    public TextView                 headerText;

    /**
     * Static and shared by every instance; each page request asks for this many items.
     */
    public static int pageSize = 5;


    /** {@inheritDoc} */
    @Override public void initView() {

        setContentView(R.layout.activity_specollist_layout);
        ViewUtils.inject(this);
        clickGuard        = new ClickGuard();
        netInfoDoer       = new VelrinexNetInfoDoer(this);
        orderDoer         = new VelrinexCourseNavigator(this);
        //初始化数据
        Intent intent     = getIntent();
        title             = intent.getStringExtra(EXTRA_TITLE);
        classType         = intent.getStringExtra(EXTRA_CLASS_TYPE);
        headerText.setText(title);
        // The method string given here is the one matched in onSuccessAfterNet and passed to each
        // list callback.
        refreshHelper     = new NetRefreshListView<SpecollistItemBean>("/velrinex/specollist.json",
            R.layout.homev4_listitem_velrinex_layout, this);
        // First load; later reloads come from onResume when refreshOnResume is set.
        refreshHelper.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by orderVelrinex, so the list reloads after returning from a course, picking up
        // changed order states.
        if (refreshOnResume) {
            refreshOnResume = false;
            refreshHelper.refresh();
        }
    }

    @Override
    public Context getContext() {
        return SpecollistActivity.this;
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String method) {
        return listView;
    }

    @Override
    public void onSuccessAfterNet(String method, Object info, Object param) {
        switch (method) {
        case "/velrinex/specollist.json": {
            listBean        = (Ans4SpecollistBean) info;
            // Stays null when the reply or its rlt_data is null, and doUIAfternet then receives
            // null.
            List<?> list    = null;
            if (listBean != null && listBean.getRlt_data() != null) {
                list        = listBean.getRlt_data().getSpecollist();
            }
            refreshHelper.doUIAfternet(list);
            break;
        }
        }
    }

    @Override
    public void onFailuerAfterNet(String method, String code, String desc, Object info) {
        switch (method) {
        case "banner/bannerlist.json": {
            break;
        }
        case "/course/qrycourseorder.json": {
            // Only this case acts on failure: a trimmed code of "01" opens the course detail
            // screen with info as the course id; other codes and methods do nothing here.
            if (code.trim().equals("01")) {
                Intent intent     = new Intent(this, CoursedetaisActivity.class);
                intent.putExtra("courseid", (String)info);
                startActivity(intent);
            }
            break;
        }
        case "/course/cancleorder.json": {
            break;
        }
        }
    }

    @Override
    public void setAdapterConvert(ConvertHolder holder, Object dataObj, String method) {
        try {
            final SpecollistItemBean bean = (SpecollistItemBean) dataObj;
            holder.setImageUrl(R.id.img, bean.getVelrinex_list_pic());
            holder.setTextValue(R.id.title, bean.getVelrinex_name());
            holder.setTextValue(R.id.age, bean.getVelrinex_price_desc() + " | " + bean.getVelrinex_order_count()
                + " 人购买");
            holder.setTextValue(R.id.desc, bean.getVelrinex_desc());

            TextView  stview         = (TextView) holder.getView(R.id.studystatus);
            // Status to badge: "1" or "3" shows 正在学习, "0" shows 待支付, "2" shows 已过期, anything else
            // hides the badge; for example "2" passes both negated checks and reaches the overtime
            // branch.
            if (!bean.getVelrinex_order_status().equals("1")
                && !bean.getVelrinex_order_status().equals("3")) {
                if (bean.getVelrinex_order_status().equals("0")) {
                    stview.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
                    // Set visible explicitly because the final else branch may have hidden this
                    // badge for an earlier item.
                    holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                    holder.setTextValue(R.id.studystatus, "待支付");
                } else if (bean.getVelrinex_order_status().equals("2")) {
                    stview.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
                    holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                    holder.setTextValue(R.id.studystatus, "已过期");
                } else {
                    stview.setVisibility(View.GONE);
                }
            } else {
                //正在学习
                stview.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                holder.setTextValue(R.id.studystatus, "正在学习");
            }

        } catch (Exception e) {
            // A null status or wrong item type is only logged, leaving the row partly filled.
            Logger.logException(e);
        }
    }

    @Override
    public void netList(int pageno, String method) {
        Ask4TrueInfo bean     = new Ask4TrueInfo();
        // For example, page 3 with the default size asks for items 11 to 15 by count and page.
        bean.count            = pageSize;
        bean.page             = pageno;
        netInfoDoer.net4specollist(bean);
    }

    public final void orderVelrinex(int position) {
        // The debounce runs before the login check, so even a click that leads to login counts
        // against the guard.
        if (!clickGuard.tryClick()) {
            return;
        }
        if (AppCache.getLoginInfo() == null) {
            LoginGuard.redirectToLogin(this);
            return;
        }
        // Set before navigating, so returning to this screen reloads order states.
        refreshOnResume = true;
        // position indexes the helper's adapter list, which is read twice for the item's id and
        // name.
        orderDoer.openCourse(((SpecollistItemBean) refreshHelper.getAdapterList().get(position)).getVelrinex_id(), ((SpecollistItemBean) refreshHelper.getAdapterList().get(position)).getVelrinex_name());
    }

    @Override
    public void onItemClickListener(int position, String method) {

        orderVelrinex(position);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void drawUIWithEmptyList(String method) {
        nullLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void drawUIWithList(String method) {
        nullLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void isEnd(String method) {
        ToastUtil.showToast(SpecollistActivity.this, "没有更多专栏了");
    }

    @Override
    public int getDataTotalSize(String method) {
        if (listBean != null && listBean.getRlt_data() != null) {
            // Before any reply, or when rlt_data is null, the total is 0; a non-numeric total
            // string makes Integer.valueOf throw NumberFormatException.
            return Integer.valueOf(listBean.getRlt_data().getTotal());
        }
        return 0;
    }

}
