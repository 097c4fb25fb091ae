/*
 * Binds the twolevercmt_radiobtn_layout layout, a LinearLayout root containing a RelativeLayout, a
 * time TextView and an ImageView. inflate creates the layout and hands its root to bind, which
 * finds the three children in order and builds the binding only when all of them exist.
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
 * 录音
 */

public final class VoiceCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView voicePic;

  public VoiceCommentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView timeText, @NonNull ImageView voicePic) {
    this.root = rootView;
    this.voiceLayout = voiceLayout;
    this.timeText = timeText;
    this.voicePic = voicePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; addView runs only when
    // asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.twolevercmt_radiobtn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCommentBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break leaves it on the first missing child.
    int id;
    missingId: {
      id = R.id.lay_voice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voice_pic;
      ImageView voicePic = ViewBindings.findChildViewById(rootView, id);
      if (voicePic == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed.
      return new VoiceCommentBinding((LinearLayout) rootView, voiceLayout, timeText, voicePic);
    }
    // E.g. if time_text is absent, the message ends in id/time_text and voice_pic is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
