/*
 * Hosts VelrinexDetailDoer and adds a sort-order toggle to its pager. launch builds the intent
 * extras that the doer's init reads. setupViews sets the layout, injects the annotated fields,
 * then creates and initialises the doer, which finds its own views through onFindViewById. Tapping
 * the UIBean view at index 1 flips sortType between asc and desc, updates the icon and asks the
 * fragment at the current pager position to refresh its list; getSortType exposes the current
 * order.
 */
package com.tortetro.mmpublications.activity.velrinex.specoldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import com.astuetz.PagerSlidingTabStrip;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.global.UIBean;

public class VelrinexTabAcitivity extends BaseActivity implements VelrinexDetailDoer.VelrinexDetailView {

    /**
     * The trial extra is added only when it is non-null. VelrinexDetailDoer treats a missing extra
     * as "-1".
     */
    public static void launch(Context context, String velrinexId, String velrinexName, String trialStatus) {
        Intent intent = new Intent(context, VelrinexTabAcitivity.class);
        intent.putExtra("VELRINEX_ID", velrinexId);
        intent.putExtra("VELRINEX_NAME", velrinexName);
        if (trialStatus != null) intent.putExtra("VELRINEX_ISTRIAL", trialStatus);
        context.startActivity(intent);
    }

    public VelrinexDetailDoer doer;
    /**
     * Filled by ViewUtils.inject in setupViews; the doer looks up the same ids separately for its
     * own fields.
     */
    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;
    @ViewInject(R.id.header_text)
    public TextView headerText;

    @ViewInject(R.id.pager)
    public ViewPager viewPager;
    @ViewInject(R.id.tabs)
    public PagerSlidingTabStrip tabStrip;
    public UIBean uiBean;

    public enum AscType {
        asc,
        desc
    }

    /**
     * Starts ascending, and setupViews sets the matching icon after the doer is initialised.
     */
    public AscType sortType = AscType.asc;

    public AscType getSortType() {
        return sortType;
    }

    /**
     * Unlike assignSortType, this setter also updates the icon.
     */
    public void setSortType(AscType sortType) {
        this.sortType = sortType;
        updateSortIcon();
    }

    @Override
    public void setupViews() {
        // The content view must be set before injection and before the doer is constructed,
        // because both look up views by id.
        this.setContentView(R.layout.activity_specoltab);
        ViewUtils.inject(this);
        uiBean = new UIBean(getThis());
        doer = new VelrinexDetailDoer(this);
        doer.init();
        updateSortIcon();
        uiBean.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Toggle: asc becomes desc and anything else becomes asc.
                    if (VelrinexTabAcitivity.sortTypeOf(VelrinexTabAcitivity.this) == AscType.asc) {
                        VelrinexTabAcitivity.assignSortType(VelrinexTabAcitivity.this, AscType.desc);
                    } else {
                        VelrinexTabAcitivity.assignSortType(VelrinexTabAcitivity.this, AscType.asc);
                    }

                    VelrinexTabAcitivity.refreshSortIcon(VelrinexTabAcitivity.this);

                    // Reload the visible page with the new sort order
                    int selectedPageIndex = doer.viewPager.getCurrentItem();
                    // Any exception from the fragment lookup or refresh is logged rather than
                    // thrown; by then the sort type and icon have already changed.
                    doer.state.pagerAdapter.fragmentsByPosition.get(selectedPageIndex).refreshList();
                } catch (Exception exception) {
                    AppUtils.logException(exception);
                }
            }
        });
    }

    /**
     * desc shows velrinex_dao and asc shows velrinex_shun on the UIBean image at index 1.
     */
    public final void updateSortIcon() {
        switch (sortType) {
            case desc:
                uiBean.img(1).setImageResource(R.drawable.velrinex_dao);
                break;
            case asc:
                uiBean.img(1).setImageResource(R.drawable.velrinex_shun);
                break;

        }
    }

    public static AscType sortTypeOf(VelrinexTabAcitivity acitivity) {
        return acitivity.sortType;
    }

    /**
     * Stores the new order and returns it without touching the icon; the click handler calls
     * refreshSortIcon afterwards.
     */
    public static AscType assignSortType(VelrinexTabAcitivity acitivity, AscType type) {
        acitivity.sortType = type;
        return type;
    }

    public static void refreshSortIcon(VelrinexTabAcitivity acitivity) {
        acitivity.updateSortIcon();
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

}
