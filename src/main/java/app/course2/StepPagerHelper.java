/*
 * Keeps the page counter in a step pager's header up to date and handles the return from a step
 * page through shared AppConfig flags. handleExit acts once for each finished step: it consumes
 * isCourseLoaded, copies isPushEnabled into exitRequested, clears it, and asks the host to reload.
 */
package app.course2;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.AppConfig;

/**
 * 课程步骤翻页：页头显示 "当前页/总页数"，步骤完成后返回列表时通知刷新。
 */
public class StepPagerHelper {
    public PagerHost host;

    /**
     * Set when a step was finished (StepCompletePresenter sets AppConfig.isPushEnabled) before the
     * return to the list; the host reads and clears it to show the completion buttons once.
     */
    public boolean exitRequested = false;

    public interface PagerHost {
        TextView getPageIndicator();

        String getTotalPages();

        void onExit();
    }

    public StepPagerHelper(PagerHost host) {
        this.host = host;
    }

    /**
     * The header shows the 1-based page over the step count, for example "2/5".
     */
    public void setupPageCounter(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs only when the page changes, not for the page already shown when the
                // listener is added.
                host.getPageIndicator().setText((position + 1) + "/" + host.getTotalPages());
            }
        });
    }

    /**
     * 从步骤页返回：某一步骤已完成（AppConfig.isCourseLoaded）时重新加载步骤列表。
     */
    public void handleExit() {
        if (!AppConfig.isCourseLoaded) {
            return;
        }
        // Cleared before onExit, so a second exit with no newly finished step does nothing.
        AppConfig.isCourseLoaded = false;
        exitRequested = AppConfig.isPushEnabled;
        AppConfig.isPushEnabled = false;
        host.onExit();
    }
}
