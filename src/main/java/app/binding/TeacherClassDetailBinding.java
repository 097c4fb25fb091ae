/*
 * Binds the activity_teacher_class_detail layout: a LinearLayout root with two LinearLayouts,
 * under ll_class_message and ll_learn_task, and a plain View under the id view. inflate produces
 * the root, and bind resolves the three ids in that order. It returns a binding only when all
 * three exist and otherwise throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TeacherClassDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout classMessageLayout;

  @NonNull
  public final LinearLayout learnTaskLayout;

  /**
   * Uses the same id, view, as the divider in ChangePwdBinding; this does not clash, because each
   * bind searches only under the rootView it is given.
   */
  @NonNull
  public final View dividerView;

  public TeacherClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classMessageLayout, @NonNull LinearLayout learnTaskLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.classMessageLayout = classMessageLayout;
    this.learnTaskLayout = learnTaskLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it only supplies layout parameters; addView
    // below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ll_class_message;
      LinearLayout classMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_learn_task;
      LinearLayout learnTaskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnTaskLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed anything other than a
      // LinearLayout.
      return new TeacherClassDetailBinding((LinearLayout) rootView, classMessageLayout,
          learnTaskLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
