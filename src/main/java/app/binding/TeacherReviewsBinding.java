/*
 * Gives typed access to the teacher-review layout: a root LinearLayout, eleven children found by
 * ID, and a field that refers back to the root. The children include the custom
 * VariableLoudspeaker and NoScrollListView. The inflate overloads load the layout and pass its
 * root to bind. bind checks each child in order and builds the instance only when all are present,
 * and getRoot returns the root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.audiov2.VariableLoudspeaker;

public final class TeacherReviewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layNohomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout linelay;

  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * This is not a separate child: bind assigns the root itself here, so viewteacher and rootView
   * are the same object.
   */
  @NonNull
  public final LinearLayout viewteacher;

  /**
   * Takes the views as given with no checks, and bind passes the root for both rootView and
   * viewteacher.
   */
  public TeacherReviewsBinding(@NonNull LinearLayout rootView, @NonNull TextView homeworkstatus,
      @NonNull ImageView imgHomeworkstatus, @NonNull LinearLayout layNohomework,
      @NonNull LinearLayout layTeacher, @NonNull LinearLayout linelay, @NonNull VariableLoudspeaker radio,
      @NonNull NoScrollListView teacherate, @NonNull TextView teacherdesc,
      @NonNull ImageView teacherimg, @NonNull TextView teachername, @NonNull TextView teachertime,
      @NonNull LinearLayout viewteacher) {
    this.rootView = rootView;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layNohomework = layNohomework;
    this.layTeacher = layTeacher;
    this.linelay = linelay;
    this.radio = radio;
    this.teacherate = teacherate;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
    this.viewteacher = viewteacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attachment is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teachereviews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherReviewsBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the first missing child,
    // and only a full set reaches the return.
    missingId: {
      id = R.id.homeworkstatus;
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.lay_nohomework;
      LinearLayout layNohomework = ViewBindings.findChildViewById(rootView, id);
      if (layNohomework == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.linelay;
      LinearLayout linelay = ViewBindings.findChildViewById(rootView, id);
      if (linelay == null) {
        break missingId;
      }

      // This ID is read from the lib_screen R class rather than the app's own, and the lookup
      // succeeds only if the view in this layout carries that ID.
      id = com.yanbo.lib_screen.R.id.radio;
      // The generic lookup casts to VariableLoudspeaker at this assignment, so a view of another
      // class under that ID throws ClassCastException.
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherdesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherdesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherimg = ViewBindings.findChildViewById(rootView, id);
      if (teacherimg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = ViewBindings.findChildViewById(rootView, id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teachertime = ViewBindings.findChildViewById(rootView, id);
      if (teachertime == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so it cannot be missing. The cast fails only
      // if the root is not a LinearLayout.
      LinearLayout viewteacher = (LinearLayout) rootView;

      return new TeacherReviewsBinding((LinearLayout) rootView, homeworkstatus, imgHomeworkstatus,
          layNohomework, layTeacher, linelay, radio, teacherate, teacherdesc, teacherimg,
          teachername, teachertime, viewteacher);
    }
    // For example, if teacherdesc is absent, the first seven lookups pass and the eighth breaks
    // with id equal to R.id.teacherdesc. The message then gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
