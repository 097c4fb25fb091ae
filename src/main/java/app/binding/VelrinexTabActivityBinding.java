/*
 * Binds the activity_specoltab layout: a LinearLayout root holding nine views, among them a
 * ViewPager and a PagerSlidingTabStrip. inflate builds the tree and passes it to bind, which
 * resolves the nine in order and throws for the first missing one; only then is a binding made,
 * with every field set. The ids desktop_taskbar, header_left, header_text, left_img and shuoming
 * match ones bound by CourseOrderPayLayoutBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.tortetro.mmpublications.R;

public final class VelrinexTabActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView leftImg;

  /**
   * pager and tabs are only stored; nothing in this class connects the tab strip to the ViewPager
   * or sets an adapter.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final TextView shuoming;

  /**
   * PagerSlidingTabStrip comes from the com.astuetz library, so the layout element for tabs must
   * be that class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Assigns the views unchecked; bind is the path that ensures all nine are present.
   */
  public VelrinexTabActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView img1, @NonNull ImageView leftImg,
      @NonNull ViewPager pager, @NonNull ImageView rightTwoImg, @NonNull TextView shuoming,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img1 = img1;
    this.leftImg = leftImg;
    this.pager = pager;
    this.rightTwoImg = rightTwoImg;
    this.shuoming = shuoming;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrinexTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrinexTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only LayoutParams because attach is false. When attachToParent is true the
    // root is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_specoltab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrinexTabActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups search below rootView, not the root itself, and stop at the first miss, so only
      // the earliest missing id in this order is reported.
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

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new VelrinexTabActivityBinding((LinearLayout) rootView, desktopTaskbar, headerLeft,
          headerText, img1, leftImg, pager, rightTwoImg, shuoming, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
