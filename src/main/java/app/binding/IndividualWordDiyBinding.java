/*
 * Exposes the views of the activity_individualword_diy layout as typed fields, including a
 * RoundImageView for the ID iv_individualword_home. inflate parses the layout and passes its top
 * view to bind. bind looks up fourteen views by ID in a fixed order and then builds the binding
 * through the constructor. A null result from any lookup ends bind with a NullPointerException, so
 * a binding that is returned has every field set.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndividualWordDiyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from ID dorecoding_leftime. The field and ID spellings differ, so trace it to the
   * layout by the ID.
   */
  @NonNull
  public final TextView dorecodingLeftTime;

  @NonNull
  public final TextView dorecodingLeftTimeSec;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final RoundImageView ivIndividualwordHome;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layPlaying;

  /**
   * The view with ID ll_individualword, distinct from the field rootView, which is the layout's
   * top view returned by getRoot.
   */
  @NonNull
  public final LinearLayout llIndividualword;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  @NonNull
  public final RelativeLayout rlDiy;

  @NonNull
  public final TextView tvIndividualword;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * Only stores references, with no lookups or checks. A caller other than bind must pass views
   * already taken from the same tree, or the fields will not match the layout.
   */
  public IndividualWordDiyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dorecodingLeftTime, @NonNull TextView dorecodingLeftTimeSec,
      @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
      @NonNull RoundImageView ivIndividualwordHome, @NonNull RelativeLayout layDorecording,
      @NonNull RelativeLayout layPlaying, @NonNull LinearLayout llIndividualword,
      @NonNull TextView playingLeftime, @NonNull TextView playingLeftimeSec,
      @NonNull RelativeLayout rlDiy, @NonNull TextView tvIndividualword,
      @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.dorecodingLeftTime = dorecodingLeftTime;
    this.dorecodingLeftTimeSec = dorecodingLeftTimeSec;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.ivIndividualwordHome = ivIndividualwordHome;
    this.layDorecording = layDorecording;
    this.layPlaying = layPlaying;
    this.llIndividualword = llIndividualword;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rlDiy = rlDiy;
    this.tvIndividualword = tvIndividualword;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualWordDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualWordDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent
    // while inflate still returns the layout's own root. With attachToParent true, parent must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_individualword_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualWordDiyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order of the constructor's parameters. For example, if both
    // img_dorecord and rl_diy are absent, only img_dorecord is reported, because its check comes
    // first.
    missingId: {
      id = R.id.dorecoding_leftime;
      TextView dorecodingLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftTime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecodingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftTimeSec == null) {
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

      id = R.id.iv_individualword_home;
      // findChildViewById is generic over the target type, so a view of a different class under
      // this ID would fail with a ClassCastException at this assignment, not with the missing-view
      // message.
      RoundImageView ivIndividualwordHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIndividualwordHome == null) {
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

      id = R.id.ll_individualword;
      LinearLayout llIndividualword = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualword == null) {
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

      id = R.id.rl_diy;
      RelativeLayout rlDiy = ViewBindings.findChildViewById(rootView, id);
      if (rlDiy == null) {
        break missingId;
      }

      id = R.id.tv_individualword;
      TextView tvIndividualword = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualword == null) {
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

      // The cast requires the inflated root to be a LinearLayout. bind accepts any View, so a
      // caller passing another root type fails here.
      return new IndividualWordDiyBinding((LinearLayout) rootView, dorecodingLeftTime,
          dorecodingLeftTimeSec, imgDorecord, imgMyrecord, ivIndividualwordHome, layDorecording,
          layPlaying, llIndividualword, playingLeftime, playingLeftimeSec, rlDiy, tvIndividualword,
          txtDomyrecord, txtMyrecord);
    }
    // Runs only after a break, when id still holds the ID of the failed lookup. getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
