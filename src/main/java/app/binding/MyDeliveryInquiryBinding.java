/*
 * Holds typed references to the root LinearLayout and eleven views of the delivery inquiry layout:
 * header parts (taskbar, left block, text, line, two images), a RecyclerView, a
 * SwipeRefreshLayout, an explanation TextView and two plain views. The inflate overloads build the
 * tree from R.layout.activity_mydeliveryinquiry and hand it to bind. bind resolves each ID in a
 * fixed order and either returns a binding with every field set or throws naming the first ID it
 * could not find.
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
 * ViewBinding for R.layout.activity_mydeliveryinquiry
 */
public final class MyDeliveryInquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View dividerView;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null and was found under the same root.
   */
  public MyDeliveryInquiryBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull View headerLine, @NonNull ImageView leftImg,
      @NonNull ImageView rightTwoImg, @NonNull RecyclerView recyclerList,
      @NonNull TextView explanation, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull View dividerView) {
    this.root = root;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerLine = headerLine;
    this.leftImg = leftImg;
    this.rightTwoImg = rightTwoImg;
    this.recyclerList = recyclerList;
    this.explanation = explanation;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDeliveryInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's layout params against,
    // and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeliveryInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mydeliveryinquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeliveryInquiryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null for the error message below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if desktop_taskbar is found but
      // header_left is not, control leaves the block with id equal to R.id.header_left and no
      // later view is searched.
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

      id = R.id.headerline;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.srlay1;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topview;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new MyDeliveryInquiryBinding((LinearLayout) rootView, desktopTaskbar, headerLeft,
          headerText, headerLine, leftImg, rightTwoImg, recyclerList, explanation, refreshLayout,
          topView, dividerView);
    }
    // getResourceName returns the full package:type/entry form, so a failure on the list lookup
    // yields a message ending in id/ryclist1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
