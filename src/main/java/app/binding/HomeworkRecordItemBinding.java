/*
 * Binds the myhomeworkrecord_item_layout tree: a LinearLayout root with twenty required child
 * views. These cover audio, homework text and status, a grid, and a teacher section with its own
 * list. The inflate overloads produce the tree and hand it to bind, which finds each child by id
 * in declaration order and passes them all to the constructor. A missing child aborts with a
 * NullPointerException naming it. Several children are custom widget classes, and each field type
 * must match the class actually placed in the layout under that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.VariableLoudspeaker;

public final class HomeworkRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AudioImageView audioImg;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final RelativeLayout homeworkAudioInfo;

  @NonNull
  public final RelativeLayout homeworkInfo;

  /**
   * homeworkStatus, from homework_status, and homeworkstatus, from homeworkstatus, are separate
   * views whose names differ only in case. Mixing them up compiles but touches the wrong view.
   */
  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final ImageView homeworkType;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layNohomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final RelativeLayout layTeacherAll;

  @NonNull
  public final MyGridView noScrollgridview;

  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final RelativeLayout teacherbottomlay;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * Takes twenty-one positional parameters, several sharing the TextView, ImageView or
   * RelativeLayout type. bind passes them in field order, so any reordering here must be mirrored
   * there or views are silently swapped.
   */
  public HomeworkRecordItemBinding(@NonNull LinearLayout root, @NonNull AudioImageView audioImg,
      @NonNull TextView audioTime, @NonNull RelativeLayout homeworkAudioInfo,
      @NonNull RelativeLayout homeworkInfo, @NonNull TextView homeworkStatus,
      @NonNull TextView homeworkText, @NonNull ImageView homeworkType,
      @NonNull TextView homeworkstatus, @NonNull ImageView imgHomeworkstatus,
      @NonNull LinearLayout layNohomework, @NonNull LinearLayout layTeacher,
      @NonNull RelativeLayout layTeacherAll, @NonNull MyGridView noScrollgridview,
      @NonNull VariableLoudspeaker radio, @NonNull NoScrollListView teacherate,
      @NonNull RelativeLayout teacherbottomlay, @NonNull TextView teacherdesc,
      @NonNull ImageView teacherimg, @NonNull TextView teachername, @NonNull TextView teachertime) {
    this.root = root;
    this.audioImg = audioImg;
    this.audioTime = audioTime;
    this.homeworkAudioInfo = homeworkAudioInfo;
    this.homeworkInfo = homeworkInfo;
    this.homeworkStatus = homeworkStatus;
    this.homeworkText = homeworkText;
    this.homeworkType = homeworkType;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layNohomework = layNohomework;
    this.layTeacher = layTeacher;
    this.layTeacherAll = layTeacherAll;
    this.noScrollgridview = noScrollgridview;
    this.radio = radio;
    this.teacherate = teacherate;
    this.teacherbottomlay = teacherbottomlay;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Nineteen of the twenty lookups use this app's R class. The order runs from audio_img to
   * teachertime, and the first null stops the search, so only that one id is named. Each result is
   * assigned to a typed local. If a view with the right id has a different class, a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static HomeworkRecordItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.audio_img;
      AudioImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.homework_audio_info;
      RelativeLayout homeworkAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioInfo == null) {
        break missingId;
      }

      id = R.id.homework_info;
      RelativeLayout homeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInfo == null) {
        break missingId;
      }

      id = R.id.homework_status;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.homework_text;
      TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.homework_type;
      ImageView homeworkType = ViewBindings.findChildViewById(rootView, id);
      if (homeworkType == null) {
        break missingId;
      }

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

      id = R.id.lay_teacher_all;
      RelativeLayout layTeacherAll = ViewBindings.findChildViewById(rootView, id);
      if (layTeacherAll == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      MyGridView noScrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollgridview == null) {
        break missingId;
      }

      // This id comes from the lib_screen library's R class, not the app's. The view is found only
      // if the layout's radio view carries that id value. On a miss, the reported name is resolved
      // from that id.
      id = com.yanbo.lib_screen.R.id.radio;
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherbottomlay;
      RelativeLayout teacherbottomlay = ViewBindings.findChildViewById(rootView, id);
      if (teacherbottomlay == null) {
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

      // Arguments follow field order. root is rootView itself, cast to LinearLayout, so a root of
      // another type fails here with ClassCastException, after all lookups have passed.
      return new HomeworkRecordItemBinding((LinearLayout) rootView, audioImg, audioTime, homeworkAudioInfo, homeworkInfo, homeworkStatus, homeworkText, homeworkType, homeworkstatus, imgHomeworkstatus, layNohomework, layTeacher, layTeacherAll, noScrollgridview, radio, teacherate, teacherbottomlay, teacherdesc, teacherimg, teachername, teachertime);
    }
    // Only reached via a break, so id holds the one lookup that returned null. getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeworkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. parent, if given, only provides layout parameters, and
   * addView runs afterwards when attachToParent is true, which then requires a non-null parent.
   * Either way, the returned binding's root is the inflated view.
   */
  @NonNull
  public static HomeworkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myhomeworkrecord_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
