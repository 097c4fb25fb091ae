/*
 * Wraps the fragment_syllable layout in a holder for its RelativeLayout root and twelve named
 * views. Its root is also exposed as the lay1 field. Both inflate overloads inflate the layout and
 * hand the result to bind, which fetches every other view by id. bind throws on the first id it
 * cannot find.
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

public final class FragmentSyllableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The c1 and c2 fields are RelativeLayouts while c3 and c4 are TextViews. Each field's type
   * fixes what the view under that id must be.
   */
  @NonNull
  public final RelativeLayout c1;

  @NonNull
  public final RelativeLayout c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * This field holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RelativeLayout lay5;

  @NonNull
  public final TextView txt1;

  /**
   * The constructor stores whatever it receives; rootView and lay1 are separate parameters even
   * though bind gives them the same view.
   */
  public FragmentSyllableBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout c1,
      @NonNull RelativeLayout c2, @NonNull TextView c3, @NonNull TextView c4,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3, @NonNull RelativeLayout lay4,
      @NonNull RelativeLayout lay5, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.img2 = img2;
    this.img3 = img3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyllableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyllableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView only when requested, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.fragment_syllable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the failed id. The thrown message therefore
    // names the first view that is absent, in the order written.
    missingId: {
      id = R.id.c1;
      RelativeLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      RelativeLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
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

      // lay1 is not looked up among the children; the root itself is taken, so no id check applies
      // to it. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout lay1 = (RelativeLayout) rootView;

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // lay1 fills both the root slot and the lay1 slot, so getRoot() and lay1 return the same
      // view. Changes made through either affect the whole layout.
      return new FragmentSyllableBinding(lay1, c1, c2, c3, c4, img2, img3, lay1, lay2,
          lay3, lay4, lay5, txt1);
    }
    // The id is turned into its package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
