/*
 * Binds the activity_individualword_detail layout: a FrameLayout root holding an EditText, two
 * ImageViews, a LinearLayout, a DragImageView and a ViewPager. Either inflate overload builds the
 * tree and calls bind, which resolves the six ids in order. It builds the binding only if all
 * exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.DragImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WordDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNext;

  /**
   * The field name and the resource id differ: this view is looked up as iv_previou.
   */
  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final DragImageView otherChildImg;

  @NonNull
  public final ViewPager viewPager;

  public WordDetailBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull LinearLayout llBack,
      @NonNull DragImageView otherChildImg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llBack = llBack;
    this.otherChildImg = otherChildImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root itself. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_individualword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_next;
      // ivNext and ivPrevious are both ImageViews, so only the id tells them apart; swapping the
      // two ids would still bind without error.
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previou;
      ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      // DragImageView is an app widget; the view under otherchildimg must be that class or a
      // subclass for this cast to pass.
      DragImageView otherChildImg = (DragImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherChildImg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the binding to be built.
      return new WordDetailBinding((FrameLayout) rootView, etSearch, ivNext, ivPrevious, llBack,
          otherChildImg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
