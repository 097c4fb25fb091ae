/*
 * Binds the view fields of SyllableRltActivity to views in its layout by id and clears them again
 * on unbind, following ButterKnife's Unbinder contract. Construction looks up every view in one
 * pass; unbind drops the target and nulls each field, and may be called once.
 */
package com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class SyllableRltActivity_ViewBinding implements Unbinder {
    public SyllableRltActivity target;

    /**
     * Looks views up in the window's decor view, so the content view must already be set when this
     * runs.
     */
    @UiThread
    public SyllableRltActivity_ViewBinding(SyllableRltActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SyllableRltActivity_ViewBinding(SyllableRltActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails with an exception
        // naming the field, so the layout must contain every id below.
        target.apple1 = Utils.findRequiredViewAsType(source, R.id.apple1, "field 'apple1'", ImageView.class);
        target.apple2 = Utils.findRequiredViewAsType(source, R.id.apple2, "field 'apple2'", ImageView.class);
        target.apple3 = Utils.findRequiredViewAsType(source, R.id.apple3, "field 'apple3'", ImageView.class);
        target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifImg'", pl.droidsonroids.gif.GifImageView.class);
        target.yesbar = Utils.findRequiredViewAsType(source, R.id.yesbar, "field 'yesbar'", BGAProgressBar.class);
        target.yesbartxt = Utils.findRequiredViewAsType(source, R.id.yesbartxt, "field 'yesbartxt'", TextView.class);
        target.layYesProcess = Utils.findRequiredViewAsType(source, R.id.lay_yes_process, "field 'layYesProcess'", RelativeLayout.class);
        target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", RelativeLayout.class);
        target.nobar = Utils.findRequiredViewAsType(source, R.id.nobar, "field 'nobar'", BGAProgressBar.class);
        target.nobartxt = Utils.findRequiredViewAsType(source, R.id.nobartxt, "field 'nobartxt'", TextView.class);
        target.layNoProcess = Utils.findRequiredViewAsType(source, R.id.lay_no_process, "field 'layNoProcess'", RelativeLayout.class);
        target.layNo = Utils.findRequiredViewAsType(source, R.id.lay_no, "field 'layNo'", RelativeLayout.class);
        target.allbar = Utils.findRequiredViewAsType(source, R.id.allbar, "field 'allbar'", BGAProgressBar.class);
        target.allbartxt = Utils.findRequiredViewAsType(source, R.id.allbartxt, "field 'allbartxt'", TextView.class);
        target.layAllProcess = Utils.findRequiredViewAsType(source, R.id.lay_all_process, "field 'layAllProcess'", RelativeLayout.class);
        target.layAll = Utils.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", RelativeLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException; nulling each field
     * stops the activity holding its views, and later code touching them meets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SyllableRltActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apple1 = null;
        target.apple2 = null;
        target.apple3 = null;
        target.gifImg = null;
        target.yesbar = null;
        target.yesbartxt = null;
        target.layYesProcess = null;
        target.layYes = null;
        target.nobar = null;
        target.nobartxt = null;
        target.layNoProcess = null;
        target.layNo = null;
        target.allbar = null;
        target.allbartxt = null;
        target.layAllProcess = null;
        target.layAll = null;
        target.nextBtn = null;
    }
}
