/*
 * Binds the fragment_mypapercollect layout, whose root is a LinearLayout. Besides plain views it
 * holds the include under clock, wrapped as a ClockNewBinding, a PathListView under hui_life_list,
 * a loading image and text, a FrameLayout under mainView, the nonelay layout with its nonelayimg
 * image, and a tip TextView. inflate creates the root and passes it to bind, which checks nine ids
 * in a fixed order, starting with the include. It builds the instance only when all nine are
 * found; otherwise it throws a NullPointerException with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathListView;

public final class MyPaperCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the clock include as a binding rather than a View, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ClockNewBinding clockInclude;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final PathListView lifeList;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView tipInfoText;

  /**
   * Fields are assigned as given; only bind checks them for null before calling this.
   */
  public MyPaperCollectBinding(@NonNull LinearLayout rootView, @NonNull ClockNewBinding clockInclude,
      @NonNull LinearLayout defaultAnimBg, @NonNull PathListView lifeList,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText,
      @NonNull FrameLayout mainFrame, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView emptyImage, @NonNull TextView tipInfoText) {
    this.rootView = rootView;
    this.clockInclude = clockInclude;
    this.defaultAnimBg = defaultAnimBg;
    this.lifeList = lifeList;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.mainFrame = mainFrame;
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.tipInfoText = tipInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPaperCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPaperCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mypapercollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPaperCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.clock;
      // The include is fetched untyped because its root type does not matter here; it is only
      // handed to ClockNewBinding.bind below.
      View clockInclude = ViewBindings.findChildViewById(rootView, id);
      if (clockInclude == null) {
        break missingId;
      }
      // A view missing inside the timer include fails in ClockNewBinding.bind, so the lookups after
      // it in this method never run.
      ClockNewBinding binding_clockInclude = ClockNewBinding.bind(clockInclude);

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.hui_life_list;
      // If the view under hui_life_list is not a PathListView, the cast throws ClassCastException,
      // which the missing-id report does not cover.
      PathListView lifeList = (PathListView) ViewBindings.findChildViewById(rootView, id);
      if (lifeList == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.nonelayimg;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipInfoText == null) {
        break missingId;
      }

      return new MyPaperCollectBinding((LinearLayout) rootView, binding_clockInclude, defaultAnimBg,
          lifeList, loadingImage, loadingText, mainFrame, emptyLayout, emptyImage, tipInfoText);
    }
    // Reached only through a break, so id is the last lookup tried; for example, it is loadingTv
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
