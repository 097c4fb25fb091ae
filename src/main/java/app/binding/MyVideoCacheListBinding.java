/*
 * Binds the views of the activity_myvideocachelist_layout layout to typed fields, among them a
 * RecyclerView and a SwipeRefreshLayout. inflate parses the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds nine views by ID, throws on the first that is
 * absent, and otherwise hands them to the constructor. Several fields carry names unlike their
 * IDs, so the comments below give the ID for each of those.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyVideoCacheListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ImageView leftImg;

  /**
   * Filled from ID ryclist1.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Filled from ID shuoming.
   */
  @NonNull
  public final TextView description;

  /**
   * Filled from ID srlay1.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled from ID txt2.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from ID view1. Declared as plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View dividerView;

  public MyVideoCacheListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull LinearLayout lay1, @NonNull ImageView leftImg, @NonNull RecyclerView recyclerList,
      @NonNull TextView description, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView subtitleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.recyclerList = recyclerList;
    this.description = description;
    this.swipeRefresh = swipeRefresh;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideoCacheListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideoCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than parent. addView
    // below then attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_myvideocachelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideoCacheListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks follow the constructor's parameter order. A layout missing both left_img and txt2 is
    // reported as missing left_img.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The local and field name recyclerList maps to the ID ryclist1. When the layout ID changes,
      // this line and the R reference must change together.
      id = R.id.ryclist1;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.srlay1;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.view1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed. A root of another
      // type therefore fails with ClassCastException, not the missing-view message.
      return new MyVideoCacheListBinding((LinearLayout) rootView, desktopTaskbar, headerText, lay1,
          leftImg, recyclerList, description, swipeRefresh, subtitleText, dividerView);
    }
    // id holds the last ID tried, which after a break is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
