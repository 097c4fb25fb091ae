/*
 * Binds the empty_list_layout view tree to typed fields: a LinearLayout root with an image, a
 * nested LinearLayout and a text view. Inflation delegates to bind, which checks the ids img1,
 * nonelay and txt1 in that order and throws naming the first absent one. A returned binding
 * therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout noneLay;

  @NonNull
  public final TextView txt1;

  public EmptyListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull LinearLayout noneLay, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.noneLay = noneLay;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root keeps layout params suited to
    // that parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The resource id is spelled nonelay in lowercase while the field is noneLay; the lookup
      // must use the resource spelling.
      id = R.id.nonelay;
      LinearLayout noneLay = ViewBindings.findChildViewById(rootView, id);
      if (noneLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new EmptyListLayoutBinding((LinearLayout) rootView, img1, noneLay, txt1);
    }
    // Only reached through a break, when the id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
