/*
 * Binds the item_dalmetec_layout row and keeps a final reference to its root LinearLayout and to
 * each required child. The inflate overloads build the view tree detached, optionally add it to a
 * parent, and pass the root to bind, which is also the entry point for a view inflated elsewhere.
 * bind looks the children up one by one in a fixed order and builds the binding only once every
 * one is found. Otherwise it throws with the resource name of the first one missing. The children
 * are TextViews, ImageViews and RelativeLayouts, so the constructor takes long runs of same-typed
 * arguments.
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

/**
 * Binding for R.layout.item_dalmetec_layout. All 23 children are required, so the item XML must
 * contain every id below.
 */
public final class DalmeTecItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and cast from the inflated view only after all children
   * resolve.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * closeTitle1 and closeTitle2 are bound from R.id.close_title1 and R.id.close_title2.
   */
  @NonNull
  public final TextView closeTitle1;

  @NonNull
  public final TextView closeTitle2;

  /**
   * Bound from R.id.dorecoding_leftime; dorecordLeftTimeSec below comes from
   * R.id.dorecoding_leftime_sec.
   */
  @NonNull
  public final TextView dorecordLeftTime;

  @NonNull
  public final TextView dorecordLeftTimeSec;

  /**
   * freadFlag and freadFlag2 are separate ImageViews, bound from R.id.fread_flag and
   * R.id.fread_flag2.
   */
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

  /**
   * The six RelativeLayout fields from layClose to layTitle each come from the lay_ id with the
   * same stem. The exception is layTitle, which comes from R.id.lay_titile.
   */
  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final RelativeLayout layRecord;

  @NonNull
  public final RelativeLayout layTitle;

  /**
   * Bound from R.id.pagenum.
   */
  @NonNull
  public final TextView pagenum;

  /**
   * Bound from R.id.playing_leftime; playingLeftimeSec below comes from R.id.playing_leftime_sec.
   */
  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  /**
   * Bound from R.id.rlt_dorecord and typed as ImageView, so the view under that id must be an
   * ImageView or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final ImageView rltDorecord;

  /**
   * Bound from R.id.title, not from an id named text; title2 below comes from R.id.title2.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * With 23 positional arguments, many of the same type, a swap between two TextViews or two
   * RelativeLayouts compiles but binds fields to the wrong views. The order here must match the
   * call in bind.
   */
  public DalmeTecItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeTitle1, @NonNull TextView closeTitle2,
      @NonNull TextView dorecordLeftTime, @NonNull TextView dorecordLeftTimeSec,
      @NonNull ImageView freadFlag, @NonNull ImageView freadFlag2, @NonNull ImageView imgDorecord,
      @NonNull ImageView imgMyrecord, @NonNull ImageView imgTitle,
      @NonNull RelativeLayout layClose, @NonNull RelativeLayout layDorecording,
      @NonNull RelativeLayout layOpen, @NonNull RelativeLayout layPlaying,
      @NonNull RelativeLayout layRecord, @NonNull RelativeLayout layTitle,
      @NonNull TextView pagenum, @NonNull TextView playingLeftime,
      @NonNull TextView playingLeftimeSec, @NonNull ImageView rltDorecord,
      @NonNull TextView text, @NonNull TextView title2, @NonNull TextView txtDomyrecord,
      @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.closeTitle1 = closeTitle1;
    this.closeTitle2 = closeTitle2;
    this.dorecordLeftTime = dorecordLeftTime;
    this.dorecordLeftTimeSec = dorecordLeftTimeSec;
    this.freadFlag = freadFlag;
    this.freadFlag2 = freadFlag2;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.imgTitle = imgTitle;
    this.layClose = layClose;
    this.layDorecording = layDorecording;
    this.layOpen = layOpen;
    this.layPlaying = layPlaying;
    this.layRecord = layRecord;
    this.layTitle = layTitle;
    this.pagenum = pagenum;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltDorecord = rltDorecord;
    this.text = text;
    this.title2 = title2;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalmeTecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalmeTecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_dalmetec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalmeTecItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing. Each
      // assignment casts the found view to the local's declared type, so a view of another class
      // under an id throws ClassCastException at that step.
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
      TextView dorecordLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (dorecordLeftTime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecordLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecordLeftTimeSec == null) {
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

      id = R.id.lay_open;
      RelativeLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      // The id keeps the spelling lay_titile; renaming it in the layout needs the same change here
      // for R.id to resolve.
      id = R.id.lay_titile;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.pagenum;
      TextView pagenum = ViewBindings.findChildViewById(rootView, id);
      if (pagenum == null) {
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

      id = R.id.rlt_dorecord;
      ImageView rltDorecord = ViewBindings.findChildViewById(rootView, id);
      if (rltDorecord == null) {
        break missingId;
      }

      // The field named text is filled from R.id.title.
      id = R.id.title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      // The root is cast only after all 23 lookups succeed, so any missing child is reported
      // before a root of the wrong type would be.
      return new DalmeTecItemBinding((LinearLayout) rootView, closeTitle1, closeTitle2,
          dorecordLeftTime, dorecordLeftTimeSec, freadFlag, freadFlag2, imgDorecord, imgMyrecord,
          imgTitle, layClose, layDorecording, layOpen, layPlaying, layRecord, layTitle, pagenum,
          playingLeftime, playingLeftimeSec, rltDorecord, text, title2, txtDomyrecord, txtMyrecord);
    }
    // For example, if lay_open and pagenum are both absent, lay_open is checked first, so only it
    // is named, as a resource name ending in id/lay_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
