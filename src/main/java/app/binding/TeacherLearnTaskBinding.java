/*
 * Binds the activity_teacher_learn_task layout under a RelativeLayout root: two ImageViews, a
 * SwipeRefreshLayout, a header RelativeLayout, a RecyclerView, two text views and a plain view.
 * inflate() builds the tree and passes its root to bind(). bind() looks up each child by id in
 * order and returns the binding only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TeacherLearnTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by the id iv_add; backButton uses iv_back.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Only the type is checked here; the refresh layout and recycler view come back with no listener
   * or adapter set by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView titleText;

  /**
   * Found by the id view and typed as a plain View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View divider;

  public TeacherLearnTaskBinding(@NonNull RelativeLayout root, @NonNull ImageView addButton,
      @NonNull ImageView backButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortText, @NonNull TextView titleText, @NonNull View divider) {
    this.root = root;
    this.addButton = addButton;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.sortText = sortText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeacherLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_learn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherLearnTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that lookup.
    missingId: {
      id = R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new TeacherLearnTaskBinding((RelativeLayout) rootView, addButton, backButton,
          refreshLayout, headerLayout, recyclerView, sortText, titleText, divider);
    }
    // For example, if rv is missing, id is R.id.rv and the message ends with that resource name;
    // tv_sort, tv_title and view are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
