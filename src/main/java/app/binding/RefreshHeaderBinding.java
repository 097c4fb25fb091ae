/*
 * Binds the pull-to-refresh header layout: a RelativeLayout root that is also exposed as
 * contentLayout, an image, a progress bar and two text views. Both inflate overloads end in bind.
 * bind casts the root up front, then looks up the four children in order and throws on the first
 * one that is absent, naming its id.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for refresh_header.xml (RelativeLayout root).
 */
public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView pullImage;

  @NonNull
  public final ProgressBar pullProgress;

  @NonNull
  public final TextView pullText;

  @NonNull
  public final TextView pullUpdatedAt;

  /**
   * bind passes the same RelativeLayout as both rootView and contentLayout.
   */
  public RefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView pullImage,
      @NonNull ProgressBar pullProgress, @NonNull TextView pullText,
      @NonNull TextView pullUpdatedAt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pullImage = pullImage;
    this.pullProgress = pullProgress;
    this.pullText = pullText;
    this.pullUpdatedAt = pullUpdatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens in the addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    // Each lookup records its id so the failure message names the missing view.
    int id;
    // For example, if the image and progress views are found but pull_to_refresh_text is not, the
    // break leaves id at R.id.pull_to_refresh_text and pull_to_refresh_updated_at is never
    // searched.
    missingId: {
      id = R.id.pull_to_refresh_image;
      ImageView pullImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      // A view under this id that is not a ProgressBar fails the cast with ClassCastException
      // instead of producing the missing-view message.
      ProgressBar pullProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pullProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_updated_at;
      TextView pullUpdatedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullUpdatedAt == null) {
        break missingId;
      }

      // A single object fills both root fields, so getRoot and contentLayout return the same view.
      return new RefreshHeaderBinding(contentLayout, contentLayout, pullImage,
          pullProgress, pullText, pullUpdatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
