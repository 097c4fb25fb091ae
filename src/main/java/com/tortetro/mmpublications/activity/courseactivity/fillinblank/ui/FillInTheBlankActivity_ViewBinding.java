/*
 * Connects FillInTheBlankActivity to its layout. It looks up the time label, the page-number
 * label, the close button and the pager by id, and stores them in the activity's fields. A click
 * on the close button calls onViewClicked through a debouncing listener. unbind clears those
 * fields and the click listener, and a second call throws.
 */
package com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public class FillInTheBlankActivity_ViewBinding implements Unbinder {
      public FillInTheBlankActivity target;

      public View ivCloseView;

      @UiThread
      public FillInTheBlankActivity_ViewBinding(FillInTheBlankActivity target) {
            // Looks the views up in the activity window's decor view.
            this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public FillInTheBlankActivity_ViewBinding(final FillInTheBlankActivity target, View source) {
            this.target = target;

            View view;
            target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
            // Kept in ivCloseView so that unbind can remove its click listener.
            view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
            target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
            ivCloseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clickedView) {
                        target.onViewClicked();
                  }
            });
            target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            FillInTheBlankActivity target = this.target;
            // The target is cleared on the first unbind, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tvTime = null;
            target.tvPageNumber = null;
            target.ivClose = null;
            target.vp = null;

            ivCloseView.setOnClickListener(null);
            ivCloseView = null;
      }
}
