/*
 * Holds typed references to the views of R.layout.bar_media_controller2. Either inflate overload
 * creates the hierarchy and hands its root to bind. bind looks up 23 required child ids in a fixed
 * order and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing id. The root must be a RelativeLayout and is stored twice, as root and as layout. All
 * fields are final and are set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarMediaControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same object as root, since bind casts rootView for both. There is no separate layout view, so
   * changes made through either field affect the one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView fastForward1;

  @NonNull
  public final ImageView fastForward2;

  @NonNull
  public final ImageView rewind1;

  @NonNull
  public final ImageView rewind2;

  @NonNull
  public final RelativeLayout lay11;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout mp11;

  @NonNull
  public final RelativeLayout mp2;

  @NonNull
  public final RelativeLayout mp3;

  @NonNull
  public final RelativeLayout mp4;

  @NonNull
  public final RelativeLayout mp5;

  @NonNull
  public final RelativeLayout mp6;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  /**
   * Stores the given references as they are, with no checks. Only bind guarantees that every
   * argument is a found view, so direct callers must supply non-null views themselves.
   */
  public BarMediaControllerBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView fastForward1, @NonNull ImageView fastForward2,
      @NonNull ImageView rewind1, @NonNull ImageView rewind2, @NonNull RelativeLayout lay11,
      @NonNull RelativeLayout lay2, @NonNull RelativeLayout mp11, @NonNull RelativeLayout mp2,
      @NonNull RelativeLayout mp3, @NonNull RelativeLayout mp4, @NonNull RelativeLayout mp5,
      @NonNull RelativeLayout mp6, @NonNull RelativeLayout rlSpeed, @NonNull SeekBar seekbar,
      @NonNull TextView tvSpeed, @NonNull TextView txt11, @NonNull TextView txt2) {
    this.root = root;
    this.layout = layout;
    this.img11 = img11;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.fastForward1 = fastForward1;
    this.fastForward2 = fastForward2;
    this.rewind1 = rewind1;
    this.rewind2 = rewind2;
    this.lay11 = lay11;
    this.lay2 = lay2;
    this.mp11 = mp11;
    this.mp2 = mp2;
    this.mp3 = mp3;
    this.mp4 = mp4;
    this.mp5 = mp5;
    this.mp6 = mp6;
    this.rlSpeed = rlSpeed;
    this.seekbar = seekbar;
    this.tvSpeed = tvSpeed;
    this.txt11 = txt11;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_width and layout_height of the root element are not
   * turned into LayoutParams. Use the three-argument form with a parent when those sizes matter.
   */
  @NonNull
  public static BarMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies LayoutParams here. With
    // true, LayoutInflater would return the parent instead of the new root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.bar_media_controller2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarMediaControllerBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root element that is not a RelativeLayout therefore
    // fails with ClassCastException rather than the missing-id error.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id holds the
    // first missing view. When several views are absent, the lookup order decides which id is
    // reported.
    missingId: {
      id = R.id.img11;
      // findChildViewById searches the descendants of rootView, not rootView itself. The generic
      // result is cast to ImageView by this assignment, so a view with this id but another type
      // throws ClassCastException.
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      // Field names drop the iv_ prefix of the ids: iv_fast_forward1 maps to fastForward1, and the
      // other three follow the same pattern.
      id = R.id.iv_fast_forward1;
      ImageView fastForward1 = ViewBindings.findChildViewById(rootView, id);
      if (fastForward1 == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward2;
      ImageView fastForward2 = ViewBindings.findChildViewById(rootView, id);
      if (fastForward2 == null) {
        break missingId;
      }

      id = R.id.iv_rewind1;
      ImageView rewind1 = ViewBindings.findChildViewById(rootView, id);
      if (rewind1 == null) {
        break missingId;
      }

      id = R.id.iv_rewind2;
      ImageView rewind2 = ViewBindings.findChildViewById(rootView, id);
      if (rewind2 == null) {
        break missingId;
      }

      id = R.id.lay11;
      RelativeLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.mp11;
      RelativeLayout mp11 = ViewBindings.findChildViewById(rootView, id);
      if (mp11 == null) {
        break missingId;
      }

      id = R.id.mp2;
      RelativeLayout mp2 = ViewBindings.findChildViewById(rootView, id);
      if (mp2 == null) {
        break missingId;
      }

      id = R.id.mp3;
      RelativeLayout mp3 = ViewBindings.findChildViewById(rootView, id);
      if (mp3 == null) {
        break missingId;
      }

      id = R.id.mp4;
      RelativeLayout mp4 = ViewBindings.findChildViewById(rootView, id);
      if (mp4 == null) {
        break missingId;
      }

      id = R.id.mp5;
      RelativeLayout mp5 = ViewBindings.findChildViewById(rootView, id);
      if (mp5 == null) {
        break missingId;
      }

      id = R.id.mp6;
      RelativeLayout mp6 = ViewBindings.findChildViewById(rootView, id);
      if (mp6 == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. rootView is cast again for root, which is the
      // same object already held in layout.
      return new BarMediaControllerBinding((RelativeLayout) rootView, layout, img11, img2, img3,
          img4, img5, img6, fastForward1, fastForward2, rewind1, rewind2, lay11, lay2, mp11, mp2,
          mp3, mp4, mp5, mp6, rlSpeed, seekbar, tvSpeed, txt11, txt2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing seekbar gives a message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so a caller that wants to handle a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
