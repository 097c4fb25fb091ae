/*
 * Binds R.layout.freecmd_courselist_layout: a LinearLayout root holding an ImageView, a
 * PullToRefreshListView, a LinearLayout and a TextView. bind requires all four. If any is absent
 * it throws, naming the first missing one in the order close, list_view, nonelay, text_tip_info.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreecmdCourselistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PullToRefreshListView listView;

  /**
   * Looked up from id nonelay, which differs from the field name.
   */
  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView textTipInfo;

  public FreecmdCourselistBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull PullToRefreshListView listView, @NonNull LinearLayout noneLayout,
      @NonNull TextView textTipInfo) {
    this.root = root;
    this.close = close;
    this.listView = listView;
    this.noneLayout = noneLayout;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FreecmdCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreecmdCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. The parent only
    // provides LayoutParams, and attaching is done separately when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.freecmd_courselist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreecmdCourselistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The element with id list_view must be a PullToRefreshListView or a subclass, or this
      // assignment throws ClassCastException instead of the missing-id error.
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds.
      return new FreecmdCourselistBinding((LinearLayout) rootView, close, listView, noneLayout,
          textTipInfo);
    }
    // getResourceName supplies the full name of the first id not found, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
