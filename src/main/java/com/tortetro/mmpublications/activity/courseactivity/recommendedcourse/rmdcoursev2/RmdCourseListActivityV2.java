/*
 * Hosts two tab buttons that swap a single course list and a package list fragment in the
 * R.id.login_content container. initView sets the layout and status bar, then bindViews finds the
 * buttons and opens the single tab by default. Each show method restyles both buttons, records
 * currentTab and calls showTabFragment, which builds a new fragment for every switch.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.courselist.CourseListFragment;
import app.courselist.CoursePackageListFragment;

import text.BaseFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

public class RmdCourseListActivityV2 extends BaseActivity {
    public static final int TAB_SINGLE = 0;
    public static final int TAB_PACKAGE = 1;

    /**
     * The selected tab gets the tab_show background and this text color, and the other tab gets
     * tab_hide and UNSELECTED_COLOR.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#ec6941");
    public static final int UNSELECTED_COLOR = Color.parseColor("#585858");

    public TextView headerText;
    public Button singleButton;
    public Button packageButton;

    /**
     * Only showSingleTab and showPackageTab change this.
     */
    public int currentTab = TAB_SINGLE;


    public ImmersionBar immersionBar;

    @Override
    public void initView() {
        setContentView(R.layout.cmdcourselist_v2_layout);
        View mViewById = findViewById(R.id.avv);
        immersionBar = ImmersionBar.with(this);
        // titleBar offsets the avv view so it sits below the status bar, and dark status bar icons
        // are requested.
        immersionBar.titleBar(mViewById).statusBarDarkFont(true, 0.2f).init();
        initBaseView();
        // This must follow setContentView because bindViews looks up views in that layout.
        bindViews();
    }

    @Override
    public void onViewClicked(int vId) {
        if (vId == R.id.btn_single) {
            showSingleTab();

        } else if (vId == R.id.btn_package) {
            showPackageTab();
        }

        // Tab switching is done before the base class gets the click id.
        super.onViewClicked(vId);
    }

    @Override
    public void handleMessage(Message m) {

    }

    public final void bindViews() {
        headerText = findViewById(R.id.header_text);
        headerText.setText("可推荐课程");
        singleButton = findViewById(R.id.btn_single);
        packageButton = findViewById(R.id.btn_package);
        // Passing this means the activity, through BaseActivity, is a View.OnClickListener.
        singleButton.setOnClickListener(this);
        packageButton.setOnClickListener(this);
        // 默认显示单课程
        showSingleTab();
    }

    public final void showSingleTab() {


        packageButton.setBackgroundResource(R.drawable.tab_hide);
        packageButton.setTextColor(UNSELECTED_COLOR);

        singleButton.setBackgroundResource(R.drawable.tab_show);
        singleButton.setTextColor(SELECTED_COLOR);

        currentTab = TAB_SINGLE;

        showTabFragment(TAB_SINGLE);
    }

    public final void showPackageTab() {

        singleButton.setBackgroundResource(R.drawable.tab_hide);
        singleButton.setTextColor(UNSELECTED_COLOR);

        packageButton.setBackgroundResource(R.drawable.tab_show);
        packageButton.setTextColor(SELECTED_COLOR);

        currentTab = TAB_PACKAGE;

        showTabFragment(TAB_PACKAGE);
    }

    /**
     * Any tab id other than the two constants leaves fragment null, so nothing is replaced and the
     * transaction is never committed. Tapping the active tab again still replaces its fragment
     * with a new one. commit() applies the change asynchronously.
     */
    public final void showTabFragment(int tab) {
        BaseFragment fragment = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tab) {
            case TAB_SINGLE:
                fragment = new CourseListFragment();
                break;
            case TAB_PACKAGE:
                fragment = new CoursePackageListFragment();
                break;
        }
        if (fragment != null) {
            transaction.replace(R.id.login_content, fragment);
            transaction.commit();
        }
    }
}
