/*
 * Connects MyVideoPlayActivity's view fields to views found under a root view and wires the close
 * and cast buttons to onViewClicked. The constructor looks each view up by id and keeps the two
 * clickable views. unbind clears their listeners and nulls every field, and it can run only once.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.myvideo.customer.VideoControllerView;

/**
 * View binding for the video player screen.
 */
public class MyVideoPlayActivity_ViewBinding implements Unbinder
{
	/**
	 * Cleared by unbind; null means the bindings are already gone.
	 */
	public MyVideoPlayActivity	target;
	/**
	 * Close and cast button views, kept so unbind can detach their click listeners.
	 */
	public View	view2131231533;
	public View	view2131232532;

	@UiThread
	public MyVideoPlayActivity_ViewBinding(MyVideoPlayActivity target) {
		// Uses the window's decor view as root, so ids are searched in the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyVideoPlayActivity_ViewBinding(final MyVideoPlayActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// string names the field in that error.
		target.viewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'viewHolder'", RelativeLayout.class);
		target.vcv = Utils.findRequiredViewAsType(source, R.id.vcv, "field 'vcv'", VideoControllerView.class);
		View v;
		v = Utils.findRequiredView(source, R.id.video_btn_close, "field 'videoBtnClose' and method 'onViewClicked'");
		target.videoBtnClose = Utils.castView(v, R.id.video_btn_close, "field 'videoBtnClose'", ImageView.class);
		view2131231533 = v;
		// Both buttons go to the same onViewClicked, which switches on the view id; the debouncing
		// listener filters rapid repeated clicks.
		v.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
		target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
		target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
		v = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
		target.ivScreen = Utils.castView(v, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
		view2131232532 = v;
		v.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.videoTxtTitle = Utils.findRequiredViewAsType(source, R.id.video_txt_title, "field 'videoTxtTitle'", TextView.class);
		target.videoLayTitle = Utils.findRequiredViewAsType(source, R.id.video_lay_title, "field 'videoLayTitle'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MyVideoPlayActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewHolder = null;
		target.vcv = null;
		target.videoBtnClose = null;
		target.img1 = null;
		target.txt1 = null;
		target.lay1 = null;
		target.ivScreen = null;
		target.videoTxtTitle = null;
		target.videoLayTitle = null;
		// Detaching the listeners stops the views from keeping a reference to the activity through
		// the anonymous listeners.
		view2131231533.setOnClickListener(null);
		view2131231533 = null;
		view2131232532.setOnClickListener(null);
		view2131232532 = null;
	}
}
