/*
 * Binds the fragment_epr_homepage layout, rooted at a FrameLayout, to typed fields for a
 * LinearLayout, an image, two RelativeLayouts, a nested FrameLayout and a text view. inflate
 * produces the tree and routes it through bind. bind resolves each child ID in turn and either
 * returns the holder or throws naming the first absent ID. There are two FrameLayout fields: root
 * is the whole layout, while layLay is a child found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EprHomepageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout homeLay;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layPlay;

  @NonNull
  public final RelativeLayout layRead;

  /**
   * Found under R.id.laylay. It is distinct from root, which is the top-level FrameLayout and is
   * never looked up by ID.
   */
  @NonNull
  public final FrameLayout layLay;

  @NonNull
  public final TextView txt1;

  public EprHomepageBinding(@NonNull FrameLayout root, @NonNull LinearLayout homeLay,
      @NonNull ImageView imgVoice, @NonNull RelativeLayout layPlay,
      @NonNull RelativeLayout layRead, @NonNull FrameLayout layLay, @NonNull TextView txt1) {
    this.root = root;
    this.homeLay = homeLay;
    this.imgVoice = imgVoice;
    this.layPlay = layPlay;
    this.layRead = layRead;
    this.layLay = layLay;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EprHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EprHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root. Attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epr_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EprHomepageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.home_lay;
      LinearLayout homeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLay == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.lay_play;
      RelativeLayout layPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.lay_read;
      RelativeLayout layRead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layRead == null) {
        break missingId;
      }

      id = R.id.laylay;
      FrameLayout layLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new EprHomepageBinding((FrameLayout) rootView, homeLay, imgVoice, layPlay, layRead,
          layLay, txt1);
    }
    // The resource name of the failed ID, in package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
