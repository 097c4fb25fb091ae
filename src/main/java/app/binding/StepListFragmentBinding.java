/*
 * Inflates the steplist_fragment_layout layout and binds its RelativeLayout root and ten
 * descendant views. The root view itself is exposed twice: bind casts it once and passes that same
 * object as both root and rootLayout. The inflate overloads end in bind. bind stops at the first
 * absent id and throws a NullPointerException carrying that resource's name.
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

public final class StepListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView img2;

  /**
   * Always the same object as root, because bind passes one cast reference for both parameters.
   * Anything set through rootLayout is visible through root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout stepBg;

  @NonNull
  public final ImageView stepImgBg;

  @NonNull
  public final ImageView stepImgFinish;

  @NonNull
  public final ImageView stepImgHint;

  @NonNull
  public final ImageView stepImgPic;

  @NonNull
  public final ImageView stepImgPic4refresh;

  @NonNull
  public final ImageView stepImgPicBg;

  @NonNull
  public final LinearLayout stepLay;

  @NonNull
  public final TextView stepTextHint;

  public StepListFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView img2,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout stepBg,
      @NonNull ImageView stepImgBg, @NonNull ImageView stepImgFinish,
      @NonNull ImageView stepImgHint, @NonNull ImageView stepImgPic,
      @NonNull ImageView stepImgPic4refresh, @NonNull ImageView stepImgPicBg,
      @NonNull LinearLayout stepLay, @NonNull TextView stepTextHint) {
    this.root = root;
    this.img2 = img2;
    this.rootLayout = rootLayout;
    this.stepBg = stepBg;
    this.stepImgBg = stepImgBg;
    this.stepImgFinish = stepImgFinish;
    this.stepImgHint = stepImgHint;
    this.stepImgPic = stepImgPic;
    this.stepImgPic4refresh = stepImgPic4refresh;
    this.stepImgPicBg = stepImgPicBg;
    this.stepLay = stepLay;
    this.stepTextHint = stepTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StepListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off. The addView below attaches and requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.steplist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and is not searched for by id. A root that is not
      // a RelativeLayout throws ClassCastException after img2 is found but before step_bg is
      // checked. A missing img2 is still reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.step_bg;
      RelativeLayout stepBg = ViewBindings.findChildViewById(rootView, id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.step_img_bg;
      ImageView stepImgBg = ViewBindings.findChildViewById(rootView, id);
      if (stepImgBg == null) {
        break missingId;
      }

      id = R.id.step_img_finish;
      ImageView stepImgFinish = ViewBindings.findChildViewById(rootView, id);
      if (stepImgFinish == null) {
        break missingId;
      }

      id = R.id.step_img_hint;
      ImageView stepImgHint = ViewBindings.findChildViewById(rootView, id);
      if (stepImgHint == null) {
        break missingId;
      }

      id = R.id.step_img_pic;
      ImageView stepImgPic = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic == null) {
        break missingId;
      }

      id = R.id.step_img_pic4refresh;
      ImageView stepImgPic4refresh = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic4refresh == null) {
        break missingId;
      }

      id = R.id.step_img_pic_bg;
      ImageView stepImgPicBg = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPicBg == null) {
        break missingId;
      }

      id = R.id.step_lay;
      LinearLayout stepLay = ViewBindings.findChildViewById(rootView, id);
      if (stepLay == null) {
        break missingId;
      }

      id = R.id.step_text_hint;
      TextView stepTextHint = ViewBindings.findChildViewById(rootView, id);
      if (stepTextHint == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Passing rootLayout twice gives two fields over
      // one view.
      return new StepListFragmentBinding(rootLayout, img2, rootLayout, stepBg, stepImgBg,
          stepImgFinish, stepImgHint, stepImgPic, stepImgPic4refresh, stepImgPicBg, stepLay,
          stepTextHint);
    }
    // Example: with img2 present and step_bg absent, id ends as R.id.step_bg and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
