/*
 * Loads the radio class list through the presenter. When the "Daa_ElleTor_list" result arrives in
 * onDataLoaded, the first class is marked selected and both adapters are refreshed. Selection is
 * kept in each Paperclassinfo's isSelected flag, and classListAdapter.selectedIndex points at the
 * current item. Tab clicks and page changes both go through selectClassAt into selectPosition.
 * tabIndex remembers the last page, so the tab strip scrolls in the direction of travel.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.IDAA;
import com.tortetro.mmpublications.bean.Paperclassinfo;

import app.elletor.ElleTorPresenter;
import app.elletor.ElleTorPagerAdapter;

/**
 * Horizontal class tabs kept in step with a ViewPager of per-class pages. Both adapters share
 * radioListModel.paperClasses.
 */
public class FmRadioListActivity extends BaseActivity implements BaseNetPresenter.BaseStepView,IDAA{
    @ViewInject(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pager)
    public ViewPager pager;

    @ViewInject(R.id.back)
    public ImageView back;
    public ElleTorPresenter radioListModel;
    public RadioClassListAdapter classListAdapter;
    public ElleTorPagerAdapter pagerAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_fm_radiolist);
        ButterKnife.bind(this);
        // Each field is set directly by id after bind, so none of them depends on an annotation
        // being processed.
        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        pager= (ViewPager) findViewById(R.id.pager);
        back= (ImageView) findViewById(R.id.back);

        // The presenter must exist before either adapter, since both are built on its paperClasses
        // list.
        radioListModel=new ElleTorPresenter(this,this );
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        pagerAdapter=new ElleTorPagerAdapter(radioListModel.paperClasses,getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    selectClassAt(FmRadioListActivity.this,position);

                    // Scrolling three tabs past the new page keeps the upcoming tabs in view. With
                    // ten classes and tabIndex 2, selecting page 3 scrolls to 6, while jumping to
                    // page 8 asks for 11 and clamps to 9. Going back from 2 to 1 asks for -2 and
                    // clamps to 0.
                    if(position>radioListModel.tabIndex){
                        if (position+3<radioListModel.paperClasses.size()){
                            recyclerView.scrollToPosition(position+3);
                        }else {
                            recyclerView.scrollToPosition(radioListModel.paperClasses.size()-1);
                        }
                    }else {
                        if (position-3>=0) {
                            recyclerView.scrollToPosition(position - 3);
                        }else {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                    // tabIndex is updated only after scrolling, because the comparison above needs
                    // the previous page.
                    radioListModel.tabIndex=position;
                } catch (Exception e1) {
                    AppUtils.logException(e1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FmRadioListActivity.this);
        //水平方向滚动
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        classListAdapter=new RadioClassListAdapter(radioListModel.paperClasses);
        classListAdapter.activity=this;
        classListAdapter.isFirstOnly(false);
        classListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(classListAdapter);
        classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectClassAt(FmRadioListActivity.this,position);
                // setCurrentItem fires onPageSelected when the page actually changes, which
                // selects the same position a second time. That call clears and resets the same
                // item, so the flags end as they were after the first call.
                pager.setCurrentItem(position);
            }
        });
        classListAdapter.setPreLoadNumber(8);
        radioListModel.loadElleTor();
    }

    /**
     * Clears the old item's flag before setting the new one, so choosing the current tab again
     * still leaves it selected. Both rows are notified so each one rebinds with its new color.
     */
    public final void selectPosition(int position) {

        // 原选中位置
        Paperclassinfo paperclassinfoOld = classListAdapter.getItem(classListAdapter.selectedIndex);
        paperclassinfoOld.isSelected=false;
        classListAdapter.notifyItemChanged(classListAdapter.selectedIndex);
        // 现选中位置
        Paperclassinfo paperclassinfo= classListAdapter.getItem(position);
        paperclassinfo.isSelected=true;
        classListAdapter.selectedIndex = position;
        classListAdapter.notifyItemChanged(position);

    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * This is the single route that the page listener and the tab click listener both use to
     * change the selection.
     */
    public static void selectClassAt(FmRadioListActivity fmRadioListActivity,int position) {
        fmRadioListActivity.selectPosition(position);
    }

    @Override
    public void onDataLoaded(boolean success,String label, String msg) {
        if (!success) {
            return;
        }
        try {
            switch (label) {
                case "Daa_ElleTor_list":
                    radioListModel.loadPaperClasses();
                    // Marks the first class selected so a tab is highlighted from the start. With
                    // no classes, get(0) throws and the catch below logs it, which skips both
                    // adapter refreshes.
                    radioListModel.paperClasses.get(0).isSelected=true;
                    classListAdapter.setNewData(radioListModel.paperClasses);
                    // notifyDataSetChanged makes the ViewPager ask its adapter for the page count
                    // and pages again.
                    pagerAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
