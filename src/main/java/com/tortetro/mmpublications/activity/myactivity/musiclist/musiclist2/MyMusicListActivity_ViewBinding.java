/*
 * Assigns the activity's seven bound view fields by id and clears them again on unbind;
 * ButterKnife.bind(activity) finds this class by its name.
 */
package com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class MyMusicListActivity_ViewBinding implements Unbinder {
  public MyMusicListActivity activity;

  @UiThread
  public MyMusicListActivity_ViewBinding(MyMusicListActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyMusicListActivity_ViewBinding(MyMusicListActivity activity, View view) {
    this.activity = activity;

    // Each lookup needs the view to exist with the given type; the quoted field name labels the
    // error raised otherwise.
    activity.leftImg = Utils.findRequiredViewAsType(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    activity.headerLeft = Utils.findRequiredViewAsType(view, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    activity.headerText = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'headerText'", TextView.class);
    activity.tvShowCache = Utils.findRequiredViewAsType(view, R.id.tv_show_cache, "field 'tvShowCache'", TextView.class);
    activity.desktopTaskbar = Utils.findRequiredViewAsType(view, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicListActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.leftImg = null;
    target.headerLeft = null;
    target.headerText = null;
    target.tvShowCache = null;
    target.desktopTaskbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
