/*
 * Binds the refresh footer layout, whose RelativeLayout root holds an image, a progress bar and a
 * text view. Both inflate overloads inflate without attaching, attach on request, then defer to
 * bind. bind looks up the three children by id in order and exposes the root twice, as rootView
 * and as refreshFooter, so either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class RefreshFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView pullToLoadImage;

  @NonNull
  public final ProgressBar pullToLoadProgress;

  @NonNull
  public final TextView pullToLoadText;

  /**
   * Same instance as rootView; bind assigns both from the argument.
   */
  @NonNull
  public final RelativeLayout refreshFooter;

  public RefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pullToLoadImage, @NonNull ProgressBar pullToLoadProgress,
      @NonNull TextView pullToLoadText, @NonNull RelativeLayout refreshFooter) {
    this.rootView = rootView;
    this.pullToLoadImage = pullToLoadImage;
    this.pullToLoadProgress = pullToLoadProgress;
    this.pullToLoadText = pullToLoadText;
    this.refreshFooter = refreshFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root here is a RelativeLayout rather than a LinearLayout, and bind casts to match, so
    // changing the layout's root element means changing this class too.
    View root = inflater.inflate(R.layout.refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Image first, then progress, then text; the first one absent is the one reported.
      id = R.id.pull_to_load_image;
      ImageView pullToLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadImage == null) {
        break missingId;
      }

      id = R.id.pull_to_load_progress;
      ProgressBar pullToLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_load_text;
      TextView pullToLoadText = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadText == null) {
        break missingId;
      }

      // Cast rather than looked up, so only a root that is not a RelativeLayout can fail here,
      // with ClassCastException instead of the missing-view message.
      RelativeLayout refreshFooter = (RelativeLayout) rootView;

      return new RefreshFooterBinding((RelativeLayout) rootView, pullToLoadImage,
          pullToLoadProgress, pullToLoadText, refreshFooter);
    }
    // For example, a footer lacking only pull_to_load_text passes the first two checks and reaches
    // here with id set to pull_to_load_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
