/*
 * Inflates a list row layout and keeps typed, final references to its root and four child views,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which resolves every child
 * by id and either builds the instance or throws. bind can also be called on a row view inflated
 * elsewhere, as long as that view's root is a LinearLayout.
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
 * View binding implementation for the cache list item layout.
 */
public final class CourseCacheItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView deleteFlag;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonSize;

  /**
   * Stores the given views as they are; all checking happens in bind, so a direct caller must pass
   * the matching children itself.
   */
  public CourseCacheItemBinding(@NonNull LinearLayout containerLayout, @NonNull ImageView delFlag,
      @NonNull View fgLine, @NonNull TextView name, @NonNull TextView size) {
    this.rootLayout = containerLayout;
    this.deleteFlag = delFlag;
    this.divider = fgLine;
    this.lessonName = name;
    this.lessonSize = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CourseCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params while inflate returns the row itself, which bind needs, rather than the
    // parent. When attachToParent is true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_coursecachelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCacheItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and leaves id holding the lookup that
    // failed; for example, if lesson_name is absent, id equals R.id.lesson_name when control
    // reaches the throw.
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.layline;
      View fgLine = ViewBindings.findChildViewById(rootView, id);
      if (fgLine == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lesson_size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CourseCacheItemBinding((LinearLayout) rootView, delFlag, fgLine, name, size);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
