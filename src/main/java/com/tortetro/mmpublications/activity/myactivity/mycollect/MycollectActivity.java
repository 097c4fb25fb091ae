/*
 * Gives the "My collections" screen three tab buttons, each showing a different collection
 * fragment in the login_content container. initView sets the layout and status bar, then initTabs
 * looks up the header and buttons and opens the FM tab first. A button click reaches
 * onTabButtonClick, which calls one of three select methods. Each select method restyles all three
 * buttons, records currentTab and calls showTabFragment, which swaps in a new fragment for that
 * tab.
 */
package com.tortetro.mmpublications.activity.myactivity.mycollect;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import text.BaseFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

import paper.collect.NewspaperCollectFragment;
import paper.collect.PaperCollectFragment;
import paper.collect.SelectedCollectFragment;

public class MycollectActivity extends BaseActivity {

    public ImmersionBar immersionBar;
    public Button velrinexButton,sysmsgButton,fmButton;
    public static final int TAB_SYSMSG = 0;
    public static final int TAB_VELRINEX = 1;
    public static final int TAB_FM = 2;
    public int lastTab =TAB_SYSMSG;
    /**
     * Holds the tab chosen last: each select method writes it just before showing that tab's
     * fragment.
     */
    public int currentTab=TAB_SYSMSG;
    /**
     * Holds the same value as TAB_FM, which is also the tab initTabs opens first.
     */
    public static final int TAB_DEFAULT = 2;
    /**
     * Both colours are parsed once when the class loads: SELECTED_COLOR is used for the active
     * tab's text and UNSELECTED_COLOR for the other two.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#ec6941");
    public static final int UNSELECTED_COLOR = Color.parseColor("#585858");
    public TextView headerText;

    @Override
    public void onHandleMessage(Message msg) {
        int msgType = msg.what;
        switch (msgType){
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int msgType = msg.what;
            switch (msgType) {
            }
        }
    };


    /**
     * Maps each of the three button ids to its select method, and any other id changes no tab.
     * super.onTabButtonClick runs in every case, after any tab switch.
     */
    @Override
    public void onTabButtonClick(int viewId) {
        switch (viewId)
        {
            case R.id.btn_sysmsg:
                selectSysmsgTab();
                break;
            case R.id.btn_fm:
                selectFmTab();
                break;
            case R.id.btn_specolmsg:
                selectVelrinexTab();
                break;
        }
        super.onTabButtonClick(viewId);
    }

    @Override
    public void initView() {
        setContentView(R.layout.mycollect_layout);
        //设置透明状态栏
        View statusBarView = findViewById(R.id.avv);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(statusBarView).statusBarDarkFont(true,0.2f).init();  //解决状态栏和布局重叠问题
        initBaseView();
        // Must follow setContentView, since initTabs looks up the header and buttons inside this
        // layout.
        initTabs();
    }

    /**
     * Builds a new fragment on every call and replaces whatever sits in login_content, so a tab's
     * fragment is recreated each time it is reselected. A tab value outside 0–2 leaves fragment
     * null, and nothing is committed.
     */
    public final void showTabFragment(int tab) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BaseFragment fragment = null;
        switch (tab) {
            case TAB_SYSMSG:fragment=new SelectedCollectFragment();
                break;
            case TAB_VELRINEX:fragment=new PaperCollectFragment();
                break;
            case TAB_FM:fragment=new NewspaperCollectFragment();
                break;
        }
        if (fragment != null) {
            fragmentTransaction.replace(R.id.login_content, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * The buttons must be found before selectFmTab runs, because every select method restyles all
     * three button fields. Clicks on the buttons are delivered to this activity as its
     * View.OnClickListener.
     */
    public final void initTabs() {
        headerText = findViewById(R.id.header_text);
        headerText.setText("我的收藏");
        sysmsgButton=(Button) findViewById(R.id.btn_sysmsg);
        fmButton=(Button)findViewById(R.id.btn_fm);
        velrinexButton=(Button)findViewById(R.id.btn_specolmsg);
        velrinexButton.setOnClickListener(this);
        fmButton.setOnClickListener(this);
        sysmsgButton.setOnClickListener(this);
        selectFmTab();
    }

    /**
     * Gives the FM button the tab_show background and accent colour and greys out the other two,
     * then shows NewspaperCollectFragment.
     */
    public final void selectFmTab() {
        sysmsgButton.setBackgroundResource(R.drawable.tab_hide);
        sysmsgButton.setTextColor(UNSELECTED_COLOR);
        velrinexButton.setBackgroundResource(R.drawable.tab_hide);
        velrinexButton.setTextColor(UNSELECTED_COLOR);
        fmButton.setBackgroundResource(R.drawable.tab_show);
        fmButton.setTextColor(SELECTED_COLOR);
        currentTab=TAB_FM;
        showTabFragment(currentTab);
    }

    /**
     * Highlights the sysmsg button alone and shows SelectedCollectFragment.
     */
    public final void selectSysmsgTab() {
        sysmsgButton.setBackgroundResource(R.drawable.tab_show);
        sysmsgButton.setTextColor(SELECTED_COLOR);
        velrinexButton.setBackgroundResource(R.drawable.tab_hide);
        velrinexButton.setTextColor(UNSELECTED_COLOR);
        fmButton.setBackgroundResource(R.drawable.tab_hide);
        fmButton.setTextColor(UNSELECTED_COLOR);
        currentTab=TAB_SYSMSG;
        showTabFragment(currentTab);
    }

    /**
     * Highlights the button with id btn_specolmsg alone and shows PaperCollectFragment.
     */
    public final void selectVelrinexTab() {
        sysmsgButton.setBackgroundResource(R.drawable.tab_hide);
        sysmsgButton.setTextColor(UNSELECTED_COLOR);
        velrinexButton.setBackgroundResource(R.drawable.tab_show);
        velrinexButton.setTextColor(SELECTED_COLOR);
        fmButton.setBackgroundResource(R.drawable.tab_hide);
        fmButton.setTextColor(UNSELECTED_COLOR);
        currentTab=TAB_VELRINEX;
        showTabFragment(currentTab);
    }
}
