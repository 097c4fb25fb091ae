/*
 * Binds the item_image_answer layout to final fields: a RelativeLayout root with a plain ImageView
 * and a RoundImageView. bind looks up the two children and throws naming the first one missing. It
 * then casts the root again as container, so in a binding made by bind, root and container are
 * always the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class ItemImageAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The field is named image but is found under the iv id, so searching the layout for an image id
   * finds nothing.
   */
  @NonNull
  public final ImageView image;

  /**
   * RoundImageView is the app's own view type from its customer package. The view under iv_answer
   * must be one, or the typed assignment in bind fails.
   */
  @NonNull
  public final RoundImageView ivAnswer;

  @NonNull
  public final RelativeLayout container;

  public ItemImageAnswerBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull RoundImageView ivAnswer, @NonNull RelativeLayout container) {
    this.root = root;
    this.image = image;
    this.ivAnswer = ivAnswer;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAnswerBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      RoundImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      // Container needs no lookup because it is the root itself; the cast fails if the root is not
      // a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemImageAnswerBinding((RelativeLayout) rootView, image, ivAnswer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
