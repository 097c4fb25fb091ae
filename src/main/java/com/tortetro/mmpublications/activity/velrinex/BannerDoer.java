/*
 * Drives an image carousel with dot indicators: picture URLs are collected into banners,
 * rebuildBanners turns each one into a page view and a dot, and a ViewPager shows them. init must
 * run first. It fetches the pager and dot container from BannerContext and creates the adapter and
 * handler that rebuildBanners and the scroll task rely on. Auto-scroll runs AutoScrollTask on a
 * scheduler thread, which only advances currentIndex and posts a message; BannerHandler then
 * changes the page on the thread that created it. currentIndex is shared by the scroll task, the
 * page listener and the click listener, which opens a detail screen for the banner being shown.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import text.StringUtils;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.foundactivity.ActiveDetailActivity;
import com.tortetro.mmpublications.bean.Banners;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.controller.netinfo.CourseNetInfoDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.InsideViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import adapters.BannerPagerAdapter;
import app.common.ImageUtils;
import app.course.CourseEntryHandler;

public class BannerDoer extends BaseDoer implements IGxtConstants {
    public static final int initialCapacity = 4;
    public static final int unit = 1;
    public LinearLayout dotContainer;
    /**
     * rebuildBanners swaps dotViews and bannerViews for new lists, while banners only grows
     * through addBanner.
     */
    public List<ImageView> dotViews = new ArrayList<>(initialCapacity);
    public List<Banners> banners = new ArrayList<>(initialCapacity);
    public List<ImageView> bannerViews = new ArrayList<>(initialCapacity);
    public InsideViewPager viewPager;
    public BannerPagerAdapter bannerAdapter;
    /**
     * Index of the page treated as shown; rebuildBanners, onPageSelected and the scroll thread
     * write it, and the click listener reads it.
     */
    public int currentIndex = 0;
    public Activity activity;
    /**
     * Stays null until init runs; AutoScrollTask posts to it, so the task needs init to have run
     * first.
     */
    public Handler handler = null;
    public BannerContext view;
    public CourseNetInfoDoer courseNetInfoDoer;
    public CourseEntryHandler imageLoader;
    public BannerDoer(BannerContext view) {
        super(view);
        this.view = view;
        imageLoader = new CourseEntryHandler(view.onGetContext());
    }

    /**
     * Appends a banner that holds only a picture URL; URLs that StringUtils.isEmpty rejects are
     * skipped, so a detail with only the first and third pictures yields two banners.
     */
    public final void addBanner(String  banner_picurl){
        if (StringUtils.isEmpty(banner_picurl)){
            return;
        }
        Banners bannerbean=new Banners();
        bannerbean.setBanner_pic_url(banner_picurl);
        banners.add(bannerbean);
    }
    // 加载轮播图
    public void loadDetails(Ans4SpecoldetailsBean bean) {
        // banners is not cleared first, so each call appends up to three more entries after those
        // already loaded.
        addBanner(bean.getRlt_data().getVelrinex_detail_pic());
        addBanner(bean.getRlt_data().getVelrinex_detail_pic2());
        addBanner(bean.getRlt_data().getVelrinex_detail_pic3());
        rebuildBanners();
    }

    public final void rebuildBanners(){
        // With no banners nothing is rebuilt, and the previous pages and dots stay in place.
        if (banners==null||(banners.size()==0)){return;}

        int length=banners.size();
        List<ImageView> newBannerViews=new ArrayList<ImageView>(length);
        List<ImageView> newDotViews=new ArrayList<ImageView>(length);
        // Old dots are removed before the loop adds new ones, so afterwards the container holds
        // exactly one dot per banner.
        dotContainer.removeAllViewsInLayout();
        dotViews.clear();
        int i=0;
        for (Banners banner: banners) {
            ImageView imageView=new ImageView(ApplicationController.getAppContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.displayBanner(imageView,banner.getBanner_pic_url());
            newBannerViews.add(imageView);
            // 指示点，第一个为选中状态
            ImageView dot = new ImageView(ApplicationController.getAppContext());
            // i only moves from 0 to 1, so only the first dot gets the selected drawable; three
            // banners give one selected dot followed by two plain ones.
            if (i==0){
                currentIndex =0;
                dot.setImageResource(R.drawable.circle_select_coursedetails);
                i++;
            }else {
                dot.setImageResource(R.drawable.mylesson_circle);
            }
            dotContainer.addView(dot);
            newDotViews.add(dot);
        }
        // Resetting the index and the pager to page 0 keeps the shown page, the selected dot and
        // currentIndex in step.
        currentIndex=0;
        bannerViews=newBannerViews;
        bannerAdapter.setImages(newBannerViews);
        dotViews=newDotViews;
        viewPager.setCurrentItem(0);
    }
    public ScheduledExecutorService scheduler;
    public void startAutoScroll() {
        // Each call creates a new single-thread executor whose first run comes after 1 second and
        // then repeats every 7 seconds; stopAutoScroll shuts down only the executor last stored in
        // scheduler.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new AutoScrollTask(), 1, 7, TimeUnit.SECONDS);
    }

    // 轮播图
    public void stopAutoScroll() {
        if (scheduler!=null){
            // shutdown cancels future runs, but a run already in progress can still post one last
            // message.
            scheduler.shutdown();
        }
    }

    @Override
    public void init() {
        activity = view.onGetContext();
        viewPager = view.getViewPager();
        dotContainer = view.getDotContainer();
        // The adapter starts with the current bannerViews list; rebuildBanners later replaces its
        // images through setImages.
        bannerAdapter = new BannerPagerAdapter(bannerViews);
        viewPager.setAdapter(bannerAdapter);
        viewPager.setOnPageChangeListener(new BannerDoer.BannerPageListener(currentIndex));
        // Returning false leaves the touch to the ViewPager, so swiping keeps working.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        bannerAdapter.setClickListener(new Runnable() {
            @Override
            public void run() {
                int bannerLength = banners.size();
                // Guards against a click before any banner is loaded, or when currentIndex points
                // past the list.
                if(bannerLength == 0 || currentIndex >= bannerLength){
                    return;
                }
                Banners bannerbean = banners.get(currentIndex);
                // Only type 1 with a non-empty detail id opens a screen, passing the id as the
                // "activityId" extra; every other type does nothing.
                switch (bannerbean.getType()){
                    case 1:
                        if (StringUtils.isNotEmpty(bannerbean.getBanner_detail_id())) {
                            Intent intent = new Intent(activity, ActiveDetailActivity.class);
                            intent.putExtra("activityId",bannerbean.getBanner_detail_id());
                            activity.startActivity(intent);
                        }

                        break;
                    default:

                        break;
                }
            }
        });
        // Created here so it binds to the Looper of the thread running init; it holds the pager
        // that AutoScrollTask's messages move.
        handler = new BannerHandler(view.onGetContext(), courseNetInfoDoer, viewPager);
    }

    /**
     * Keeps currentIndex in step with swipes and auto-scroll, and moves the selected look from the
     * previous dot to the new one.
     */
    public class BannerPageListener implements ViewPager.OnPageChangeListener {


        /**
         * Starts at 0, matching the first dot that rebuildBanners selects.
         */
        public int lastIndex = 0;

        public BannerPageListener(int lastIndex) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {

            // Positions beyond the banner list are ignored, so the dot lookups stay in range.
            if(arg0 >= banners.size()){
                return;
            }
            currentIndex = arg0;
            Banners banner = banners.get(currentIndex);
            // For example, moving from page 0 to page 2 restores dot 0, selects dot 2 and then
            // sets lastIndex to 2.
            dotViews.get(lastIndex).setImageResource(R.drawable.circle);
            dotViews.get(currentIndex).setImageResource(R.drawable.circle_select_coursedetails);
            lastIndex = currentIndex;
        }
    }

    // 定时切换到下一张，由 handler 执行翻页
    public class AutoScrollTask implements Runnable {
        @Override
        public void run() {

            // Advances the index while holding the pager's lock. The modulo wraps the last page
            // back to the first, so with 3 views index 2 becomes 0. It needs at least one view,
            // since it divides by the count.
            synchronized (viewPager) {
                currentIndex = (currentIndex + 1) % bannerViews.size();
                Message message = new Message();
                message.what = 1;
                // arg1 carries the target page, and what 1 is the only code BannerHandler acts on.
                message.arg1 = currentIndex;
                handler.sendMessage(message);
            }
        }

    }

    /**
     * 收到消息后切换 Viewpager 的当前页
     */
    public static class BannerHandler extends Handler {

        /**
         * Held weakly so pending messages do not keep the activity alive; once the activity is
         * collected, messages are dropped.
         */
        public final WeakReference<Activity> activityRef;
        public InsideViewPager viewPager;
        public int currentPage;

        public BannerHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        public BannerHandler(Activity activity,CourseNetInfoDoer courseNetInfoDoer,InsideViewPager viewPager) {
            activityRef = new WeakReference<Activity>(activity);
            this.viewPager = viewPager;
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            if (msg.what == 1) {
                currentPage = msg.arg1;
                viewPager.setCurrentItem(currentPage);
            }
        }
    }
    /**
     * Host view for the banner, supplying the pager and the dot container that init reads.
     */
    public interface BannerContext extends IBaseListener {

        InsideViewPager getViewPager();
        LinearLayout getDotContainer();
    }
}
