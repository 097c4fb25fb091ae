/*
 * Binds a layout with a ConstraintLayout root, holding a RoundImageView and two child views, to
 * typed fields. inflate creates the layout and passes its root to bind. bind casts the root first,
 * then resolves the three children in order and throws an exception naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

/**
 * 题干部分，原文件名：item_sort_question_stem1.xml
 */

public final class SortQuestionStemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind passes the one cast ConstraintLayout into both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundImageView image;

  /**
   * 序号
   */
  @NonNull
  public final TextView indexText;

  /**
   * 填空
   */
  @NonNull
  public final View blankView;

  public SortQuestionStemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RoundImageView image,
      @NonNull TextView indexText, @NonNull View blankView) {
    this.root = rootView;
    this.layout = layout;
    this.image = image;
    this.indexText = indexText;
    this.blankView = blankView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortQuestionStemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortQuestionStemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_question_stem1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortQuestionStemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another class throws ClassCastException even
    // when all children exist.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      return new SortQuestionStemBinding((ConstraintLayout) rootView, layout, image, indexText,
          blankView);
    }
    // Reached only by a break; e.g. a missing v_blank leaves id equal to R.id.v_blank, and the
    // message ends in id/v_blank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
