/*
 * Gives typed access to the views of the fragment_now_study layout. inflate creates the tree
 * without attaching it, adds it to a parent only on request, and passes the root to bind. bind
 * resolves five children by id in a fixed order and builds the binding from them. A missing child
 * stops binding with a NullPointerException that carries the child's resource name, so any binding
 * that is returned has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.mycourse.custom.SlideRecyclerView;

public final class FragmentNowStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.ll_empty; tipInfoText and addText come from text_tip_info and tv_add.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * findChildViewById is generic, so the view at R.id.recyclerView must really be a
   * SlideRecyclerView; a different class fails with ClassCastException when the result is assigned
   * in bind.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipInfoText;

  @NonNull
  public final TextView addText;

  /**
   * Performs no validation. bind is the only path here that guarantees each view was found before
   * construction.
   */
  public FragmentNowStudyBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout emptyLayout, @NonNull SlideRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tipInfoText,
      @NonNull TextView addText) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipInfoText = tipInfoText;
    this.addText = addText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNowStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_now_study, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowStudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoText == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentNowStudyBinding((LinearLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, tipInfoText, addText);
    }
    // Example: if ll_empty and recyclerView are present but refreshLayout is not, id equals
    // R.id.refreshLayout, the message ends in id/refreshLayout, and text_tip_info and tv_add are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
