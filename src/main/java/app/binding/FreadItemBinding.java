/*
 * Binds the item_fread_layout tree, a LinearLayout root with 25 required children of TextView,
 * ImageView, RelativeLayout, LinearLayout and ConstraintLayout types. inflate builds the tree
 * unattached, optionally adds it to a parent, and hands it to bind. bind looks the children up
 * below the root one by one in a fixed order, stops at the first that is missing and throws with
 * that child's resource name. Otherwise it passes the root and all 25 views to the constructor,
 * which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreadItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeTitle1;

  @NonNull
  public final TextView closeTitle2;

  /**
   * Filled from R.id.dorecoding_leftime, whose spelling differs from this field name, so a search
   * for the field name in the layout will not find it.
   */
  @NonNull
  public final TextView dorecordingLeftime;

  /**
   * Filled from R.id.dorecoding_leftime_sec, spelled like the id of dorecordingLeftime.
   */
  @NonNull
  public final TextView dorecordingLeftimeSec;

  @NonNull
  public final ImageView freadFlag;

  @NonNull
  public final ImageView freadFlag2;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layEnd;

  /**
   * The only ConstraintLayout field; the view under lay_open must be a ConstraintLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layOpen;

  @NonNull
  public final RelativeLayout layPlaying;

  /**
   * Filled from R.id.lay_titile, spelled differently from this field name.
   */
  @NonNull
  public final LinearLayout layTitle;

  /**
   * Filled from R.id.pagenum.
   */
  @NonNull
  public final TextView pageNum;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  /**
   * Typed ImageView, so the view under rlt_myrecord must be an ImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView rltMyrecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * Parameters arrive in the same order as the fields and as bind passes them. Many share the
   * TextView or ImageView type, so two swapped arguments compile and bind the wrong views without
   * any error.
   */
  public FreadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTitle1,
      @NonNull TextView closeTitle2, @NonNull TextView dorecordingLeftime,
      @NonNull TextView dorecordingLeftimeSec, @NonNull ImageView freadFlag,
      @NonNull ImageView freadFlag2, @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
      @NonNull ImageView imgTitle, @NonNull ImageView ivSubmit, @NonNull RelativeLayout layClose,
      @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layEnd,
      @NonNull ConstraintLayout layOpen, @NonNull RelativeLayout layPlaying,
      @NonNull LinearLayout layTitle, @NonNull TextView pageNum,
      @NonNull TextView playingLeftime, @NonNull TextView playingLeftimeSec,
      @NonNull ImageView rltMyrecord, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvSubmit, @NonNull TextView txtDomyrecord,
      @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.closeTitle1 = closeTitle1;
    this.closeTitle2 = closeTitle2;
    this.dorecordingLeftime = dorecordingLeftime;
    this.dorecordingLeftimeSec = dorecordingLeftimeSec;
    this.freadFlag = freadFlag;
    this.freadFlag2 = freadFlag2;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.imgTitle = imgTitle;
    this.ivSubmit = ivSubmit;
    this.layClose = layClose;
    this.layDorecording = layDorecording;
    this.layEnd = layEnd;
    this.layOpen = layOpen;
    this.layPlaying = layPlaying;
    this.layTitle = layTitle;
    this.pageNum = pageNum;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltMyrecord = rltMyrecord;
    this.title = title;
    this.title2 = title2;
    this.tvSubmit = tvSubmit;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; parent then supplies only
    // layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any tree already built, not only one from inflate; it creates no views itself.
   */
  @NonNull
  public static FreadItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child, leaving its id for the error.
    int id;
    // Lookup order decides which error is seen: if both fread_flag and title are missing, only
    // fread_flag is reported, because the break fires at the first null.
    missingId: {
      // findChildViewById searches below the root, never the root itself. A child of another class
      // than the declared one fails at the assignment with ClassCastException rather than being
      // skipped.
      id = R.id.close_title1;
      TextView closeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle1 == null) {
        break missingId;
      }

      id = R.id.close_title2;
      TextView closeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle2 == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime;
      TextView dorecordingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (dorecordingLeftime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecordingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecordingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.fread_flag;
      ImageView freadFlag = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag == null) {
        break missingId;
      }

      id = R.id.fread_flag2;
      ImageView freadFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag2 == null) {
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

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
      if (layDorecording == null) {
        break missingId;
      }

      id = R.id.lay_end;
      RelativeLayout layEnd = ViewBindings.findChildViewById(rootView, id);
      if (layEnd == null) {
        break missingId;
      }

      id = R.id.lay_open;
      ConstraintLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.lay_titile;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.pagenum;
      TextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.rlt_myrecord;
      ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (rltMyrecord == null) {
        break missingId;
      }

      // If several descendants carry R.id.title, findChildViewById returns the first found in
      // traversal order, and only that one is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // The root is cast to LinearLayout here, after all lookups, so a wrong root type fails only
      // once every child has been found.
      return new FreadItemBinding((LinearLayout) rootView, closeTitle1, closeTitle2,
          dorecordingLeftime, dorecordingLeftimeSec, freadFlag, freadFlag2, imgDorecord,
          imgMyrecord, imgTitle, ivSubmit, layClose, layDorecording, layEnd, layOpen, layPlaying,
          layTitle, pageNum, playingLeftime, playingLeftimeSec, rltMyrecord, title, title2,
          tvSubmit, txtDomyrecord, txtMyrecord);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
