/*
 * Connects FillInTheBlankFragment's annotated fields to views in the inflated layout and wires the
 * audio icon's click. The constructor looks up each required view by id and casts it into the
 * matching field. The audio view serves both as ivAudio and as the click source for onViewClicked.
 * unbind nulls every field and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.customer.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillInTheBlankFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses this reference to detect a repeated
     * call.
     */
    public FillInTheBlankFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View audioView;

    @UiThread
    public FillInTheBlankFragment_ViewBinding(final FillInTheBlankFragment target, View source) {
        this.target = target;

        target.tfl_problem = Utils.findRequiredViewAsType(source, R.id.tfl_problem, "field 'tfl_problem'", TagFlowLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
        target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
        View view;
        // One lookup serves both the ivAudio field and the onViewClicked binding, so the error
        // text names both.
        view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
        target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        this.audioView = view;
        // DebouncingOnClickListener forwards taps to onViewClicked while dropping rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivGoodJob = Utils.findRequiredViewAsType(source, R.id.iv_good_job, "field 'ivGoodJob'", ImageView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInTheBlankFragment target = this.target;
        // A second unbind finds target already null and fails instead of silently clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tfl_problem = null;
        target.iv = null;
        target.llAudio = null;
        target.ivAudio = null;
        target.ivGoodJob = null;
        target.flowLayout = null;
        target.tvCommit = null;
        target.view = null;

        // Detaching the listener stops later taps from reaching a fragment whose views were
        // released.
        this.audioView.setOnClickListener(null);
        this.audioView = null;
    }
}
