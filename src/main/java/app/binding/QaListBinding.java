/*
 * Binds the fragment_qa_list view tree, whose root is a CoordinatorLayout. Its fourteen required
 * descendants include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a NestedScrollView
 * and a NoScrollListView. The inflate overloads build the tree detached, optionally add it to a
 * parent, and hand the root to bind. bind resolves each child in a fixed order, interleaving one
 * cast of the root, and throws on the first id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;

/**
 * 问答页的 view
 */
public final class QaListBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound from R.id.appbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout layLess;

  @NonNull
  public final RelativeLayout layToolbar;

  @NonNull
  public final ImageView lessImg;

  @NonNull
  public final TextView lessTxt;

  /**
   * Typed as NoScrollListView, so the view under R.id.list must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final NoScrollListView list;

  /**
   * Refers to the same CoordinatorLayout object as rootView, because bind passes the root view for
   * both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView orangePlay;

  /**
   * Bound from R.id.parent_list_view as a LinearLayout.
   */
  @NonNull
  public final LinearLayout parentListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarInfo;

  /**
   * Bound from R.id.vocabulary_nested_scroll.
   */
  @NonNull
  public final NestedScrollView vocabularyNestedScroll;

  /**
   * Arguments are positional, and several share a type: six TextViews and ImageViews, two
   * RelativeLayouts and two CoordinatorLayouts. A swap among them compiles but binds the wrong
   * views, so the order must match the call in bind.
   */
  public QaListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrowToolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout layLess, @NonNull RelativeLayout layToolbar,
      @NonNull ImageView lessImg, @NonNull TextView lessTxt, @NonNull NoScrollListView list,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView moreTxt,
      @NonNull ImageView orangePlay, @NonNull LinearLayout parentListView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarInfo,
      @NonNull NestedScrollView vocabularyNestedScroll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowToolbar = arrowToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layLess = layLess;
    this.layToolbar = layToolbar;
    this.lessImg = lessImg;
    this.lessTxt = lessTxt;
    this.list = list;
    this.coordinatorLayout = coordinatorLayout;
    this.moreTxt = moreTxt;
    this.orangePlay = orangePlay;
    this.parentListView = parentListView;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.vocabularyNestedScroll = vocabularyNestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive the root's layout params without attaching it. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names. Each assignment also
      // casts the found view, so a view of another class under an id throws ClassCastException.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow_toolbar;
      ImageView arrowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arrowToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.lay_less;
      RelativeLayout layLess = ViewBindings.findChildViewById(rootView, id);
      if (layLess == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      RelativeLayout layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }

      id = R.id.less_img;
      ImageView lessImg = ViewBindings.findChildViewById(rootView, id);
      if (lessImg == null) {
        break missingId;
      }

      id = R.id.less_txt;
      TextView lessTxt = ViewBindings.findChildViewById(rootView, id);
      if (lessTxt == null) {
        break missingId;
      }

      id = R.id.list;
      NoScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This root cast sits between the list and more_txt lookups. If any of the first eight ids
      // is missing, the error names that id. Once those are found, a root that is not a
      // CoordinatorLayout throws ClassCastException before the remaining six ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.orange_play;
      ImageView orangePlay = ViewBindings.findChildViewById(rootView, id);
      if (orangePlay == null) {
        break missingId;
      }

      id = R.id.parent_list_view;
      LinearLayout parentListView = ViewBindings.findChildViewById(rootView, id);
      if (parentListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      TextView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.vocabulary_nested_scroll;
      NestedScrollView vocabularyNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyNestedScroll == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, producing the same object already held
      // in coordinatorLayout.
      return new QaListBinding((CoordinatorLayout) rootView, appBar, arrowToolbar,
          collapsingToolbar, layLess, layToolbar, lessImg, lessTxt, list, coordinatorLayout,
          moreTxt, orangePlay, parentListView, toolbar, toolbarInfo, vocabularyNestedScroll);
    }
    // Reached only through a break, with id holding the first absent child. For example, a missing
    // toolbar_info yields a message ending in id/toolbar_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
