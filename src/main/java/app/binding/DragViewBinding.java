/*
 * Binds fragment_dragview_layout, a LinearLayout root whose children form two matching groups with
 * one and two prefixes, each holding two DragableImageView2 views, their two _right ImageViews, an
 * arrow, an AudioImageView, a RelativeLayout and a DragLineDrawer, plus shared all_img, bg and
 * dragableLayout views. inflate builds the tree and hands it to bind, which looks up all nineteen
 * children in a fixed order and constructs the binding only when every one is found. The fields
 * are final, so one binding keeps referring to the views of the single tree it was built from.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.DragLineDrawer;
import com.tortetro.mmpublications.activity.courseactivity.solravan.DragableImageView2;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DragViewBinding implements ViewBinding {
  /**
   * The inflated root itself; unlike the children it is not looked up, only cast from the view
   * passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AudioImageView allImg;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout dragableLayout;

  @NonNull
  public final DragableImageView2 one1;

  @NonNull
  public final ImageView one1Right;

  @NonNull
  public final DragableImageView2 one2;

  @NonNull
  public final ImageView one2Right;

  @NonNull
  public final ImageView oneArrow;

  @NonNull
  public final AudioImageView oneImg;

  @NonNull
  public final RelativeLayout oneLay;

  @NonNull
  public final DragLineDrawer oneLine;

  @NonNull
  public final DragableImageView2 two1;

  @NonNull
  public final ImageView two1Right;

  @NonNull
  public final DragableImageView2 two2;

  @NonNull
  public final ImageView two2Right;

  @NonNull
  public final ImageView twoArrow;

  @NonNull
  public final AudioImageView twoImg;

  @NonNull
  public final RelativeLayout twoLay;

  @NonNull
  public final DragLineDrawer twoLine;

  public DragViewBinding(@NonNull LinearLayout root, @NonNull AudioImageView allImg,
      @NonNull ImageView bg, @NonNull RelativeLayout dragableLayout,
      @NonNull DragableImageView2 one1, @NonNull ImageView one1Right,
      @NonNull DragableImageView2 one2, @NonNull ImageView one2Right, @NonNull ImageView oneArrow,
      @NonNull AudioImageView oneImg, @NonNull RelativeLayout oneLay,
      @NonNull DragLineDrawer oneLine, @NonNull DragableImageView2 two1,
      @NonNull ImageView two1Right, @NonNull DragableImageView2 two2, @NonNull ImageView two2Right,
      @NonNull ImageView twoArrow, @NonNull AudioImageView twoImg, @NonNull RelativeLayout twoLay,
      @NonNull DragLineDrawer twoLine) {
    this.root = root;
    this.allImg = allImg;
    this.bg = bg;
    this.dragableLayout = dragableLayout;
    this.one1 = one1;
    this.one1Right = one1Right;
    this.one2 = one2;
    this.one2Right = one2Right;
    this.oneArrow = oneArrow;
    this.oneImg = oneImg;
    this.oneLay = oneLay;
    this.oneLine = oneLine;
    this.two1 = two1;
    this.two1Right = two1Right;
    this.two2 = two2;
    this.two2Right = two2Right;
    this.twoArrow = twoArrow;
    this.twoImg = twoImg;
    this.twoLay = twoLay;
    this.twoLine = twoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned detached and its own layout parameters from
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the explicit addView below honors the flag instead, so
    // bind receives the inflated root itself rather than the parent that a true flag would make
    // the inflater return.
    View root = inflater.inflate(R.layout.fragment_dragview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name for the error.
    int id;
    missingId: {
      // Lookups run in the order the views are passed to the constructor and the first failure
      // ends the search; with one_arrow and two_arrow both absent, only one_arrow is reported.
      id = R.id.all_img;
      AudioImageView allImg = (AudioImageView) ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dragableLayout;
      // Found like any other child, so dragableLayout must sit somewhere under the root rather
      // than be the root itself.
      RelativeLayout dragableLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragableLayout == null) {
        break missingId;
      }

      id = R.id.one_1;
      DragableImageView2 one1 = (DragableImageView2) ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.one_1_right;
      ImageView one1Right = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (one1Right == null) {
        break missingId;
      }

      id = R.id.one_2;
      DragableImageView2 one2 = (DragableImageView2) ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.one_2_right;
      ImageView one2Right = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (one2Right == null) {
        break missingId;
      }

      id = R.id.one_arrow;
      ImageView oneArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneArrow == null) {
        break missingId;
      }

      id = R.id.one_img;
      AudioImageView oneImg = (AudioImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_lay;
      RelativeLayout oneLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (oneLay == null) {
        break missingId;
      }

      id = R.id.one_line;
      DragLineDrawer oneLine = (DragLineDrawer) ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.two_1;
      // The two group repeats the one group's eight lookups with two_ IDs; each is required, so a
      // layout holding only one group cannot be bound.
      DragableImageView2 two1 = (DragableImageView2) ViewBindings.findChildViewById(rootView, id);
      if (two1 == null) {
        break missingId;
      }

      id = R.id.two_1_right;
      ImageView two1Right = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (two1Right == null) {
        break missingId;
      }

      id = R.id.two_2;
      DragableImageView2 two2 = (DragableImageView2) ViewBindings.findChildViewById(rootView, id);
      if (two2 == null) {
        break missingId;
      }

      id = R.id.two_2_right;
      ImageView two2Right = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (two2Right == null) {
        break missingId;
      }

      id = R.id.two_arrow;
      ImageView twoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoArrow == null) {
        break missingId;
      }

      id = R.id.two_img;
      AudioImageView twoImg = (AudioImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      id = R.id.two_lay;
      RelativeLayout twoLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoLay == null) {
        break missingId;
      }

      id = R.id.two_line;
      DragLineDrawer twoLine = (DragLineDrawer) ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new DragViewBinding((LinearLayout) rootView, allImg, bg, dragableLayout, one1,
          one1Right, one2, one2Right, oneArrow, oneImg, oneLay, oneLine, two1, two1Right, two2,
          two2Right, twoArrow, twoImg, twoLay, twoLine);
    }
    // Reached only by a break; getResourceName turns the stored integer ID into a
    // package:type/entry name, so a missing two_line yields a message ending in id/two_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
