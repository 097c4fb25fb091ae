/*
 * Binds activity_sort, a FrameLayout root with two ImageViews, a RelativeLayout and a
 * NoScrollViewPager, into final public fields. inflate builds the tree and passes it to bind. Only
 * bind checks that each child exists, so the constructor should receive only views that bind has
 * found.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_sort; its pager is the solravan NoScrollViewPager that the layout
 * declares, the same class CyroVikBinding uses.
 */
public final class SortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Stores its arguments without any check; the non-null guarantee comes from bind.
   */
  public SortBinding(@NonNull FrameLayout root, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivMb, @NonNull RelativeLayout rlComplete, @NonNull NoScrollViewPager vp) {
    this.root = root;
    this.ivCompleted = ivCompleted;
    this.ivMb = ivMb;
    this.rlComplete = rlComplete;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      // The search order is iv_completed, iv_mb, rl_complete, vp. With iv_mb and vp both absent,
      // the message names iv_mb.
      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      ImageView ivMb = ViewBindings.findChildViewById(rootView, id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.vp;
      // The generic lookup casts at this assignment, so a view of another class under this ID
      // throws ClassCastException instead of taking the break.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new SortBinding((FrameLayout) rootView, ivCompleted, ivMb, rlComplete, vp);
    }
    // Because id was reassigned before each search, it holds the ID whose lookup returned null,
    // and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
