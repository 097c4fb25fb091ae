/*
 * A horizontal card pager configured by a CardListConfig. Nothing is built until setupCards, which
 * inflates the layout, adds an end-wrapping page listener when config.loop is set, applies an
 * optional height in dp and creates a LoopPagerAdapter and a CardAutoScroller. Every page the
 * adapter creates is passed to onItemCreated, which forwards it to OnCardClickListener so the
 * caller can fill the card. The listener must therefore be set before pages are instantiated.
 * Touching a card stops auto-scroll, and releasing it starts the 5000 ms cycle.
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
import com.tortetro.mmpublications.widget.pageview.multipageview.MultiViewPager;

import pager.CardListConfig;

public class HorizontalCardListView extends RelativeLayout implements LoopPagerAdapter.OnItemCreatedListener {

    public MultiViewPager viewPager;
    public LoopPagerAdapter adapter;
    public OnCardClickListener listener;//点击监听器
    public CardListConfig config;
    public CardAutoScroller autoScroller;//切换计时器


    public HorizontalCardListView(Context context) {
        // The constructors build nothing: viewPager, adapter and autoScroller stay null until
        // setupCards runs.
        super(context);
    }

    public HorizontalCardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalCardListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置滑动控件参数
     * @param config 滑动控件参数
     */
    public final void setupCards(CardListConfig config){
        this.config = config;
        View root = View.inflate(getContext(), R.layout.item_multi_loopepager,this);
        viewPager = (MultiViewPager) root.findViewById(R.id.multi_looper_vp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 当页面滑动到达末尾的时候  将viewpage循环到开头
             * @param i 当前页面角标
             */
            @Override
            public void onPageSelected(int i) {
                // Wrapping happens only when config.loop is true. It uses the same three-page
                // margin at each end as the banner view.
                if(HorizontalCardListView.this.config.loop&&adapter!=null && (i<=2 || i>=adapter.getCount()-3)){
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

        // A height of −1 keeps the layout's height. Any other value is taken as dp and converted
        // to pixels. The cast assumes the pager's parent in the inflated layout is a
        // RelativeLayout.
        if(config.height!=-1){//设置高度
            LayoutParams layoutParams = (LayoutParams) viewPager.getLayoutParams();
            layoutParams.height = (int) AppUtils.resourceMapper.dpToPx(config.height);
            viewPager.setLayoutParams(layoutParams);
        }

        adapter = new LoopPagerAdapter<>(getContext(), config);
        adapter.setTouchListener(new CardTouchListener());//设置Item 点击监听器
        // This must be set before setAdapter, because instantiateItem calls the listener without a
        // null check.
        adapter.itemCreatedListener = this;//设置item创建监听器
        viewPager.setAdapter(adapter);
        // The scroller is created but not started here; scrolling begins once a finger leaves a
        // card (a tap, or a swipe that the pager takes).
        autoScroller = new CardAutoScroller();
    }


    /**
     * All CardAutoScroller posts go through this one Handler, on the looper of the constructing
     * thread.
     */
    public Handler handler = new Handler();

    ////============ 卡片点击监听器 =================
    public interface OnCardClickListener {
        void onCardClick(View view,int i);
    }

    public class CardTouchListener implements OnTouchListener {

        public int downX;
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    autoScroller.stop();
                    downX = (int) motionEvent.getX();
                    return true;//不再拦截事件
                case MotionEvent.ACTION_UP:
                    // A release within 30 px counts as a tap and only shows a toast. The card
                    // click itself is delivered through onItemCreated, not from here.
                    if(Math.abs(downX-motionEvent.getX())<30){
                        AppUtils.showShortToast("\u70b9\u51fb\u6309\u4e0b");
                    }
                    autoScroller.start();//启动自动切换
                    break;
                case MotionEvent.ACTION_CANCEL:
                    autoScroller.start();
                    break;
            }
            return false;
        }


    }

    @Override
    public void onItemCreated(View view, int i) {
       // Called once per page instantiation, not per tap. It passes the new view and its pager
       // position, and needs listener to be non-null.
       listener.onCardClick(view,i);
    }


    //============ 自动滚动区域 =================
    public class CardAutoScroller implements Runnable {

        public static final int AUTO_SCROLL_INTERVAL_MS = 5000;
        public boolean running;

        @Override
        public void run() {
            // Unlike the banner scroller, there is no first-run branch: each run advances one page
            // with animation and requeues itself while running.
            if (running)
            {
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
                // The first advance comes a full interval after start, not immediately.
                handler.postDelayed(this,AUTO_SCROLL_INTERVAL_MS);
            }
        }

        public void stop(){
            running = false;
            handler.removeCallbacks(this);
        }

    }

}
