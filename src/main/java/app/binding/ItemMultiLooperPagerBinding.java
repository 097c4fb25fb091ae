/*
 * Wraps the item_multi_loopepager layout in a holder for its RelativeLayout root and one
 * MultiViewPager child. The root is exposed twice, as rootView and as rootview. Inflate and bind
 * work as in the other holders: bind finds the pager by id and throws, naming the id, if it is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.pageview.multipageview.MultiViewPager;

public final class ItemMultiLooperPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MultiViewPager looperPager;

  /**
   * rootview differs from rootView only by case. Both fields hold the same RelativeLayout, because
   * bind passes the root for each.
   */
  @NonNull
  public final RelativeLayout rootview;

  public ItemMultiLooperPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiViewPager looperPager, @NonNull RelativeLayout rootview) {
    this.rootView = rootView;
    this.looperPager = looperPager;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiLooperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLooperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView only when requested, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_multi_loopepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiLooperPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.multi_looper_vp;
      MultiViewPager looperPager = ViewBindings.findChildViewById(rootView, id);
      if (looperPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootview = (RelativeLayout) rootView;

      return new ItemMultiLooperPagerBinding((RelativeLayout) rootView, looperPager, rootview);
    }
    // The only lookup that can fail is multi_looper_vp, so this message names that id whenever it
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
