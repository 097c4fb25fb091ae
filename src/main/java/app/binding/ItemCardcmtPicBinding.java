/*
 * Binds the item_cardcmt_pic layout to final fields: a LinearLayout root holding two images, a
 * RelativeLayout and a text view. inflate builds the tree and hands the root to bind. bind
 * searches for img1, img2, lay1 and txt2 in that order. It returns a binding only if all four
 * exist and otherwise throws with the name of the first that does not.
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

public final class ItemCardcmtPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final TextView txt2;

  public ItemCardcmtPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull RelativeLayout lay1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.lay1 = lay1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardcmtPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardcmtPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // matching that parent. The add is left to the attachToParent branch or to the caller.
    View root = inflater.inflate(R.layout.item_cardcmt_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardcmtPicBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root. Changing the layout's root type requires
      // this cast and the rootView field type to change together.
      return new ItemCardcmtPicBinding((LinearLayout) rootView, img1, img2, lay1, txt2);
    }
    // The exception is a NullPointerException even though the cause is a missing layout entry. Its
    // message ends in :id/lay1 when lay1 is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
