/*
 * Binds pointread_layout, a LinearLayout root with a RelativeLayout, a LinearLayout, an ImageView,
 * a GridView, a ScrollView and three TextViews. Both inflate overloads end in bind. bind searches
 * the tree for the eight children in a fixed order and either returns a filled instance or throws,
 * naming the first ID it could not find. The instance only holds references and adds no state or
 * behavior to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PointReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Filled from the view with ID gridview.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  /**
   * Filled from the view with ID scrollview.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  /**
   * Filled from the view with ID stepmodel_info.
   */
  @NonNull
  public final TextView stepmodelInfo;

  public PointReadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull GridView gridView,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull ScrollView scrollView, @NonNull TextView shuoming,
      @NonNull TextView stepmodelInfo) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.gridView = gridView;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
    this.stepmodelInfo = stepmodelInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to resolve its layout params against, so they
    // come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by hand below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pointread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointReadBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment happens before its lookup, which is how the exception can name the
    // missing view. For example, with every child present except header_text, the block breaks
    // right after the fourth lookup with id equal to R.id.header_text.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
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

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.stepmodel_info;
      TextView stepmodelInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepmodelInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new PointReadBinding((LinearLayout) rootView, desktopTaskbar, gridView, headerLeft,
          headerText, leftImg, scrollview, shuoming, stepmodelInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the full resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
