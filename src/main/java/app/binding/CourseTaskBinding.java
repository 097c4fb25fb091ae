/*
 * Binds the activity_course_task layout to typed view fields. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up twelve views by id, in a fixed order, and
 * builds the binding only if every one is found. Otherwise it throws on the first missing id. The
 * fields are final, so a binding keeps the references it got at bind time even if the views under
 * those ids are later replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;

/**
 * Type-safe view binding for layout "activity_course_task".
 */
public final class CourseTaskBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Every field below holds the view bind found under one id, for example gridView under R.id.gv,
   * taskTitle under R.id.tv_task_title and divider under R.id.view.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout selectCourseLayout;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView publish;

  @NonNull
  public final EditText taskDescription;

  @NonNull
  public final EditText taskTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Stores the views without checking them; only bind guarantees that each one was actually found.
   */
  public CourseTaskBinding(@NonNull LinearLayout root, @NonNull MyGridView gridView,
      @NonNull ImageView image, @NonNull ImageView backImage,
      @NonNull LinearLayout selectCourseLayout, @NonNull RelativeLayout courseLayout,
      @NonNull TextView description, @NonNull TextView name, @NonNull TextView publish,
      @NonNull EditText taskDescription, @NonNull EditText taskTitle, @NonNull TextView title,
      @NonNull View divider) {
    this.root = root;
    this.gridView = gridView;
    this.image = image;
    this.backImage = backImage;
    this.selectCourseLayout = selectCourseLayout;
    this.courseLayout = courseLayout;
    this.description = description;
    this.name = name;
    this.publish = publish;
    this.taskDescription = taskDescription;
    this.taskTitle = taskTitle;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // rather than the layout root, and bind needs the root; the parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_task, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in alphabetical id order, so when several views are absent only the first
    // one is reported; if both iv_back and tv_title are missing, id is still R.id.iv_back when the
    // block is left.
    missingId: {
      id = R.id.gv;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_select_course;
      LinearLayout selectCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseLayout == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      EditText taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      EditText taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CourseTaskBinding((LinearLayout) rootView, gridView, image, backImage,
          selectCourseLayout, courseLayout, description, name, publish, taskDescription, taskTitle,
          title, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
