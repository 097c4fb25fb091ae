/*
 * Binds the activity_my_school layout's LinearLayout root with four views inside it: the
 * ll_content container, two RelativeLayouts and the tv_school_name text. inflate builds the tree
 * and passes it to bind, which looks the four up in order and throws for the first one absent.
 * Every field of a returned binding is therefore set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MySchoolActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlStudentManage;

  @NonNull
  public final RelativeLayout rlTuitionManage;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Takes the views without checking them; going through bind is what guarantees they belong to
   * one tree and none is null.
   */
  public MySchoolActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlStudentManage, @NonNull RelativeLayout rlTuitionManage,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlStudentManage = rlStudentManage;
    this.rlTuitionManage = rlTuitionManage;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySchoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attach is false. Adding follows only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySchoolActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The search covers views under rootView but not rootView itself, so a root carrying the id
      // ll_content would not match.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_student_manage;
      RelativeLayout rlStudentManage = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentManage == null) {
        break missingId;
      }

      id = R.id.rl_tuition_manage;
      RelativeLayout rlTuitionManage = ViewBindings.findChildViewById(rootView, id);
      if (rlTuitionManage == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MySchoolActivityBinding((LinearLayout) rootView, llContent, rlStudentManage,
          rlTuitionManage, tvSchoolName);
    }
    // For example, if only rl_tuition_manage is absent, the first two lookups pass and the message
    // ends in id/rl_tuition_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
