/*
 * Binds activity_yhqselector_layout, a LinearLayout root with nine children including a
 * RecyclerView and several IDs also used by SpecollistBinding. inflate creates the tree and passes
 * it to bind, which resolves every child by ID in a fixed order and either returns a full binding
 * or throws for the first absent view.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YhqSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed only as View, so any element with the avv ID satisfies bind; callers need their own cast
   * to use subclass methods.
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
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView noneImgSelecter;

  /**
   * Held as a RecyclerView; no adapter or layout manager is set here, so the caller must supply
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shuoming;

  public YhqSelectorBinding(@NonNull LinearLayout root, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull RelativeLayout lay1, @NonNull ImageView leftImg,
      @NonNull ImageView noneImgSelecter, @NonNull RecyclerView recyclerView,
      @NonNull TextView shuoming) {
    this.root = root;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.noneImgSelecter = noneImgSelecter;
    this.recyclerView = recyclerView;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YhqSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and its XML layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhqSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only when requested, and bind still
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_yhqselector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhqSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avv;
      // Unlike the other lookups there is no cast, so avv cannot cause a ClassCastException; only
      // its absence stops the bind.
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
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

      id = R.id.lay1;
      RelativeLayout lay1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // IDs are checked in declaration order, so with none_img_selecter and recyclerView both
      // missing the exception names none_img_selecter.
      id = R.id.none_img_selecter;
      ImageView noneImgSelecter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noneImgSelecter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // All nine children were found by this point; only the root cast can still fail, with
      // ClassCastException if the layout root is not a LinearLayout.
      return new YhqSelectorBinding((LinearLayout) rootView, avv, desktopTaskbar, headerLeft,
          headerText, lay1, leftImg, noneImgSelecter, recyclerView, shuoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
