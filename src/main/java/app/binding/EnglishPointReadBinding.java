/*
 * Holds typed references to the views of the activity_englishpointread_v2 layout: a FrameLayout
 * root, three ImageViews, a RelativeLayout and a NoScrollViewPager. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each child by id in a fixed order and
 * only then calls the constructor. bind can also be called directly on a root that was inflated
 * elsewhere. A binding returned by bind holds a reference for every child, because any absent
 * child stops bind with an exception before the constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public final class EnglishPointReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout indicatorLay;

  @NonNull
  public final NoScrollViewPager pager;

  public EnglishPointReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RelativeLayout indicatorLay,
      @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.indicatorLay = indicatorLay;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishPointReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishPointReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so parent only supplies layout
    // parameters; the addView below does the attaching, and with attachToParent true it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_englishpointread_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishPointReadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id names it in the exception.
    int id;
    // Lookups run in the order img1, img2, img3, indicator_lay, pager, so if both img2 and pager
    // are absent only img2 is reported.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.indicator_lay;
      RelativeLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a FrameLayout; any other root type
      // fails here with a ClassCastException.
      return new EnglishPointReadBinding((FrameLayout) rootView, img1, img2, img3, indicatorLay,
          pager);
    }
    // getResourceName returns the full package:type/entry name, so a missing img3 gives a message
    // ending in id/img3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
