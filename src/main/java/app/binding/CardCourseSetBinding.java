/*
 * Wraps the activity_cardcourseset_layout view tree and exposes its root LinearLayout and fifteen
 * required descendants as final fields. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind resolves the
 * children in a fixed order. It either builds the binding or throws, naming the first id it could
 * not find. Several fields have names that differ from their ids, so each one's id is noted at its
 * declaration.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyScrollView;

/**
 * 卡片课程设置
 */
public final class CardCourseSetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the inflated root to LinearLayout only at
   * the very end.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  /**
   * Bound from R.id.img1, not from an id named after the field.
   */
  @NonNull
  public final ImageView headerIcon;

  /**
   * Bound from R.id.lay1.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftIcon;

  /**
   * recyclerFirst and recyclerSecond come from R.id.ryclist1 and R.id.ryclist2 respectively.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Bound from R.id.shuoming.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Bound from R.id.txt4, while text1 to text3 follow txt1 to txt3 in order.
   */
  @NonNull
  public final TextView text;

  /**
   * Bound from R.id.view1 and typed as plain View; view2 keeps the name of its id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews or the two
   * RecyclerViews still compiles but fills the fields with the wrong views, so the order must
   * match the call in bind.
   */
  public CardCourseSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull ImageView headerIcon, @NonNull LinearLayout contentLayout,
      @NonNull ImageView leftIcon, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull MyScrollView scrollView,
      @NonNull TextView description, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text, @NonNull View divider1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.scrollView = scrollView;
    this.description = description;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text = text;
    this.divider1 = divider1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCourseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater derive the root's layout params. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cardcourseset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCourseSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order below, which decides which id the error names when several are
      // missing. Each assignment also casts the found view to the local's type, so a view of
      // another class under the id throws ClassCastException.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.ryclist2;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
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

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen children were found, so a missing child is
      // reported before a root of the wrong type would be.
      return new CardCourseSetBinding((LinearLayout) rootView, desktopTaskbar, headerText,
          headerIcon, contentLayout, leftIcon, recyclerFirst, recyclerSecond, scrollView,
          description, text1, text2, text3, text, divider1, view2);
    }
    // For example, if only txt2 is absent, the first nine lookups pass and this message ends in
    // id/txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
