/*
 * Binds the item_fm_radiolist layout into an object with final references to its root, a SeekBar,
 * five ImageViews, a nested RelativeLayout and three TextViews. The two inflate methods create the
 * view tree and pass it to bind. bind fetches each child by id in declaration order and throws a
 * NullPointerException naming the first id not found. Several fields have names that differ from
 * their ids, so anyone searching the layout must use the id names that bind uses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A binding for layout {@code item_fm_radiolist}.
 */
public final class ItemFmRadiolistBinding implements ViewBinding {
  /**
   * The root of the item. The cast in bind enforces its declared type, RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SeekBar downloadBar;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * A child RelativeLayout found by R.id.laylay; it is not the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  public ItemFmRadiolistBinding(@NonNull RelativeLayout root, @NonNull SeekBar downloadBar,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull RelativeLayout layout,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.root = root;
    this.downloadBar = downloadBar;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.layout = layout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFmRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item's root, not parent. A non-null parent
    // still supplies layout params. attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_fm_radiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmRadiolistBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // The id downingbar is bound to the field downloadBar.
      id = R.id.downingbar;
      SeekBar downloadBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadBar == null) {
        break missingId;
      }

      // The id img maps to img1, while img2 to img5 keep their id names.
      id = R.id.img;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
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

      id = R.id.laylay;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all ten children were found.
      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      return new ItemFmRadiolistBinding((RelativeLayout) rootView, downloadBar, img1, img2, img3,
          img4, img5, layout, txt1, txt2, txt3);
    }
    // For example, if img3 is absent, id is R.id.img3 and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
