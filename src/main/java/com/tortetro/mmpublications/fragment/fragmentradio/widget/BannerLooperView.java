/*
 * A looping banner carousel built on a MultiViewPager fed by BannerPagerAdapter. setBanners hides
 * the pager, loads the data, jumps to the adapter's start position and posts AutoScroller after
 * 100 ms. That first run moves one page, makes the pager visible and does not reschedule. Timed
 * scrolling every 5000 ms begins only when AutoScroller.start is called, either through
 * startAutoScroll or when a finger leaves a banner. The touch listener the adapter attaches stops
 * scrolling on press and reports taps to OnBannerClickListener. All timing goes through one
 * Handler.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Banners;
import com.tortetro.mmpublications.widget.pageview.multipageview.MultiViewPager;

import pager.BannerPagerAdapter;
import app.viewpager.transform.LoopPageTransformer;

import java.util.List;

public class BannerLooperView extends RelativeLayout {

    public MultiViewPager viewPager;
    public BannerPagerAdapter adapter;
    public OnBannerClickListener listener;
    public AutoScroller autoScroller;

    public BannerLooperView(Context context) {
        super(context);
        // Each constructor builds the pager and adapter right away, so setBanners can be called as
        // soon as the view exists.
        initView();
    }

    public BannerLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 设置轮播位参数数据
     * @param list 轮播位参数数据
     */
    public void setBanners(List<Banners>list){
        // A null or empty list is ignored, keeping the current banners and scroll state.
        if (list == null || list.size() == 0) {
            return;
        }
        // Stopping first removes any pending tick, so the pager is not advanced while the data is
        // swapped.
        stopAutoScroll();//更新之前停止
        // The pager stays hidden until AutoScroller's first run, which steps one page and then
        // shows it.
        viewPager.setVisibility(View.INVISIBLE);
        adapter.setBanners(list);
        adapter.setTouchListener(new BannerTouchListener());
        int  startPosition = adapter.getStartPosition();
        viewPager.setCurrentItem(startPosition,false);
        // This post ignores the running flag. The run sees INVISIBLE and returns after one step,
        // so periodic scrolling waits for start().
        handler.postDelayed(autoScroller,100);//延迟开始切换
    }

    /**
     * Handler() binds to the looper of the thread that constructs the view. Field initializers run
     * before the constructor body, so it exists when initView runs.
     */
    public Handler handler = new Handler();

    public final void initView() {
        View root = View.inflate(getContext(), R.layout.item_multi_loopepager, this);
        viewPager = (MultiViewPager) root.findViewById(R.id.multi_looper_vp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 当页面滑动到达末尾的时候  将viewpage循环到开头
             * @param i 当前页面角标
             */
            @Override
            public void onPageSelected(int i) {
                // When the selection comes within three pages of either end (index ≤ 2 or ≥ count
                // − 3), the pager jumps without animation to the same real item offset from the
                // start position. For example, with a count of 100, landing on 98 moves to
                // startPosition + toRealPosition(98), so swiping never reaches an edge.
                if(adapter!=null && (i<=2 || i>=adapter.getCount()-3)){
                    int realPosition = adapter.toRealPosition(i);
                    int  startPosition = adapter.getStartPosition();
                    viewPager.setCurrentItem(startPosition+realPosition,false);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        autoScroller = new AutoScroller();
        adapter = new BannerPagerAdapter(getContext());
        viewPager.setAdapter(adapter);
        // true draws pages in reverse order, and the final 0 is View.LAYER_TYPE_NONE, so no
        // hardware layer is used during the transform.
        viewPager.setPageTransformer(true, new LoopPageTransformer(), 0);
    }

    /**
     * 回收资源
     */
    public void release(){
        // Stopping also removes any queued first run posted by setBanners.
        stopAutoScroll();
        if(viewPager!=null){
            viewPager.setAdapter(null);
        }
    }


    //============ Banner点击监听器 =================
    public interface OnBannerClickListener {
        void onBannerClick(int i);
    }
    public class BannerTouchListener implements OnTouchListener {

        public int downX;
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    autoScroller.stop();
                    downX = (int) motionEvent.getX();
                    // Returning true on ACTION_DOWN keeps this page receiving the MOVE and UP
                    // events of the same gesture.
                    return true;//不再拦截事件
                case MotionEvent.ACTION_UP:
                    // Movement under 30 pixels counts as a tap; anything larger is a swipe.
                    // Either way auto-scroll resumes.
                    if(Math.abs(downX-motionEvent.getX())<30){
                        // The tag holds the index given to the listener. A page without a tag
                        // produces no click.
                        if(view.getTag()!=null){
                            int i = (int) view.getTag();
                            AppUtils.logGxtInfo("\u70b9\u51fb\u6309\u4e0b "+i);
                            if(listener!=null)
                                listener.onBannerClick(i);
                        }
                    }
                    autoScroller.start();//启动自动切换
                    break;
                case MotionEvent.ACTION_CANCEL:
                    autoScroller.start();
                    break;
            }
            // Every event other than DOWN returns false, so it is not marked as consumed.
            return false;
        }


    }
//============ 自动滚动区域 =================
    public class AutoScroller implements Runnable {

        public static final int AUTO_SCROLL_INTERVAL_MS = 5000;
        /**
         * Guards against double posting: start() does nothing while running is true.
         */
        public boolean running;

        @Override
        public void run() {
            // The first-run branch exits without rescheduling and regardless of running, so it
            // serves only as the initial reveal.
            if(viewPager.getVisibility()== INVISIBLE){//首次执行时切到下一页并显示轮播
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem+1,false);
                viewPager.setVisibility(View.VISIBLE);
                return;
            }

            if (running)
            {
                // Removing pending callbacks before posting again keeps at most one tick queued.
                handler.removeCallbacks(this);
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem+1,true);
                handler.postDelayed(this,AUTO_SCROLL_INTERVAL_MS);
            }
        }

        public void start(){
            if (!running)
            {
                running = true;
                handler.postDelayed(this,AUTO_SCROLL_INTERVAL_MS);
            }
        }

        public void stop(){
            running = false;
            // This clears the flag and also removes a queued first run from setBanners if it has
            // not fired yet.
            handler.removeCallbacks(this);
        }

    }
    public void startAutoScroll(){
        // The null check covers calls made before initView has created the scroller.
        if(autoScroller!=null)
        autoScroller.start();
    }
    public void stopAutoScroll(){
        if(autoScroller!=null)
            autoScroller.stop();
    }

}
