/*
 * Binds the activity_task_complete_detail layout: a LinearLayout root holding a CommentInputView,
 * a SwipeRefreshLayout, a RecyclerView and a plain view. bind looks up the four ids in order and
 * builds the binding only when every lookup succeeds. The first absent id ends in a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.customer.CommentInputView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TaskCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentInputView inputView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so its lookup can fail only through absence, never through a cast.
   */
  @NonNull
  public final View view;

  public TaskCompleteBinding(@NonNull LinearLayout rootView, @NonNull CommentInputView inputView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull View view) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the returned view is the layout root. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_complete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCompleteBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.input_view;
      CommentInputView inputView = (CommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The search covers every descendant of rootView's children, so rv is found by id even if it
      // sits inside refreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException, even though all four children were found.
      return new TaskCompleteBinding((LinearLayout) rootView, inputView, refreshLayout, rv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
