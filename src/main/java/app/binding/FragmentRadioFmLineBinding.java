/*
 * Binds the fragment_radio_fm_line layout to typed fields: a RelativeLayout root holding a status
 * image and three other views. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each child by id and fails with the resource name of the first one missing. The
 * constructor only stores what bind found.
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

public final class FragmentRadioFmLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView fmSongStatus;

  @NonNull
  public final TextView txt1;

  /**
   * Declared as a plain View, not a TextView like its neighbours. Any view type under txt2 binds,
   * and callers need a cast to use text methods on it.
   */
  @NonNull
  public final View txt2;

  @NonNull
  public final TextView txt3;

  public FragmentRadioFmLineBinding(@NonNull RelativeLayout root, @NonNull ImageView fmSongStatus,
      @NonNull TextView txt1, @NonNull View txt2, @NonNull TextView txt3) {
    this.root = root;
    this.fmSongStatus = fmSongStatus;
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
  public static FragmentRadioFmLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioFmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_fm_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioFmLineBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    missingId: {
      // The id is spelled fm_song_stauts while the field is fmSongStatus. The lookup depends on
      // the resource spelling, so renaming the id in the layout without changing this reference
      // breaks binding.
      id = R.id.fm_song_stauts;
      ImageView fmSongStatus = ViewBindings.findChildViewById(rootView, id);
      if (fmSongStatus == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      View txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentRadioFmLineBinding((RelativeLayout) rootView, fmSongStatus, txt1, txt2,
          txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
