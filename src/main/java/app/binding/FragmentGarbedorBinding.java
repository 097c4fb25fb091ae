/*
 * Binds R.layout.fragment_garbedor: a RelativeLayout root with sixteen required descendant views,
 * including the RelativeLayouts lay_dorecording and lay_playing, their time TextViews, the submit
 * views and txt. Both inflate overloads create the hierarchy and pass its root to bind. bind looks
 * each id up in a fixed order and either returns a fully filled holder with final fields or
 * throws, naming the first missing id. Several field names differ from their ids, and that mapping
 * is written only in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.doer.SpanTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_garbedor. txt is typed as SpanTextView, so the XML element with
 * id txt must be that class or a subclass.
 */
public final class FragmentGarbedorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Looked up from id dorecoding_leftime; leftTimeSec comes from dorecoding_leftime_sec.
   */
  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView leftTimeSec;

  /**
   * Looked up from id group4handle and typed ConstraintLayout, so that element must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout handleGroup;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layPlaying;

  /**
   * Comes from id playing_leftime; playingLeftTimeSec comes from playing_leftime_sec.
   */
  @NonNull
  public final TextView playingLeftTime;

  @NonNull
  public final TextView playingLeftTimeSec;

  /**
   * Declared as ImageView and found by id rlt_myrecord. bind casts it to ImageView, so the element
   * with that id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView rltMyrecord;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final SpanTextView txt;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * Assigns each reference unchanged. bind supplies views it has already checked for null, while
   * direct callers must guarantee that themselves.
   */
  public FragmentGarbedorBinding(@NonNull RelativeLayout root, @NonNull TextView leftTime,
      @NonNull TextView leftTimeSec, @NonNull ConstraintLayout handleGroup, @NonNull ImageView img,
      @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord, @NonNull ImageView ivSubmit,
      @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layPlaying,
      @NonNull TextView playingLeftTime, @NonNull TextView playingLeftTimeSec,
      @NonNull ImageView rltMyrecord, @NonNull TextView tvSubmit, @NonNull SpanTextView txt,
      @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
    this.root = root;
    this.leftTime = leftTime;
    this.leftTimeSec = leftTimeSec;
    this.handleGroup = handleGroup;
    this.img = img;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.ivSubmit = ivSubmit;
    this.layDorecording = layDorecording;
    this.layPlaying = layPlaying;
    this.playingLeftTime = playingLeftTime;
    this.playingLeftTimeSec = playingLeftTimeSec;
    this.rltMyrecord = rltMyrecord;
    this.tvSubmit = tvSubmit;
    this.txt = txt;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root element's layout_width and layout_height are not applied as
   * LayoutParams.
   */
  @NonNull
  public static FragmentGarbedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // and bind gets the view it expects. The parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_garbedor, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbedorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after the block with id still set to that view's id, so the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.dorecoding_leftime;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView leftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeSec == null) {
        break missingId;
      }

      id = R.id.group4handle;
      ConstraintLayout handleGroup = ViewBindings.findChildViewById(rootView, id);
      if (handleGroup == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_dorecord;
      ImageView imgDorecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDorecord == null) {
        break missingId;
      }

      id = R.id.img_myrecord;
      ImageView imgMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (imgMyrecord == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
      if (layDorecording == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftTime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftTimeSec == null) {
        break missingId;
      }

      id = R.id.rlt_myrecord;
      ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (rltMyrecord == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_domyrecord;
      TextView txtDomyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDomyrecord == null) {
        break missingId;
      }

      id = R.id.txt_myrecord;
      TextView txtMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtMyrecord == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a non-RelativeLayout root is
      // reported only when no id is missing.
      return new FragmentGarbedorBinding((RelativeLayout) rootView, leftTime, leftTimeSec,
          handleGroup, img, imgDorecord, imgMyrecord, ivSubmit, layDorecording, layPlaying,
          playingLeftTime, playingLeftTimeSec, rltMyrecord, tvSubmit, txt, txtDomyrecord,
          txtMyrecord);
    }
    // The message carries the full resource name, for example ending in id/txt_myrecord when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
