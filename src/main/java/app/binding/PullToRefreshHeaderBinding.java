/*
 * Provides typed access to the pull_to_refresh_header layout: a LinearLayout root with a
 * RelativeLayout content area, two TextViews, an ImageView and a ProgressBar. inflate creates the
 * tree and passes its root to bind, which fetches the five children by id, stops at the first one
 * that is absent, and otherwise builds the binding. The fields are final and set only in the
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headContentLayout;

  @NonNull
  public final TextView lastUpdatedTextView;

  @NonNull
  public final ImageView pullToRefreshImage;

  /**
   * Typed as a ProgressBar, so the view with id pull_to_refresh_progress must be a ProgressBar or
   * a subclass of it.
   */
  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  public PullToRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headContentLayout, @NonNull TextView lastUpdatedTextView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.headContentLayout = headContentLayout;
    this.lastUpdatedTextView = lastUpdatedTextView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent only supplying layout parameters; the tree joins
    // parent through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      // Lookups follow the order head_contentLayout, head_lastUpdatedTextView,
      // pull_to_refresh_image, pull_to_refresh_progress, pull_to_refresh_text, and each check
      // breaks out before the next lookup runs.
      id = R.id.head_contentLayout;
      RelativeLayout headContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView lastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      // An element with this id that is not a ProgressBar fails on this assignment with a
      // ClassCastException rather than the missing-view message.
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new PullToRefreshHeaderBinding((LinearLayout) rootView, headContentLayout,
          lastUpdatedTextView, pullToRefreshImage, pullToRefreshProgress, pullToRefreshText);
    }
    // id holds the last id assigned before the break, so a missing pull_to_refresh_text gives a
    // message ending in id/pull_to_refresh_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
