/*
 * Binds the hui_life_list layout: a root LinearLayout plus nine required children, including a
 * PullToRefreshListView, two LinearLayouts, a RelativeLayout, two ImageViews paired with loading
 * text, and further TextViews. inflate creates the layout and hands its root to bind. bind
 * resolves the children one by one and builds the binding only after every lookup has succeeded.
 * Callers then reach the views through the public final fields and get the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

public final class HuiLifeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PullToRefreshListView huiLifeList;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView shuoming;

  /**
   * The constructor does no checks of its own; the non-null guarantee comes from bind, which calls
   * it only after all nine lookups returned a view.
   */
  public HuiLifeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultAnimBg,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull PullToRefreshListView huiLifeList,
      @NonNull ImageView leftImg, @NonNull ImageView loadingIv, @NonNull TextView loadingTv,
      @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.huiLifeList = huiLifeList;
    this.leftImg = leftImg;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuiLifeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuiLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.hui_life_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuiLifeListBinding bind(@NonNull View rootView) {
    int id;
    // The nine IDs are tried in order, from default_anim_bg to shuoming. id always holds the ID
    // currently being resolved, so after a break it names the first missing view. For example, if
    // header_text and loadingTv are both absent, the message names header_text and later lookups
    // are skipped.
    missingId: {
      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hui_life_list;
      // The lookup's generic return is assigned to PullToRefreshListView, so a view of another
      // class under this ID throws ClassCastException here rather than reaching the missingId
      // path.
      PullToRefreshListView huiLifeList = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeList == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // These two IDs are camel-case resource names, unlike the snake-case ones above, and are
      // used exactly as declared.
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HuiLifeListBinding((LinearLayout) rootView, defaultAnimBg, desktopTaskbar,
          headerLeft, headerText, huiLifeList, leftImg, loadingIv, loadingTv, shuoming);
    }
    // This runs only when the block was left by break, because every successful path returns
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
