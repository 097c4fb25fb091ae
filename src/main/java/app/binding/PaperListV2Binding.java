/*
 * Binds the paper list layout: a LinearLayout root plus eleven views covering the header bar with
 * its text and three images, a RecyclerView with a SwipeRefreshLayout, a noneLayout block, an
 * explanation TextView and a tip text. Both inflate overloads turn R.layout.paperlist_v2_layout
 * into a view tree and pass it to bind. bind looks up each ID in turn, so the returned object
 * either has every reference non-null or is never built because bind threw on the first missing
 * ID.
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

/**
 * ViewBinding for R.layout.paperlist_v2_layout
 */
public final class PaperListV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView textTipInfo;

  /**
   * Assigns the views with no validation; only bind checks that each reference is present in the
   * inflated tree.
   */
  public PaperListV2Binding(@NonNull LinearLayout root, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull LinearLayout noneLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView rightOneImg,
      @NonNull ImageView rightTwoImg, @NonNull TextView explanation,
      @NonNull TextView textTipInfo) {
    this.root = root;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.noneLayout = noneLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.explanation = explanation;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached tree and must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attaching is done by addView
    // below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.paperlist_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperListV2Binding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so when a break happens id names exactly the
    // view that was not found.
    int id;
    missingId: {
      // Stops at the first null in this sequence: a layout with every view except recyclerView and
      // text_tip_info breaks at R.id.recyclerView, and text_tip_info is never checked.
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

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new PaperListV2Binding((LinearLayout) rootView, desktopTaskbar, headerLeft, headerText,
          leftImg, noneLayout, recyclerView, refreshLayout, rightOneImg, rightTwoImg, explanation,
          textTipInfo);
    }
    // The resource name gives package, type and entry, so the exception shows which layout ID is
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
