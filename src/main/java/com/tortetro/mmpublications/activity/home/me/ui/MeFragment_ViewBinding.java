/*
 * Connects MeFragment's view fields to the views of an inflated layout and forwards clicks on its
 * five rows to the fragment's onViewClicked. The constructor looks up each view by id and stores
 * it on the fragment; for each clickable row it also keeps its own reference so the listener can
 * be removed later. unbind reverses this: it drops the target, nulls the fragment's view fields
 * and clears each listener, and it may be called only once per instance.
 */
package com.tortetro.mmpublications.activity.home.me.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

/**
 * Unbinder 实现类 增加自定义点击事件类
 */

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the flag that rejects a second unbind.
     */
    public MeFragment target;
    /**
     * Held here because unbind clears listeners through these references after the fragment's own
     * fields have been nulled.
     */
    public View llInfoView;
    public View llMyHomeworkView;
    public View llBriviVelView;
    public View llCourseVideoView;
    public View llSettingView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // A required lookup: if the id is absent from source, or the view is of another type, it
        // throws, and the quoted text names the field in that error.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        View ll_infoView = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
        target.llInfo = Utils.castView(ll_infoView, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        llInfoView = ll_infoView;
        // The debouncing listener passes the tap on to onViewClicked, which tells the rows apart
        // by view id, so repeated taps in quick succession can be ignored.
        ll_infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ll_my_homeworkView = Utils.findRequiredView(source, R.id.ll_my_homework, "field 'llMyHomework' and method 'onViewClicked'");
        target.llMyHomework = Utils.castView(ll_my_homeworkView, R.id.ll_my_homework, "field 'llMyHomework'", LinearLayout.class);
        llMyHomeworkView = ll_my_homeworkView;
        ll_my_homeworkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ll_course_musicView = Utils.findRequiredView(source, R.id.ll_course_music, "field 'llBriviVel' and method 'onViewClicked'");
        target.llBriviVel = Utils.castView(ll_course_musicView, R.id.ll_course_music, "field 'llBriviVel'", LinearLayout.class);
        llBriviVelView = ll_course_musicView;
        ll_course_musicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ll_course_videoView = Utils.findRequiredView(source, R.id.ll_course_video, "field 'llCourseVideo' and method 'onViewClicked'");
        target.llCourseVideo = Utils.castView(ll_course_videoView, R.id.ll_course_video, "field 'llCourseVideo'", LinearLayout.class);
        llCourseVideoView = ll_course_videoView;
        ll_course_videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ll_settingView = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(ll_settingView, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingView = ll_settingView;
        ll_settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // Checked before anything is cleared, so a second call fails with IllegalStateException
        // instead of a NullPointerException on the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks this binding as spent even if a later step throws.
        this.target = null;

        target.iv = null;
        target.tvAccount = null;
        target.llInfo = null;
        target.llMyHomework = null;
        target.llBriviVel = null;
        target.llCourseVideo = null;
        target.llSetting = null;
        // Removing the listeners frees the views from the inner classes, which hold the fragment
        // through target.
        this.llInfoView.setOnClickListener(null);
        llInfoView = null;
        this.llMyHomeworkView.setOnClickListener(null);
        llMyHomeworkView = null;
        this.llBriviVelView.setOnClickListener(null);
        llBriviVelView = null;
        this.llCourseVideoView.setOnClickListener(null);
        llCourseVideoView = null;
        this.llSettingView.setOnClickListener(null);
        llSettingView = null;
    }
}
