/*
 * Wraps one inflated layout, activity_cardcourseset_v2, in an object that holds a typed reference
 * to each of its 28 named child views plus the root LinearLayout. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind on a view tree they already have.
 * The bind method looks up every child in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. The constructor only stores references, so bind is
 * where the "every view present" rule is enforced.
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
import com.tortetro.mmpublications.widget.MyScrollView;
import com.tortetro.mmpublications.widget.editext.KeyEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: all fields are final and assigned once in the constructor, so a binding always
 * refers to the same view tree it was created from; re-inflating means creating a new binding.
 */
public final class CardCourseSetV2Binding implements ViewBinding {
  /**
   * Same object as the rootView passed to bind, cast to LinearLayout; getRoot returns it so
   * callers can hand it to setContentView or an adapter.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final KeyEditText edit1;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay21;

  @NonNull
  public final RelativeLayout lay22;

  @NonNull
  public final RelativeLayout lay23;

  @NonNull
  public final RelativeLayout lay31;

  @NonNull
  public final ImageView leftImg;

  /**
   * Filled from the view whose id is R.id.ryclist1; the field name and the id differ, so search by
   * id when tracing it in the layout XML.
   */
  @NonNull
  public final RecyclerView recyclerList1;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Filled from the view whose id is R.id.shuoming, not from an id matching the field name.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text7;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public CardCourseSetV2Binding(@NonNull LinearLayout root,
      @NonNull RelativeLayout desktopTaskbar, @NonNull KeyEditText edit1,
      @NonNull TextView headerText, @NonNull ImageView img1, @NonNull ImageView img22,
      @NonNull ImageView img23, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout lay21, @NonNull RelativeLayout lay22,
      @NonNull RelativeLayout lay23, @NonNull RelativeLayout lay31, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerList1, @NonNull MyScrollView scrollView,
      @NonNull TextView description, @NonNull TextView text1, @NonNull TextView text21,
      @NonNull TextView text22, @NonNull TextView text23, @NonNull TextView text24,
      @NonNull TextView text3, @NonNull TextView text31, @NonNull TextView text4,
      @NonNull TextView text7, @NonNull View view1, @NonNull View view2) {
    this.root = root;
    this.desktopTaskbar = desktopTaskbar;
    this.edit1 = edit1;
    this.headerText = headerText;
    this.img1 = img1;
    this.img22 = img22;
    this.img23 = img23;
    this.img3 = img3;
    this.img4 = img4;
    this.lay1 = lay1;
    this.lay21 = lay21;
    this.lay22 = lay22;
    this.lay23 = lay23;
    this.lay31 = lay31;
    this.leftImg = leftImg;
    this.recyclerList1 = recyclerList1;
    this.scrollView = scrollView;
    this.description = description;
    this.text1 = text1;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text3 = text3;
    this.text31 = text31;
    this.text4 = text4;
    this.text7 = text7;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout rather than plain
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * suited to a root that will be set as a whole screen's content.
   */
  @NonNull
  public static CardCourseSetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; the returned binding's
   * getRoot is always the inflated layout root, never the parent.
   */
  @NonNull
  public static CardCourseSetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, because inflate with attach set to
    // true returns the parent rather than the layout root; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_cardcourseset_v2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id and returns a full binding, or throws if any is absent; a
   * root that is not a LinearLayout instead fails with ClassCastException at the final cast, after
   * all lookups succeed.
   */
  @NonNull
  public static CardCourseSetV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a run in
    // which all 28 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit1;
      KeyEditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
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

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay21;
      RelativeLayout lay21 = ViewBindings.findChildViewById(rootView, id);
      if (lay21 == null) {
        break missingId;
      }

      id = R.id.lay22;
      RelativeLayout lay22 = ViewBindings.findChildViewById(rootView, id);
      if (lay22 == null) {
        break missingId;
      }

      id = R.id.lay23;
      RelativeLayout lay23 = ViewBindings.findChildViewById(rootView, id);
      if (lay23 == null) {
        break missingId;
      }

      id = R.id.lay31;
      RelativeLayout lay31 = ViewBindings.findChildViewById(rootView, id);
      if (lay31 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView recyclerList1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList1 == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt21;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.txt23;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = R.id.txt24;
      TextView text24 = ViewBindings.findChildViewById(rootView, id);
      if (text24 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txt31;
      TextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children are found, so a wrongly typed
      // root is reported only when every child view exists.
      return new CardCourseSetV2Binding((LinearLayout) rootView, desktopTaskbar, edit1, headerText,
          img1, img22, img23, img3, img4, lay1, lay21, lay22, lay23, lay31, leftImg, recyclerList1,
          scrollView, description, text1, text21, text22, text23, text24, text3, text31, text4,
          text7, view1, view2);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, if lay21 is
    // absent, id is R.id.lay21, the message names that resource, and lay22 onward are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
