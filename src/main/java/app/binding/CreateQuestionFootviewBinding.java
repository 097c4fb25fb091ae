/*
 * Binds the layout_create_question_footview tree, whose LinearLayout root holds a record button,
 * three images and a record row. inflate builds the tree unattached and adds it to a parent only
 * on request. bind then looks up each required child below the root in a fixed order and throws
 * for the first one missing. The root is returned both as rootView and as llContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateQuestionFootviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioRecordButton btnRecord;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecord;

  public CreateQuestionFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordButton btnRecord, @NonNull ImageView ivHide, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSelectImage, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.ivHide = ivHide;
    this.ivRecord = ivRecord;
    this.ivSelectImage = ivSelectImage;
    this.llContent = llContent;
    this.llRecord = llRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_create_question_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQuestionFootviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child, leaving its id for the error.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, so these ids
      // must sit on children.
      id = R.id.btn_record;
      // The view under btn_record must be an AudioRecordButton, because the assignment casts it to that
      // type.
      AudioRecordButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      // llContent is the root itself rather than a looked-up child, so it sits between lookups
      // without changing id; both fields end up holding the same view.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The three ImageViews and the two LinearLayouts share types, so swapping two of them in
      // this call still compiles and binds the wrong views.
      return new CreateQuestionFootviewBinding((LinearLayout) rootView, btnRecord, ivHide, ivRecord,
          ivSelectImage, llContent, llRecord);
    }
    // If btn_record and iv_hide are found but iv_record is not, id still holds iv_record and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
