/*
 * Binds the views of the layout_common_header layout, whose root is a RelativeLayout holding a
 * title container, a back ImageView, an actions LinearLayout and a title TextView. The inflate
 * methods create the tree and pass it to bind, which looks up the four children in order. It
 * throws a NullPointerException with the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * View binding for the layout_common_header layout.
 */
public final class LayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvTitle;

  public LayoutCommonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitleContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout llActions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitleContainer = flTitleContainer;
    this.ivBack = ivBack;
    this.llActions = llActions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets bind receive the header's own root. When
    // attachToParent is true the header is then added as a child of parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error reports the earliest
      // one. For example, with both fl_title_container and tv_title missing, the message ends in
      // :id/fl_title_container.
      id = R.id.fl_title_container;
      FrameLayout flTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonHeaderBinding((RelativeLayout) rootView, flTitleContainer, ivBack,
          llActions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
