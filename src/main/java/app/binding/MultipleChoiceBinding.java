/*
 * Binds the fragment_multiple_choice layout, exposing a rounded image, two icons, an audio row, a
 * list, a problem text and a separator view as typed final fields. inflate creates the tree and
 * calls bind on its root; bind can also be applied to a tree that already exists. bind checks
 * seven child IDs in a set order and throws on the first one missing, so every field of a built
 * binding is non-null. The root is cast to LinearLayout rather than looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class MultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final ImageView hornIcon;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final View divider;

  public MultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView roundImage, @NonNull ImageView audioIcon,
      @NonNull ImageView hornIcon, @NonNull LinearLayout audioLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView problemText, @NonNull View divider) {
    this.rootView = rootView;
    this.roundImage = roundImage;
    this.audioIcon = audioIcon;
    this.hornIcon = hornIcon;
    this.audioLayout = audioLayout;
    this.recyclerView = recyclerView;
    this.problemText = problemText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; attaching is left to addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failed ID; e.g. iv and iv_audio
    // found but iv_horn missing puts iv_horn's resource name in the exception.
    missingId: {
      // The short ID iv backs the field roundImage, so the layout and Java names do not match.
      id = R.id.iv;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView hornIcon = ViewBindings.findChildViewById(rootView, id);
      if (hornIcon == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView problemText = ViewBindings.findChildViewById(rootView, id);
      if (problemText == null) {
        break missingId;
      }

      // The ID view backs the field divider, typed as View with no narrower class.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MultipleChoiceBinding((LinearLayout) rootView, roundImage, audioIcon, hornIcon,
          audioLayout, recyclerView, problemText, divider);
    }
    // Any missing child ends here; getResourceName turns the integer ID into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
