/*
 * Gives typed access to the eleven child views of the layout inflated here, following the same
 * flow as the other bindings in this package. inflate builds the tree, bind finds each child by id
 * and casts it, and the constructor stores the references. The first id whose lookup returns null
 * becomes a NullPointerException naming that id, so a layout missing any of these views cannot be
 * bound.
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

import com.tortetro.mmpublications.R;

public final class ScholarshipSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View with no cast in bind, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Typed RelativeLayout here, while the lay1 field in MemberOpeningBinding is a LinearLayout.
   * Each binding casts against its own layout, so the same id can have a different type per
   * layout.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  public ScholarshipSelectorBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2,
      @NonNull ImageView leftImg, @NonNull TextView shuoming, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.leftImg = leftImg;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below; passing parent here only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_scholarshipselector_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException; the root is attached before bind runs, so it stays attached if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipSelectorBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. If txt2 is absent, nine lookups pass and the message names txt2.
    missingId: {
      id = R.id.avv;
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

      id = R.id.lay2;
      RelativeLayout lay2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children are found, and the cast
      // throws ClassCastException if the root is of another type.
      return new ScholarshipSelectorBinding((LinearLayout) rootView, avv, desktopTaskbar,
          headerLeft, headerText, lay1, lay2, leftImg, shuoming, txt1, txt2, txt3);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
