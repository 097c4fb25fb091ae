/*
 * Hosts a paged question set: a ViewPager of question pages supplied by QAPageHost, and a bar of
 * page items driven by QABarView. Both are fed from QAHomeworkDoer, which this activity serves as
 * its QAHomeworkView. When the user leaves a page, closes the screen or taps the submit bar item,
 * the answer chosen on the current page is uploaded through the doer together with the page's
 * first model id. Study time is recorded on each resume and pause. The result screen signals back
 * through QAHomeworkDoer's static submitting and lastSelectedIndex fields, which onResume reads
 * and resets.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import app.step.complete.TrainingStepSubmitter;

import app.study.stats.StepStatisTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

import qa3.QABarView;
import qa3.QAPageHost;

public class QAActivity extends FragmentActivity implements IGxtConstants, QAHomeworkDoer.QAHomeworkView {
    @ViewInject(R.id.id_horizontalScrollView)
    public RecyclerView barRecycler;
    public QABarAdapter barAdapter;
    public QABarView barController;
    public QAHomeworkDoer qaController;
    public List<QABarBean> barBeans = new ArrayList<>(15);
    @ViewInject(R.id.pager)
    public ViewPager pager;
    @ViewInject(R.id.close)
    public RelativeLayout closeButton;
    public QAPageHost pagerAdapter;
    public Stepinfo stepinfo;
    public StepStatisTracker studyRecorder;
    public int currentPage = 0;


    /**
     * The order of steps matters. stepinfo is read before the doer is created, because the doer
     * can fetch it through getStepInfo. initPager hands qaController.pageBeans to the pager
     * adapter, so the doer must be created and initialised first.
     */
    public void initViews() {
        setContentView(R.layout.qa_bottombar_v2);
        ViewUtils.inject(this);

        barController = new QABarView();
        barController.bindActivity(this);

        studyRecorder = new StepStatisTracker();
        stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // Submits the training step for stepinfo as soon as the screen opens.
        TrainingStepSubmitter submitter = new TrainingStepSubmitter(this, stepinfo);
        submitter.submitTraining();
        qaController = new QAHomeworkDoer(this);
        qaController.init();
        initBarClick();
        initPager();
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // selectedIndex of -1 means nothing is picked on the current page. The picked
                // model sits at selectedIndex + 1 in models, one past the first model, whose id is
                // sent along with it; for example, selectedIndex 0 reads models.get(1). Unlike a
                // page change, closing uploads without comparing against savedIndex.
                if (currentPage >= 0 && qaController.pageBeans.get(currentPage).selectedIndex != -1) { // 有勾选 另一个答案
                    final Stepmodelinfo lastSelected = qaController.pageBeans
                            .get(currentPage).models.get(qaController.pageBeans.get(currentPage).selectedIndex + 1);
                    Stepmodelinfo first = qaController.pageBeans.get(currentPage).models.get(0);
                    Logger.debug("上一个页面的选中答案 " + lastSelected.getModel_id() + " " + lastSelected.getModel_validity());
                    qaController.uploadAndClose(lastSelected, first.getModel_id());
                } else {
                    finish();

                }
            }
        });
    }

    /**
     * 覆写以控制状态
     *
     * @param needRefresh
     */
    @Override
    public void setBarRefreshing(boolean needRefresh) {
        // True reselects item 0 and redraws the whole bar; false refreshes only the item at
        // barAdapter.currentIndex.
        if (needRefresh) {
            //选中第一个
            barController.selectItem(0);
            barAdapter.notifyDataSetChanged();
        } else {
            barController.refreshItem(barAdapter.currentIndex);
        }
    }

    public final void initPager() {
        pagerAdapter = new QAPageHost(qaController.pageBeans, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Keeps up to 8 pages on each side of the current one alive, so their fragments and
        // selections are not rebuilt while the user swipes.
        pager.setOffscreenPageLimit(8);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                barController.selectItem(arg0);
                // currentPage still holds the page being left here, because it is updated only
                // after the upload check.
                if (currentPage != arg0) { // 切换页面

                    // Uploads only when the page being left has a pick that differs from
                    // savedIndex, so revisiting a page without changing the answer sends nothing.
                    if (qaController.pageBeans.get(currentPage).selectedIndex !=
                            -1
                            && qaController.pageBeans.get(currentPage).selectedIndex !=
                            qaController.pageBeans.get(currentPage).savedIndex) { // 有勾选 另一个答案 且这2个答案不相同
                        final Stepmodelinfo lastSelected = qaController.pageBeans
                                .get(currentPage).models.get(qaController.pageBeans.get(currentPage).selectedIndex + 1);
                        Stepmodelinfo first = qaController.pageBeans.get(currentPage).models.get(0);
                        Logger.debug("上一个页面的选中答案 " + lastSelected.getModel_id() + " " + lastSelected.getModel_validity());

                        qaController.uploadHomework(lastSelected, first.getModel_id());
                    }
                }
                currentPage = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public final void initBarClick() {
        barAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                try {
                    Logger.debug("点击 " + itemPosition + "个");
                    // Only the last bar item acts as the submit or analysis entry, and type 2
                    // there means submit. Any other item just moves the bar and the pager to that
                    // page.
                    if (itemPosition == barBeans.size() - 1) { // 最后一个条目才进行操作 交卷 或者 看解析
                        if (barBeans.get(itemPosition).type
                                == 2) { // 如果是交卷选项

                            qaController.qaBarController.init();
                            if (qaController.pageBeans.get(currentPage).selectedIndex !=
                                    -1
                                    ) { // 有勾选 另一个 答案
                                final Stepmodelinfo lastSelected = qaController.pageBeans
                                        .get(currentPage).models.get(qaController.pageBeans.get(currentPage).selectedIndex + 1);
                                Stepmodelinfo first = qaController.pageBeans.get(currentPage).models.get(0);
                                Logger.debug("上一个页面的选中答案 " + lastSelected.getModel_id() + " " + lastSelected.getModel_validity());

                                // With a pick, the doer uploads it and then submits. Without one,
                                // submitAfterUpload is set on the doer before loadHomework is
                                // called with null.
                                qaController.uploadAndSubmit(lastSelected, first.getModel_id());
                            } else {// 提交并关闭
                                qaController.submitAfterUpload = true;
                                qaController.loadHomework(null);
                            }
                        }

                    } else {// 点击其他条目就跳转过去
                        barController.selectItem(itemPosition);
                        pager.setCurrentItem(itemPosition);
                    }
                } catch (Exception ex) {
                    // Any failure in the click is logged, and the bar controller's init is run
                    // again.
                    AppUtils.logException(ex);
                    qaController.qaBarController.init();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both codes are 19, the code QAResultActivity registers.
        if (resultCode == requestCode && requestCode == 19) {
            qaController.loadHomework(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // recordStep is called with 1 on resume and 2 on pause, bracketing the time this screen is
        // in the foreground.
        studyRecorder.recordStep(stepinfo, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        studyRecorder.recordStep(stepinfo, 1);
        // The flag is set by the result screen's finish text and cleared before finishing, so it
        // cannot close a later QA screen.
        if (QAHomeworkDoer.submitting) {
            QAHomeworkDoer.submitting = false;
            finish();
        }
        // Set by a bar tap on the result screen: the bar items are rebuilt, the pager jumps to
        // that page, and pageHandler selects the bar item 700 ms later. The index is reset to -1
        // so a later resume does not jump again.
        if (QAHomeworkDoer.lastSelectedIndex != -1) {
            qaController.buildBarItems(qaController.view.getBarBeans());
            pager.setCurrentItem(QAHomeworkDoer.lastSelectedIndex);
            Message m = new Message();
            m.what = 1;
            m.obj = QAHomeworkDoer.lastSelectedIndex;
            pageHandler.sendMessageDelayed(m, 700);
            QAHomeworkDoer.lastSelectedIndex = -1;
        }
    }

    @Override
    public QAPageHost getPageHost() {
        return pagerAdapter;
    }

    /**
     * Handles only what 1, whose obj is the Integer page index to select on the bar.
     */
    public Handler pageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int pos = (int) msg.obj;
                barController.selectItem(pos);
            }

        }


    };

    @Override
    public void onLoadFinished() {
        // Called when the doer's data has loaded: page beans are rebuilt first, then bar items are
        // built into barBeans, and then the pager is told to refresh.
        qaController.buildPageBeans();
        qaController.buildBarItems(barBeans);
        pagerAdapter.notifyDataSetChanged();//通知刷新

    }

    /**
     * Moves the bar selection only; the pager stays on its current page.
     */
    public void scrollBarTo(int current) {
        barController.selectItem(current);
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepinfo;
    }

    @Override
    public QABarView getBarView() {
        return barController;
    }

    @Override
    public QABarAdapter getBarAdapter() {
        return barAdapter;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public List<QABarBean> getBarBeans() {
        return barBeans;
    }

}
