/*
 * Binds the views of the item_example_sentence layout: two ImageViews, two TextViews and the top
 * LinearLayout. The inflate methods create the tree and defer to bind, which checks each child by
 * id in order and throws with the first missing id's name. The root is exposed twice, as rootView
 * and llContainer.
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

/**
 * View binding for the item_example_sentence layout.
 */
public final class ItemExampleSentenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivSay;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvExampleSentence;

  @NonNull
  public final TextView tvPosition;

  public ItemExampleSentenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListen,
      @NonNull ImageView ivSay, @NonNull LinearLayout llContainer,
      @NonNull TextView tvExampleSentence, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivListen = ivListen;
    this.ivSay = ivSay;
    this.llContainer = llContainer;
    this.tvExampleSentence = tvExampleSentence;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts.
    // Adding to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_example_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleSentenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_say;
      ImageView ivSay = ViewBindings.findChildViewById(rootView, id);
      if (ivSay == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so it cannot match the root
      // itself. The container is therefore taken by casting the root, which makes llContainer and
      // rootView the same object, and there is no missing-id check for it.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_example_sentence;
      TextView tvExampleSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleSentence == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llContainer, a second time; both casts
      // require a LinearLayout at the top.
      return new ItemExampleSentenceBinding((LinearLayout) rootView, ivListen, ivSay, llContainer,
          tvExampleSentence, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
