/*
 * Loads the type list for one velrinex and shows each type as a pager tab. The constructor looks
 * up the header, tab strip and pager through the view's onFindViewById and builds the adapter on
 * the host's support FragmentManager. init reads the id, name and trial flag from the intent, sets
 * the header, then loadTypeList attaches the still-empty adapter, shows the loading dialog and
 * requests /velrinex/getspetypelist.json. On success each item is stamped with the request
 * context, an "all" tab is added when there are several types, and bindTabData refreshes the
 * adapter and strip; on failure the dialog is hidden and CustomeNetUtil reports the error.
 */
package com.tortetro.mmpublications.activity.velrinex.specoldetails;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpetypelistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.GetspetypelistItemBean;
import com.tortetro.mmpublications.controller.netinfo.CustomeNetUtil;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.IWithFindViewBaseDoer;
import com.tortetro.mmpublications.controller.util.IWithFindViewBaseListener;

import java.util.ArrayList;
import java.util.List;

import app.common.LoadingDialog;
import ui.color.VelrinexPagerAdapter;

/**
 * Loads the type list for one velrinex and turns each type into a tab in the pager.
 */
public class VelrinexDetailDoer extends IWithFindViewBaseDoer implements INetinfoListener {
    public static interface VelrinexDetailView extends IWithFindViewBaseListener {
    }

    /**
     * Per-screen values filled by init and the network callback, and read when the request is
     * built and the tabs are bound.
     */
    public class VelrinexDetailState {
        public String title;
        public String velrinexId;
        /**
         * Holds the intent's trial extra, or "-1" when the extra is absent.
         */
        public String isTrial;
        public Ans4SpetypelistBean typeList;
        public VelrinexPagerAdapter pagerAdapter;
    }

    public TextView titleView;
    public LinearLayout backButton;
    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public VelrinexDetailView view;
    public VelrinexDetailState state;
    public NetAskAnsDoer netRequester;
    public LoadingDialog loadingDialog;

    /**
     * Views are looked up here, so the host must have set its content view before constructing the
     * doer; the host must also be a FragmentActivity or the adapter cast throws.
     */
    public VelrinexDetailDoer(VelrinexDetailView view) {
        super(view);
        this.view = view;

        state = new VelrinexDetailState();
        titleView = (TextView) this.view.onFindViewById(R.id.header_text);
        backButton = (LinearLayout) this.view.onFindViewById(R.id.header_left);
        tabStrip = (PagerSlidingTabStrip) this.view.onFindViewById(R.id.tabs);
        viewPager = (ViewPager) this.view.onFindViewById(R.id.pager);
        netRequester = new NetAskAnsDoer(this);
        loadingDialog = new LoadingDialog(jjBaseContext, null);
        state.pagerAdapter = new VelrinexPagerAdapter(((FragmentActivity) jjBaseContext).getSupportFragmentManager());
    }


    /**
     * The back button finishes the host activity.
     */
    public final void initHeader() {
        titleView.setText(state.title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity(VelrinexDetailDoer.this).finish();
            }
        });
    }

    @Override
    public void init() {
        state.title = jjBaseContext.getIntent().getStringExtra("VELRINEX_NAME");
        state.velrinexId = jjBaseContext.getIntent().getStringExtra("VELRINEX_ID");
        if (jjBaseContext.getIntent().hasExtra("VELRINEX_ISTRIAL")) {
            state.isTrial = jjBaseContext.getIntent().getStringExtra("VELRINEX_ISTRIAL");
        } else {
            state.isTrial = "-1";
        }
        initHeader();
        loadTypeList();
    }

    public final void loadTypeList() {
        // Keeps up to 8 pages on each side of the current one alive, so switching among the type
        // tabs does not recreate their pages.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setAdapter(state.pagerAdapter);
        // The adapter is attached while it is still empty, and tabs appear only after the request
        // returns and bindTabData notifies the adapter and the strip.
        tabStrip.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        loadingDialog.show();
        // Request parameters are sent in the order velrinex id, then trial flag.
        List<Object> params=new ArrayList<Object>();
        params.add(state.velrinexId);
        params.add(state.isTrial);
        netRequester.netInfo(params,"/velrinex/getspetypelist.json");
    }

    @Override
    public void onFailuerAfterNet(String url, String posData, String errMsg, Object tag) {
        loadingDialog.hide();
        CustomeNetUtil.doNetFailure(url,errMsg,jjBaseContext);
    }

    @Override
    public void onSuccessAfterNet(String url, Object data, Object posData) {
        // Only the type-list URL is handled; any other URL is ignored and leaves the dialog shown.
        switch (url){
            case "/velrinex/getspetypelist.json":
                state.typeList=(Ans4SpetypelistBean)data;
                // The size is taken before the "all" item is added: with one type the strip is
                // hidden and that type is the only page, while 3 types become 4 tabs with 全部
                // first. An empty list still gets a lone 全部 tab.
                int size = state.typeList.getRlt_data().size();
                for (GetspetypelistItemBean item :
                        state.typeList.getRlt_data()) {
                    // Each item carries the velrinex id, trial flag and title, so the page built
                    // from it can issue its own request.
                    item.specolid=state.velrinexId;
                    item.istrial=state.isTrial;
                    item.velrinexName=state.title;
                }
                if (size == 1) {
                    tabStrip.setVisibility(View.GONE);
                } else {
                    // Several types: prepend an "all" tab with an empty code value
                    GetspetypelistItemBean temp = new GetspetypelistItemBean();
                    temp.setCodename("全部");
                    temp.setCodevalue("");
                    temp.specolid=state.velrinexId;
                    temp.istrial=state.isTrial;
                    temp.velrinexName=state.title;
                    state.typeList.getRlt_data().add(0,temp);
                }
                loadingDialog.hide();
                bindTabData();
                break;
        }
    }

    /**
     * The adapter is notified before the strip, so the strip reads the new page count when it
     * rebuilds its tabs.
     */
    public final void bindTabData() {
        state.pagerAdapter.setItems(state.typeList.getRlt_data());
        state.pagerAdapter.notifyDataSetChanged();
        tabStrip.notifyDataSetChanged();
    }

    public static Activity getActivity(VelrinexDetailDoer doer) {
        return doer.jjBaseContext;
    }
}
