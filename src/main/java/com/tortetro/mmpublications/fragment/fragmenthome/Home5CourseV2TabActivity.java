/*
 * Shows a course category screen: a horizontal strip of subcategory tabs above a ViewPager with
 * one page per subcategory. initView binds the views, picks the header title from the category
 * extra, sets up both adapters, then requests the first page of subcategories. onAfterNet receives
 * the reply, stamps each subcategory with the category and total, and hands the subcategories list
 * to both adapters. Selection is kept in step both ways: a swipe calls setSelectedTab and scrolls
 * the strip, and a tab tap calls setSelectedTab and moves the pager. currentPage records the last
 * selected page so the scroll direction can be told.
 */
package com.tortetro.mmpublications.fragment.fragmenthome;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.AppConfig;
import coursetab.CourseSubcategoryPagerAdapter;
import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.activity.home.tabsearch.SearchCourseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ask4Courselist;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.fragment.fragmenthome.homev5details.adapter.CourseTab5ClassListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页课程tab页
 * GEC_INTENT_KEY 为课程分类："1" 英语，"2,7" 育儿，其他为 2020会员
 */
public class Home5CourseV2TabActivity extends BaseActivity implements INetinfo2Listener {


    @BindView(R.id.avv)
    public View avv;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.shuoming)
    public TextView shuoming;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.right_one_img)
    public ImageView rightOneImg;
    @BindView(R.id.right_two_img)
    public ImageView rightTwoImg;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.tabs)
    public RecyclerView tabs;
    public com.gyf.immersionbar.ImmersionBar immersionBar;//状态栏工具
    public String courseType;

    public CourseSubcategoryPagerAdapter pagerAdapter;
    public CourseTab5ClassListAdapter classListAdapter;

    public String courseLookUrl;

    /**
     * Launches this screen with the category string under GEC_INTENT_KEY; initView reads it back
     * with the same key, so both keys must stay identical.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, Home5CourseV2TabActivity.class);
        intent.putExtra("GEC_INTENT_KEY", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Any exception during setup is logged and the remaining steps are skipped, so a failure
        // before the request leaves the screen without data instead of crashing it.
        try {
            setContentView(R.layout.activity_home5_v2_coursetab);
            //注册butterknife
            ButterKnife.bind(this);
            // Null when the screen was started without the extra; null then falls through to the
            // last title branch and is passed as is into the request's category.
            courseType = getIntent().getStringExtra("GEC_INTENT_KEY");
            immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
            immersionBar.titleBar(avv).statusBarDarkFont(true,0.2f).init();
            // Only the exact strings "1" and "2,7" choose their titles; any other value, including
            // null or "7,2", gets the member title.
            if ("1".equals(courseType)) {
                headerText.setText("英语");
            } else if ("2,7".equals(courseType)) {
                headerText.setText("育儿");
            } else {
                headerText.setText("2020会员");
            }
            // Starts with no pages; it receives its subcategories only in onAfterNet.
            pagerAdapter = new CourseSubcategoryPagerAdapter(this.getSupportFragmentManager());
            //设置ViewPager最大缓存的页面个数
            pager.setOffscreenPageLimit(8);

            //给ViewPager设置适配器
            pager.setAdapter(pagerAdapter);
            //默认显示第一页
            pager.setCurrentItem(0);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Fires for swipes and also when a tab tap changes the page through
                // setCurrentItem; comparing with currentPage before it is updated tells whether
                // the user moved forward or back.
                @Override
                public void onPageSelected(int position) {
                    try {
                        selectTab(Home5CourseV2TabActivity.this, position);
                        // Moving forward brings up to three tabs ahead into view, moving back
                        // three behind, clamped to the list ends. With 10 subcategories, going
                        // from 2 to 3 scrolls to 6, from 7 to 8 scrolls to 9 because 11 is past
                        // the end, and from 5 to 2 scrolls to 0 because -1 is below the start.
                        if (position > currentPage) {
                            //向后滑动
                            if (position + 3 < subcategories.size()) {
                                tabs.scrollToPosition(position + 3);
                            } else {
                                tabs.scrollToPosition(subcategories.size() - 1);
                            }
                        } else {
                            //向前滑动
                            if (position - 3 >= 0) {
                                tabs.scrollToPosition(position - 3);
                            } else {
                                tabs.scrollToPosition(0);
                            }
                        }
                        // Must stay after the comparison above, or the next selection would be
                        // compared against itself.
                        currentPage = position;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            tabs.setLayoutManager(layoutManager);
            // Built on the empty tabItems list; onAfterNet later swaps in subcategories through
            // setNewData.
            classListAdapter = new CourseTab5ClassListAdapter(tabItems);
            // Gives the adapter a reference back to this activity.
            classListAdapter.activity = this;
            classListAdapter.isFirstOnly(false);
            //item入场动画
            classListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            ((SimpleItemAnimator) tabs.getItemAnimator()).setSupportsChangeAnimations(false);
            tabs.setAdapter(classListAdapter);
            // A tap marks the tab, then setCurrentItem makes the pager fire onPageSelected when
            // the page changes, which calls setSelectedTab again with the same position; that
            // second call clears and sets the same flag, so the final state is the same.
            classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectTab(Home5CourseV2TabActivity.this, position);
                    pager.setCurrentItem(position);
                }
            });
            classListAdapter.setPreLoadNumber(8);

            //课程大分类列表
            Ask4Courselist ask4Courselist = new Ask4Courselist();
            // Asks for page 1 with up to 10 entries for the chosen category; the reply arrives in
            // onAfterNet because this activity is passed as the listener.
            ask4Courselist.setPage_id(1);
            ask4Courselist.setCount(10);
            ask4Courselist.setCourse_category(courseType);
            AppUtils.sharedStore.request(ask4Courselist, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onAfterNet(String requestTag, Response response, NetErrorBean netResultError, Object requestEx) {
        try {
            // Replies that arrive after the activity is gone are dropped, so views of a finished
            // screen are never touched.
            if (!AppUtils.networkHelper.isActivityAlive(getThis()))
                return;
            // requestTag is not checked: the course list request from initView is the only one
            // this screen sends.
            if (netResultError != null) {
                //有错误提示错误
                AppUtils.showShortToast(netResultError.msg);
            } else {
                //无错误解析出数据
                Ans4HotCourseListBean courseListResponse = (Ans4HotCourseListBean) response;
                // Nothing is replaced unless the response, its data and its subcategory list are
                // all present.
                if (courseListResponse != null
                        && courseListResponse.getRlt_data() != null
                        && courseListResponse.getRlt_data().getCoursesubcategorylist() != null) {
                    courseLookUrl = courseListResponse.getRlt_data().getCourse_look_url();
                    // Stamps every subcategory with this screen's category and the overall total
                    // before showing them. Integer.valueOf throws on a non-numeric total; since
                    // this loop runs before the clear, the earlier lists stay untouched and the
                    // outer catch logs the error.
                    for (int i = 0; i < courseListResponse.getRlt_data().getCoursesubcategorylist().size(); i++) {
                        CoursesubcategoryBean coursesubcategoryBean = courseListResponse.getRlt_data().getCoursesubcategorylist().get(i);
                        coursesubcategoryBean.setCourse_category(courseType);
                        coursesubcategoryBean.setTotal(Integer.valueOf(courseListResponse.getRlt_data().getTotal()));
                    }
                    // Clearing and refilling the same list object keeps the reference the adapters
                    // hold pointing at current data.
                    subcategories.clear();
                    subcategories.addAll(courseListResponse.getRlt_data().getCoursesubcategorylist());
                    // Marks the first tab selected to match the pager's first page. An empty
                    // subcategory list makes get(0) throw here after the clear, so neither adapter
                    // is updated and the exception is logged.
                    subcategories.get(0).isSelected = true;
                    // From here on the tab adapter works on subcategories instead of tabItems.
                    classListAdapter.setNewData(subcategories);
                    // notifyDataSetChanged makes the ViewPager ask the adapter again for its page
                    // count and pages.
                    pagerAdapter.setSubcategories(subcategories);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Messages sent to this screen are ignored.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Whatever the flag was before, it is false after every resume of this screen.
        if (AppConfig.isDebugMode) {
            AppConfig.isDebugMode = false;
        }
    }

    /**
     * Back closes the screen, the first right icon opens course search, and the second opens
     * courseLookUrl in a web view; that URL stays null until a course list reply has arrived.
     */
    @OnClick({R.id.header_left, R.id.right_one_img, R.id.right_two_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                goBack();
                break;
            case R.id.right_one_img:
                AppUtils.startActivityWithArgs(getThis(), SearchCourseActivity.class);
                break;
            case R.id.right_two_img:
                WebViewActivity.start(getThis(), courseLookUrl);
                break;
        }
    }

    /**
     * Clears the flag on the previously selected tab, sets it on the new one and refreshes only
     * those two rows. Both indexes must be valid positions in the adapter's data; an out-of-range
     * index throws, which onPageSelected catches and logs but the tab click listener does not.
     */
    public final void setSelectedTab(int selectedTab) {
        classListAdapter.getItem(classListAdapter.selectedPosition).isSelected = false;
        classListAdapter.notifyItemChanged(classListAdapter.selectedPosition);
        classListAdapter.getItem(selectedTab).isSelected = true;
        classListAdapter.selectedPosition = selectedTab;
        classListAdapter.notifyItemChanged(selectedTab);
    }

    /**
     * Holds the loaded subcategories; each successful reply clears and refills it in place.
     */
    public List<CoursesubcategoryBean> subcategories = new ArrayList<>(5);

    /**
     * Serves only as the tab adapter's first, empty data; nothing is added to it here.
     */
    public List<CoursesubcategoryBean> tabItems = new ArrayList<>(5);


    /**
     * Index of the page selected last, starting at 0 to match the pager's first page.
     */
    public int currentPage = 0;

    /**
     * Static helper that forwards straight to setSelectedTab on the given activity.
     */
    public static void selectTab(Home5CourseV2TabActivity mainCourseMoreActivity, int position) {
        mainCourseMoreActivity.setSelectedTab(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
