/*
 * Turns AppBarLayout offset updates into EXPANDED, COLLAPSED or IDLE and calls onStateChanged only
 * when the state differs from the last one.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 题目栏折叠状态监听：只在展开、折叠、中间三种状态之间变化时回调一次。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The state starts at IDLE, so the first idle offset reports nothing.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Example with a scroll range of 300: offset 0 is expanded, -300 is collapsed and -120 is
        // idle.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
