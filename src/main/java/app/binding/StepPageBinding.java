/*
 * Binds stepage_layout, a LinearLayout root holding a RelativeLayout, two LinearLayouts, an
 * ImageView, a ScrollView and two TextViews. As in the other bindings here, inflate builds the
 * tree, and bind finds the seven children by ID in order, returning an instance or throwing at the
 * first miss. It shares the IDs desktop_taskbar, header_left, header_text, left_img, scrollview
 * and shuoming with PointReadBinding. It has lay_model where that class has a GridView, and it has
 * no stepmodel_info.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class StepPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from the view with ID lay_model.
   */
  @NonNull
  public final LinearLayout layModel;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  /**
   * The constructor only stores what it is given. bind is the path that guarantees every field was
   * found in the tree.
   */
  public StepPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull LinearLayout layModel, @NonNull ImageView leftImg,
      @NonNull ScrollView scrollView, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.layModel = layModel;
    this.leftImg = leftImg;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left for whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.stepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepPageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break it holds the first missing ID in the
    // order desktop_taskbar, header_left, header_text, lay_model, left_img, scrollview, shuoming.
    missingId: {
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

      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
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

      // Reached only when all seven lookups succeeded. The root cast is unchecked and throws
      // ClassCastException for a non-LinearLayout root.
      return new StepPageBinding((LinearLayout) rootView, desktopTaskbar, headerLeft, headerText,
          layModel, leftImg, scrollview, shuoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, such as the package, type
    // and entry of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
