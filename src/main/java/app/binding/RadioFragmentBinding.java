/*
 * Binds the fragmentradio_radio layout, rooted at a RelativeLayout, to an image view and three
 * nested bindings of type FragmentRadioFmLineBinding, one per line view. bind finds each line's
 * root view by ID and hands it to FragmentRadioFmLineBinding.bind. The three nested holders
 * therefore share one structure while pointing at different subtrees.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView img;

  /**
   * Bound from the view with R.id.line1; line2 uses R.id.line2 and lineO uses R.id.line3.
   */
  @NonNull
  public final FragmentRadioFmLineBinding lineN;

  @NonNull
  public final FragmentRadioFmLineBinding line2;

  @NonNull
  public final FragmentRadioFmLineBinding lineO;

  public RadioFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView img,
      @NonNull FragmentRadioFmLineBinding lineN, @NonNull FragmentRadioFmLineBinding line2,
      @NonNull FragmentRadioFmLineBinding lineO) {
    this.root = root;
    this.img = img;
    this.lineN = lineN;
    this.line2 = line2;
    this.lineO = lineO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's root. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragmentradio_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      // Found as a plain View with no cast; its type is left to the nested binding's bind.
      View lineN = ViewBindings.findChildViewById(rootView, id);
      if (lineN == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives an existing view; the
      // same pattern repeats for line2 and line3.
      FragmentRadioFmLineBinding binding_lineN = FragmentRadioFmLineBinding.bind(lineN);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      FragmentRadioFmLineBinding binding_line2 = FragmentRadioFmLineBinding.bind(line2);

      id = R.id.line3;
      View lineO = ViewBindings.findChildViewById(rootView, id);
      if (lineO == null) {
        break missingId;
      }
      FragmentRadioFmLineBinding binding_lineO = FragmentRadioFmLineBinding.bind(lineO);

      return new RadioFragmentBinding((RelativeLayout) rootView, img, binding_lineN, binding_line2,
          binding_lineO);
    }
    // id holds img, line1, line2 or line3, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
