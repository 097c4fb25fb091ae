/*
 * Gives typed access to the sixteen required views of the homework list layout, plus its
 * LinearLayout root. Both inflate overloads funnel into bind, which walks the ids in a fixed order
 * and casts each found view to its field type. It returns a binding only when every lookup
 * succeeded; otherwise it throws an exception naming the first absent id. Several field names
 * differ from their ids, so the pairing of ids to fields is defined only in bind.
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

/**
 * Binding for myhomework_v2_layout.xml (LinearLayout root).
 */
public final class MyHomeworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.avv and typed as a plain View, so bind does no cast for it and any view type
   * is accepted.
   */
  @NonNull
  public final View avatarView;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Found under R.id.headerline and, like avatarView, left uncast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView leftImg;

  /**
   * Found under R.id.loadingIv; loadingText comes from R.id.loadingTv.
   */
  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView loadingText;

  /**
   * Found under R.id.nonelay.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  /**
   * Found under R.id.shuoming.
   */
  @NonNull
  public final TextView description;

  /**
   * Found under R.id.text_tip_info.
   */
  @NonNull
  public final TextView tipText;

  /**
   * The parameter order must match the argument order of the new call in bind. Swapping two
   * parameters of the same type, such as rightOneImg and rightTwoImg, would still compile but
   * would silently swap the fields.
   */
  public MyHomeworkBinding(@NonNull LinearLayout rootView, @NonNull View avatarView,
      @NonNull LinearLayout defaultAnimBg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull View headerLine,
      @NonNull ImageView leftImg, @NonNull ImageView loadingIcon, @NonNull TextView loadingText,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView rightOneImg,
      @NonNull ImageView rightTwoImg, @NonNull TextView description, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerLine = headerLine;
    this.leftImg = leftImg;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.description = description;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater fit the root to that
    // container without adding it. The addView below does the attaching, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.myhomework_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if avv through loadingTv
    // are present but nonelay is absent, the break leaves id equal to R.id.nonelay and
    // recyclerView onward are never tried.
    missingId: {
      id = R.id.avv;
      View avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerline;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type shows up as
      // ClassCastException after all sixteen lookups have passed.
      return new MyHomeworkBinding((LinearLayout) rootView, avatarView, defaultAnimBg,
          desktopTaskbar, headerLeft, headerText, headerLine, leftImg, loadingIcon, loadingText,
          emptyLayout, recyclerView, refreshLayout, rightOneImg, rightTwoImg, description, tipText);
    }
    // This code is reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
