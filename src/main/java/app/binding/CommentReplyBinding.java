/*
 * Holds typed references to the views of layout_comment_reply: a LinearLayout root with an
 * EditText, three ImageViews, two inner LinearLayouts and an AudioRecordButton. inflate builds the
 * tree, adds it to a parent if asked, and passes it to bind. bind finds each child by ID in a
 * fixed order and either returns a filled instance or throws on the first child it cannot find.
 * rootContainer is not looked up, because it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

public final class CommentReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivCutEdit;

  @NonNull
  public final ImageView ivCutRecord;

  @NonNull
  public final ImageView ivLike;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AudioRecordButton recordButton;

  public CommentReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etReply,
      @NonNull ImageView ivCutEdit, @NonNull ImageView ivCutRecord, @NonNull ImageView ivLike,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llText, @NonNull AudioRecordButton recordButton) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivCutEdit = ivCutEdit;
    this.ivCutRecord = ivCutRecord;
    this.ivLike = ivLike;
    this.rootContainer = rootContainer;
    this.llRecord = llRecord;
    this.llText = llText;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to be applied against, so
    // the code that later adds the root supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the inflater build layout params for that
    // parent without adding the root. The add happens below only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Every lookup assigns id first, so after a
    // break id is the ID that was not found. For example, if ll_record is absent, checking stops
    // there with id equal to R.id.ll_record, even though et_reply and the three image views were
    // found.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_cut_edit;
      ImageView ivCutEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCutEdit == null) {
        break missingId;
      }

      id = R.id.iv_cut_record;
      ImageView ivCutRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCutRecord == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. The cast assumes a LinearLayout root
      // and throws ClassCastException otherwise, as does the cast on return.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      return new CommentReplyBinding((LinearLayout) rootView, etReply, ivCutEdit, ivCutRecord,
          ivLike, rootContainer, llRecord, llText, recordButton);
    }
    // getResourceName turns the int ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
