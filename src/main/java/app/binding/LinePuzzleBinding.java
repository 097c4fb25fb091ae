/*
 * Binds line_puzzle_layout, a LinearLayout root holding six ImageViews with IDs line_v1 to
 * line_v6, to six fields in the same order. The inflate overloads create the tree and pass it to
 * bind. bind searches for the six children one after another and builds the instance only when all
 * are found. Otherwise it throws a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class LinePuzzleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lineV1;

  @NonNull
  public final ImageView lineV2;

  @NonNull
  public final ImageView lineV3;

  @NonNull
  public final ImageView lineV4;

  @NonNull
  public final ImageView lineV5;

  @NonNull
  public final ImageView lineV6;

  public LinePuzzleBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineV1,
      @NonNull ImageView lineV2, @NonNull ImageView lineV3, @NonNull ImageView lineV4,
      @NonNull ImageView lineV5, @NonNull ImageView lineV6) {
    this.rootView = rootView;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.lineV6 = lineV6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout params. Attaching happens by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.line_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePuzzleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order from line_v1 to line_v6, and id is set before each one. If both
    // line_v3 and line_v5 are absent, the message names line_v3, the first one reached.
    missingId: {
      id = R.id.line_v1;
      ImageView lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.line_v2;
      ImageView lineV2 = ViewBindings.findChildViewById(rootView, id);
      if (lineV2 == null) {
        break missingId;
      }

      id = R.id.line_v3;
      ImageView lineV3 = ViewBindings.findChildViewById(rootView, id);
      if (lineV3 == null) {
        break missingId;
      }

      id = R.id.line_v4;
      ImageView lineV4 = ViewBindings.findChildViewById(rootView, id);
      if (lineV4 == null) {
        break missingId;
      }

      id = R.id.line_v5;
      ImageView lineV5 = ViewBindings.findChildViewById(rootView, id);
      if (lineV5 == null) {
        break missingId;
      }

      id = R.id.line_v6;
      ImageView lineV6 = ViewBindings.findChildViewById(rootView, id);
      if (lineV6 == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view exception.
      return new LinePuzzleBinding((LinearLayout) rootView, lineV1, lineV2, lineV3, lineV4, lineV5,
          lineV6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
