/*
 * Gives typed access to the task-publish dialog's views: one ImageView and two LinearLayouts under
 * a root LinearLayout. Inflating hands the root to bind. bind finds the three children by ID and
 * builds the instance, or throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TaskPublishDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDissmiss;

  @NonNull
  public final LinearLayout llCourseTask;

  @NonNull
  public final LinearLayout llPageTask;

  public TaskPublishDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDissmiss,
      @NonNull LinearLayout llCourseTask, @NonNull LinearLayout llPageTask) {
    this.rootView = rootView;
    this.ivDissmiss = ivDissmiss;
    this.llCourseTask = llCourseTask;
    this.llPageTask = llPageTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view. If attachToParent is true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_task_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPublishDialogBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the child that failed.
    missingId: {
      id = R.id.iv_dissmiss;
      ImageView ivDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmiss == null) {
        break missingId;
      }

      id = R.id.ll_course_task;
      LinearLayout llCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTask == null) {
        break missingId;
      }

      id = R.id.ll_page_task;
      LinearLayout llPageTask = ViewBindings.findChildViewById(rootView, id);
      if (llPageTask == null) {
        break missingId;
      }

      return new TaskPublishDialogBinding((LinearLayout) rootView, ivDissmiss, llCourseTask,
          llPageTask);
    }
    // For example, if ll_page_task is absent, the first two lookups pass and the message names
    // R.id.ll_page_task by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
