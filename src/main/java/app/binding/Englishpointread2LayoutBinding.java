/*
 * Wraps the englishpointread2 layout in an object with final fields for its LinearLayout root and
 * fourteen required views: two RelativeLayouts, four ImageViews and eight AudioImageViews. The
 * inflate overloads build the layout and pass its root to bind, which also wraps a root inflated
 * elsewhere. bind looks the ids up in a fixed order and either returns the complete binding or
 * throws for the first missing id. Because of that, several absent views are reported one per run,
 * in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;

public final class Englishpointread2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from R.id.allflag.
   */
  @NonNull
  public final RelativeLayout allFlag;

  /**
   * Bound from R.id.bg_lay.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * centerSu, closeSu, leftSu and rightSu are bound from the ids centersu, closesu, leftsu and
   * rightsu.
   */
  @NonNull
  public final ImageView centerSu;

  @NonNull
  public final ImageView closeSu;

  /**
   * The level fields map to ids l1_img1 through l4_img: three for level 1, three for level 2, and
   * one each for levels 3 and 4.
   */
  @NonNull
  public final AudioImageView level1Img1;

  @NonNull
  public final AudioImageView level1Img2;

  @NonNull
  public final AudioImageView level1Img3;

  @NonNull
  public final AudioImageView level2Img1;

  @NonNull
  public final AudioImageView level2Img2;

  @NonNull
  public final AudioImageView level2Img3;

  @NonNull
  public final AudioImageView level3Img;

  @NonNull
  public final AudioImageView level4Img;

  @NonNull
  public final ImageView leftSu;

  @NonNull
  public final ImageView rightSu;

  /**
   * The parameter order matches both the field order and the argument order in bind. Eight
   * parameters share AudioImageView and four share ImageView, so a swapped pair still compiles;
   * keep all three in step.
   */
  public Englishpointread2LayoutBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout allFlag, @NonNull RelativeLayout background,
      @NonNull ImageView centerSu, @NonNull ImageView closeSu, @NonNull AudioImageView level1Img1,
      @NonNull AudioImageView level1Img2, @NonNull AudioImageView level1Img3,
      @NonNull AudioImageView level2Img1, @NonNull AudioImageView level2Img2,
      @NonNull AudioImageView level2Img3, @NonNull AudioImageView level3Img,
      @NonNull AudioImageView level4Img, @NonNull ImageView leftSu, @NonNull ImageView rightSu) {
    this.root = root;
    this.allFlag = allFlag;
    this.background = background;
    this.centerSu = centerSu;
    this.closeSu = closeSu;
    this.level1Img1 = level1Img1;
    this.level1Img2 = level1Img2;
    this.level1Img3 = level1Img3;
    this.level2Img1 = level2Img1;
    this.level2Img2 = level2Img2;
    this.level2Img3 = level2Img3;
    this.level3Img = level3Img;
    this.level4Img = level4Img;
    this.leftSu = leftSu;
    this.rightSu = rightSu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Englishpointread2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Englishpointread2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns parent, and bind must see the
    // inflated root. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.englishpointread2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Englishpointread2LayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent, the earliest one here is
      // the one named in the error.
      id = R.id.allflag;
      RelativeLayout allFlag = ViewBindings.findChildViewById(rootView, id);
      if (allFlag == null) {
        break missingId;
      }

      id = R.id.bg_lay;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.centersu;
      ImageView centerSu = ViewBindings.findChildViewById(rootView, id);
      if (centerSu == null) {
        break missingId;
      }

      id = R.id.closesu;
      ImageView closeSu = ViewBindings.findChildViewById(rootView, id);
      if (closeSu == null) {
        break missingId;
      }

      // Each AudioImageView lookup casts at its assignment, so a view of another type under an l1_
      // to l4_ id throws ClassCastException instead of the missing-view error.
      id = R.id.l1_img1;
      AudioImageView level1Img1 = ViewBindings.findChildViewById(rootView, id);
      if (level1Img1 == null) {
        break missingId;
      }

      id = R.id.l1_img2;
      AudioImageView level1Img2 = ViewBindings.findChildViewById(rootView, id);
      if (level1Img2 == null) {
        break missingId;
      }

      id = R.id.l1_img3;
      AudioImageView level1Img3 = ViewBindings.findChildViewById(rootView, id);
      if (level1Img3 == null) {
        break missingId;
      }

      id = R.id.l2_img1;
      AudioImageView level2Img1 = ViewBindings.findChildViewById(rootView, id);
      if (level2Img1 == null) {
        break missingId;
      }

      id = R.id.l2_img2;
      AudioImageView level2Img2 = ViewBindings.findChildViewById(rootView, id);
      if (level2Img2 == null) {
        break missingId;
      }

      id = R.id.l2_img3;
      AudioImageView level2Img3 = ViewBindings.findChildViewById(rootView, id);
      if (level2Img3 == null) {
        break missingId;
      }

      id = R.id.l3_img;
      AudioImageView level3Img = ViewBindings.findChildViewById(rootView, id);
      if (level3Img == null) {
        break missingId;
      }

      id = R.id.l4_img;
      AudioImageView level4Img = ViewBindings.findChildViewById(rootView, id);
      if (level4Img == null) {
        break missingId;
      }

      id = R.id.leftsu;
      ImageView leftSu = ViewBindings.findChildViewById(rootView, id);
      if (leftSu == null) {
        break missingId;
      }

      id = R.id.rightsu;
      ImageView rightSu = ViewBindings.findChildViewById(rootView, id);
      if (rightSu == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, and it must be a LinearLayout or this
      // throws ClassCastException.
      return new Englishpointread2LayoutBinding((LinearLayout) rootView, allFlag, background,
          centerSu, closeSu, level1Img1, level1Img2, level1Img3, level2Img1, level2Img2, level2Img3,
          level3Img, level4Img, leftSu, rightSu);
    }
    // For example, if l2_img3 and rightsu are both absent, the block exits at l2_img3 and the
    // message names only that entry. rightsu is reported on a later run, once l2_img3 has been
    // added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
