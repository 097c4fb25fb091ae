/*
 * Binds the activity's three view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * has to run after setContentView. findRequiredViewAsType throws if an id is missing or has the
 * wrong type, and names the field in its message. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class CardCourseSetWheelActivity_ViewBinding implements Unbinder
{
    public CardCourseSetWheelActivity target;

    @UiThread
    public CardCourseSetWheelActivity_ViewBinding(CardCourseSetWheelActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardCourseSetWheelActivity_ViewBinding(CardCourseSetWheelActivity target, View source)
    {
        this.target = target;

        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
        target.dateList = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'dateList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CardCourseSetWheelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt1 = null;
        target.txt2 = null;
        target.dateList = null;
    }
}
