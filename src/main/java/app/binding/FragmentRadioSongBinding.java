/*
 * Holds typed references to the ten child views of the fragmentradio_song layout, whose root is a
 * RelativeLayout rather than a LinearLayout. inflate builds the layout detached, optionally
 * attaches it to a parent, and passes the root to bind. bind finds each view by id in a fixed
 * order and throws on the first one absent, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class FragmentRadioSongBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout's root, so getRoot returns that type and bind casts
   * the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * line, speedlay and txtlay are RelativeLayout containers, so hiding one of them hides every
   * view inside it. speedtxt, txt1 and txtime are the TextViews whose text callers set.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout speedlay;

  @NonNull
  public final TextView speedtxt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtime;

  @NonNull
  public final RelativeLayout txtlay;

  public FragmentRadioSongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull RelativeLayout line, @NonNull RelativeLayout speedlay, @NonNull TextView speedtxt,
      @NonNull TextView txt1, @NonNull TextView txtime, @NonNull RelativeLayout txtlay) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line = line;
    this.speedlay = speedlay;
    this.speedtxt = speedtxt;
    this.txt1 = txt1;
    this.txtime = txtime;
    this.txtlay = txtlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the fragmentradio_song root itself,
    // never the parent that attachToRoot would return.
    View root = inflater.inflate(R.layout.fragmentradio_song, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise parent.addView throws
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioSongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img through txtlay, each setting id first. The first null breaks out with
    // id left on that view, so if img2 and txtime are both missing only img2 is reported.
    missingId: {
      id = R.id.img;;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line;;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.speedlay;;
      RelativeLayout speedlay = ViewBindings.findChildViewById(rootView, id);
      if (speedlay == null) {
        break missingId;
      }

      id = R.id.speedtxt;;
      TextView speedtxt = ViewBindings.findChildViewById(rootView, id);
      if (speedtxt == null) {
        break missingId;
      }

      id = R.id.txt1;;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtime;;
      TextView txtime = ViewBindings.findChildViewById(rootView, id);
      if (txtime == null) {
        break missingId;
      }

      id = R.id.txtlay;;
      RelativeLayout txtlay = ViewBindings.findChildViewById(rootView, id);
      if (txtlay == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once every lookup has succeeded, so a root of another
      // type fails with ClassCastException after the views were found.
      return new FragmentRadioSongBinding((RelativeLayout) rootView, img, img1, img2, img3, line,
          speedlay, speedtxt, txt1, txtime, txtlay);
    }
    // The failed id becomes a resource name so the NullPointerException message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
