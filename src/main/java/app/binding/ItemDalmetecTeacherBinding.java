/*
 * Binds the teacher item layout to final fields. Its LinearLayout root holds homework status
 * views, several nested LinearLayouts, teacher name, description, time and image views, and a
 * VariableLoudspeaker. Inflation hands the root to bind, which looks up ten child ids in order,
 * stops at the first one missing and throws with its resource name. Only after all ten succeed
 * does bind cast the root, and that single cast view fills two fields.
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
import com.tortetro.mmpublications.widget.audiov2.VariableLoudspeaker;

/**
 * Binding for item_dalmetec_teachere_layout; container refers to the same LinearLayout as root.
 */
public final class ItemDalmetecTeacherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final ImageView imgHomeworkStatus;

  @NonNull
  public final LinearLayout layNoHomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout lineLay;

  /**
   * VariableLoudspeaker comes from the app's audiov2 widget package. The layout must declare a
   * compatible view under the radio id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final ImageView teacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTime;

  @NonNull
  public final LinearLayout container;

  /**
   * The constructor does not check that container and root are the same view; that holds only for
   * instances made by bind.
   */
  public ItemDalmetecTeacherBinding(@NonNull LinearLayout root,
      @NonNull TextView homeworkStatus, @NonNull ImageView imgHomeworkStatus,
      @NonNull LinearLayout layNoHomework, @NonNull LinearLayout layTeacher,
      @NonNull LinearLayout lineLay, @NonNull VariableLoudspeaker radio,
      @NonNull TextView teacherDesc, @NonNull ImageView teacherImg, @NonNull TextView teacherName,
      @NonNull TextView teacherTime, @NonNull LinearLayout container) {
    this.root = root;
    this.homeworkStatus = homeworkStatus;
    this.imgHomeworkStatus = imgHomeworkStatus;
    this.layNoHomework = layNoHomework;
    this.layTeacher = layTeacher;
    this.lineLay = lineLay;
    this.radio = radio;
    this.teacherDesc = teacherDesc;
    this.teacherImg = teacherImg;
    this.teacherName = teacherName;
    this.teacherTime = teacherTime;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDalmetecTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDalmetecTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled item_dalmetec_teachere_layout, unlike the class name, and must
    // match that resource exactly.
    View root = inflater.inflate(R.layout.item_dalmetec_teachere_layout, parent, false);
    // With attachToParent true and a null parent this would call addView on null, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDalmetecTeacherBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.homeworkstatus;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkStatus == null) {
        break missingId;
      }

      // Several ids are lowercase without separators, such as lay_nohomework and homeworkstatus,
      // while the fields use camel case. Lookups must use the resource spelling.
      id = R.id.lay_nohomework;
      LinearLayout layNoHomework = ViewBindings.findChildViewById(rootView, id);
      if (layNoHomework == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.linelay;
      LinearLayout lineLay = ViewBindings.findChildViewById(rootView, id);
      if (lineLay == null) {
        break missingId;
      }

      // Unlike the other lookups in this class, this id is taken from another library's package
      // rather than the app's own. The radio view in the layout must therefore carry the id
      // defined there.
      id = com.yanbo.lib_screen.R.id.radio;
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherImg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teacherTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherTime == null) {
        break missingId;
      }

      // No lookup is needed for container because it is the root. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any binding is made.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemDalmetecTeacherBinding((LinearLayout) rootView, homeworkStatus,
          imgHomeworkStatus, layNoHomework, layTeacher, lineLay, radio, teacherDesc, teacherImg,
          teacherName, teacherTime, container);
    }
    // Reached only by a break, naming the first of the ten ids that was missing. For example, it
    // names teacherimg when the seven lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
