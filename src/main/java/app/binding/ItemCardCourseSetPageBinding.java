/*
 * Binds the item_cardcoursesetpage layout, whose RelativeLayout root holds three images, four
 * texts and further layout children, into one object of final fields. inflate creates the tree and
 * passes it to bind. bind resolves each child id in turn and stops at the first one that is
 * absent. The root itself is exposed twice, as rootView and as lay2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ItemCardCourseSetPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final View lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final View lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  public ItemCardCourseSetPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull View lay1,
      @NonNull RelativeLayout lay2, @NonNull View lay3, @NonNull RelativeLayout lay4,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCourseSetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCourseSetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout parameters built for
    // parent.
    View root = inflater.inflate(R.layout.item_cardcoursesetpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCourseSetPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // lay1 and lay3 are typed only as View, so a view of any class with these ids satisfies the
      // lookup.
      id = R.id.lay1;
      View lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // lay2 is the root layout itself
      RelativeLayout lay2 = (RelativeLayout) rootView;

      // The root cast above runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if every id below exists.
      id = R.id.lay3;
      View lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      // Unlike lay2, lay4 is a child found by id, so it and the root are separate layouts.
      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // lay2 is passed both as rootView and as lay2, so getRoot() and the lay2 field return the
      // same object.
      return new ItemCardCourseSetPageBinding(lay2, img1, img2, img3, lay1,
          lay2, lay3, lay4, txt1, txt2, txt3, txt4);
    }
    // Any id left here after a break is one of the ten searched ids, because lay2 is taken without
    // a lookup and never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
