/*
 * Shows the user's own velrinex list in pages of pageSize rows, with pull-to-refresh handled by
 * NetRefreshListView. initView injects the views, builds the navigator, click guard and network
 * doer, and then calls refresh. The list helper calls netList to fetch a page through
 * VelrinexNetInfoDoer, and onSuccessAfterNet hands that page's items back to doUIAfternet. The
 * list and empty-view callbacks switch which layout is visible, and each row's status label
 * depends on its order status. Tapping a row sets pendingRefresh and opens the course, so onResume
 * reloads the list once when the user returns.
 */
package com.tortetro.mmpublications.activity.velrinex.myspecol;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecollistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.SpecollistItemBean;
import com.tortetro.mmpublications.controller.netinfo.Ask4TrueInfo;
import com.tortetro.mmpublications.controller.netinfo.CustomeNetUtil;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.VelrinexNetInfoDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import app.course2.ClickGuard;
import velrinex.VelrinexCourseNavigator;
import app.ui.ToastUtil;
import adapter2.ConvertHolder;

/**
 * 「我的专栏」页面 Activity。
 * <p>
 * 展示当前用户的专栏列表，支持分页加载与下拉刷新。
 * 列表项根据订单状态展示不同样式，点击列表项打开对应专栏。
 * <p>
 * 打开专栏后返回本页时（{@link #pendingRefresh} 为 true），会自动刷新列表。
 */
public class MyVelrinexActivity extends BaseActivity implements INetinfoListener,
        NetRefreshListView.INetRefreshListListener {

    /** 每页加载的专栏数量 */
    public static int pageSize = 5;

    /**
     * Filled by ViewUtils.inject in initView, so this field and the two below are null before that
     * call.
     */
    @ViewInject(R.id.header_text)
    public TextView headerText;

    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    @ViewInject(R.id.nonelay)
    public LinearLayout nonelay;

    /** 专栏相关的网络请求处理器 */
    public VelrinexNetInfoDoer netDoer;

    /** 课程导航器，负责打开用户点击的专栏 */
    public VelrinexCourseNavigator courseNavigator;

    /** 列表适配和请求处理器 */
    public NetRefreshListView refreshListView;

    /** 后端返回的专栏列表响应体 */
    public Ans4SpecollistBean ans4SpecollistBean;

    /** 防止重复点击列表项的保护器 */
    public ClickGuard clickGuard;

    public ImmersionBar mImmersionBar;

    /** 标记打开过专栏，返回时需要刷新列表 */
    public boolean pendingRefresh = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_myspecollist_layout);
        ViewUtils.inject(this);
        // The status bar is set up after setContentView and inject, so the avv view already exists
        // when it is passed as the title bar.
        final View mView = findViewById(R.id.avv);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(mView).statusBarDarkFont(true,0.2F).init();

        // The navigator, guard and network doer are created before refresh, because refresh can
        // lead to netList, which uses netDoer.
        courseNavigator = new VelrinexCourseNavigator(this);
        clickGuard = new ClickGuard();
        netDoer = new VelrinexNetInfoDoer(this);

        headerText.setText("我的专栏");
        // This URL is the key passed back to every callback and must match the case label in
        // onSuccessAfterNet.
        refreshListView = new NetRefreshListView<>("/velrinex/myspecollist.json", R.layout.homev4_listitem_velrinex_layout, this);
        refreshListView.refresh();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * aUrl is not checked here, because this screen drives only one list.
     */
    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String aUrl) {
        return listView;
    }

    @Override
    public void drawUIWithList(String aUrl) {
        nonelay.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void drawUIWithEmptyList(String aUrl) {
        nonelay.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

    }

    /**
     * The total comes from the latest response and is parsed from its text form, so a total of
     * "12" gives 12. The result is 0 before the first answer or when rlt_data is missing.
     */
    @Override
    public int getDataTotalSize(String aUrl) {
        if (ans4SpecollistBean != null && ans4SpecollistBean.getRlt_data() != null)
            return Integer.valueOf(ans4SpecollistBean.getRlt_data().getTotal());
        return 0;
    }

    @Override
    public void isEnd(String aUrl) {
        ToastUtil.showToast(this, "没有更多专栏了");
    }

    /**
     * Every request asks for pageSize items (5 unless changed) and passes the helper's page index
     * through unchanged.
     */
    @Override
    public void netList(int aPageIndex, String aUrl) {
        Ask4TrueInfo info = new Ask4TrueInfo();
        info.count = pageSize;
        info.page = aPageIndex;
        netDoer.net4getmypaperlist(info);

    }

    /**
     * onResume also runs on the first start, but pendingRefresh is false then, so it adds no
     * second load after initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.refreshListView.refresh();
        }
    }

    /**
     * Results for any other URL are ignored.
     */
    @Override
    public void onSuccessAfterNet(String aUrl, Object aResult, Object aExtra) {
        switch (aUrl) {
            case "/velrinex/myspecollist.json":
                // 保存网络请求返回的对象
                ans4SpecollistBean = (Ans4SpecollistBean) aResult;
                // 把网络回来的数据放入这个方法去处理列表UI上的数据并刷新
                refreshListView.doUIAfternet(ans4SpecollistBean != null && ans4SpecollistBean
                        .getRlt_data() != null ? ans4SpecollistBean.getRlt_data().getSpecollist() :
                        null);
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String aRltCode, String aRltMsg, String aUrl, Object req) {
        // Failures are handed to CustomeNetUtil along with their result code and URL.
        CustomeNetUtil.doNetFailure(aRltCode, aUrl, this);

    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void setAdapterConvert(ConvertHolder helper, Object aType, String aAdapterType) {
        // The row object is cast to SpecollistItemBean, so the adapter list may hold only that
        // type.
        final SpecollistItemBean specollistItemBean = (SpecollistItemBean) aType;
        // 加载专栏图片
        helper.setImageUrl(R.id.img, specollistItemBean.getVelrinex_list_pic());
        // 专栏名称
        helper.setTextValue(R.id.title, specollistItemBean.getVelrinex_name());
        // 价格描述 | 购买人数
        helper.setTextValue(R.id.age, specollistItemBean.getVelrinex_price_desc() + " | " +
                specollistItemBean.getVelrinex_order_count() + " 人购买");
        // 描述
        helper.setTextValue(R.id.desc, specollistItemBean.getVelrinex_desc());

        // 根据订单状态调整状态标签
        TextView studystatus = (TextView) helper.getView(R.id.studystatus);

        // getVelrinex_order_status must be non-null, or equals throws. Status "1" or "3" shows
        // "完成学习"; any other value with no branch hides the label.
        if (specollistItemBean.getVelrinex_order_status().equals("1") ||
                specollistItemBean.getVelrinex_order_status().equals("3")) {
            studystatus.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
            // Each branch sets visibility itself, because the last branch hides the label and the
            // same label is shown again in other cases.
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            helper.setTextValue(R.id.studystatus, "完成学习");

        } else if (specollistItemBean.getVelrinex_order_status().equals("0")) {
            // 订单状态 0：待支付
            studystatus.setBackgroundResource(R.drawable
                    .homev4_item_addcoursebtn_waitpay_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            helper.setTextValue(R.id.studystatus, "待支付");
        } else if (specollistItemBean.getVelrinex_order_status().equals("2")) {
            // 订单状态 2：已过期
            studystatus.setBackgroundResource(R.drawable
                    .homev4_item_addcoursebtn_overtime_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            helper.setTextValue(R.id.studystatus, "已过期");
        } else helper.getView(R.id.studystatus).setVisibility(View.GONE);

    }

    @Override
    public void onItemClickListener(int position, String aUrl) {
        // The row position is passed through unchanged, and openVelrinexAt uses it as an index
        // into the adapter list.
        this.openVelrinexAt(position);
    }

    public final void openVelrinexAt(final int position) {
        // When the guard rejects a tap, nothing opens and the refresh flag stays as it was.
        if (!this.clickGuard.tryClick()) return;
        // The flag is set before the course opens, so returning to this screen triggers one reload
        // in onResume.
        this.pendingRefresh = true;
        // The position is used directly as an index into the helper's adapter list.
        final SpecollistItemBean bean = (SpecollistItemBean) refreshListView.getAdapterList().get(position);
        this.courseNavigator.openCourse(bean.getVelrinex_id(), bean.getVelrinex_name());
    }
}
