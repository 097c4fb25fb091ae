/*
 * Binds the activity_mymusiclist_v2_layout layout, whose root is a LinearLayout, to eight
 * children. They are a header bar with desktop_taskbar, header_left, header_text and left_img, a
 * RecyclerView inside a SwipeRefreshLayout, tv_show_cache and avv. Both inflate overloads produce
 * the view tree and route it through bind. Bind checks the children in a fixed order, from avv
 * through tv_show_cache, and throws at the first absent one. The final fields keep these
 * references for the screen using the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MyMusicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so the lookup accepts any view class under the avv id.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvShowCache;

  public MyMusicListBinding(@NonNull LinearLayout root, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvShowCache) {
    this.root = root;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvShowCache = tvShowCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyMusicListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The ids are checked in the order avv, desktop_taskbar, header_left, header_text, left_img,
    // recyclerView, refreshLayout, tv_show_cache. With several missing, only the earliest is
    // reported.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, R.id.avv);
      if (avv == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      // The generic lookup result is cast when assigned here. A view with this id of a class other
      // than RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, R.id.desktop_taskbar);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, R.id.header_left);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout is found by searching beneath the root independently, whether or not it
      // contains recyclerView.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_show_cache;
      TextView tvShowCache = ViewBindings.findChildViewById(rootView, R.id.tv_show_cache);
      if (tvShowCache == null) {
        break missingId;
      }

      // Built only when all eight lookups returned non-null views. The root cast to LinearLayout
      // can still fail with ClassCastException.
      return new MyMusicListBinding((LinearLayout) rootView, avv, desktopTaskbar, headerLeft,
          headerText, leftImg, recyclerView, refreshLayout, tvShowCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name of the id held when the block
    // was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the root itself; adding it to the parent is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_mymusiclist_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
