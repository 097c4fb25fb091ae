/*
 * Binds the fragment_draw_words layout: a RelativeLayout root holding three ImageViews and one
 * PaintBrushView from the app's draw package. inflate builds the tree and hands it to bind, which
 * resolves the four children in order and throws for the first one missing. A returned binding
 * therefore has all four fields set.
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
import com.tortetro.mmpublications.activity.courseactivity.draw.view.PaintBrushView;

public final class DrawWordsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRestart;

  /**
   * Typed as PaintBrushView, so the view under id pbv must be that class or a subclass.
   */
  @NonNull
  public final PaintBrushView pbv;

  public DrawWordsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBg, @NonNull ImageView ivRestart, @NonNull PaintBrushView pbv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivRestart = ivRestart;
    this.pbv = pbv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawWordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawWordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only lends LayoutParams. The root joins it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_draw_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawWordsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.pbv;
      // If the view found for pbv is some other class, the assignment to this variable throws
      // ClassCastException instead of taking the missing-view path.
      PaintBrushView pbv = ViewBindings.findChildViewById(rootView, id);
      if (pbv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new DrawWordsFragmentBinding((RelativeLayout) rootView, iv, ivBg, ivRestart, pbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
