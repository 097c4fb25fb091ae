/*
 * Binds the fragment_puzzle_layout layout: a root LinearLayout, a PuzzleSelector, three image
 * views (one a GifImageView), several LinearLayout rows, and a nested LinePuzzleBinding for an
 * included section. inflate creates the layout and passes its root to bind. bind resolves each ID
 * in order, delegates the line subtree to LinePuzzleBinding.bind, and constructs the binding only
 * after all lookups succeed. Several fields take names that differ from their IDs, so the ID each
 * field comes from is read from bind.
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
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleSelector;

import pl.droidsonroids.gif.GifImageView;

public final class PuzzleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PuzzleSelector puzzleSelector;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GifImageView image3;

  @NonNull
  public final ImageView image33;

  /**
   * Unlike the other fields, this holds a child binding rather than a view; its views are reached
   * through this object.
   */
  @NonNull
  public final LinePuzzleBinding line;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind passes the same LinearLayout as both rootView and container.
   */
  public PuzzleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull PuzzleSelector puzzleSelector, @NonNull ImageView image,
      @NonNull GifImageView image3, @NonNull ImageView image33, @NonNull LinePuzzleBinding line,
      @NonNull LinearLayout rowLayout, @NonNull LinearLayout line2,
      @NonNull LinearLayout secondRowLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.container = container;
    this.puzzleSelector = puzzleSelector;
    this.image = image;
    this.image3 = image3;
    this.image33 = image33;
    this.line = line;
    this.rowLayout = rowLayout;
    this.line2 = line2;
    this.secondRowLayout = secondRowLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here, and attaching is left to attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself doubles as the container
      LinearLayout container = (LinearLayout) rootView;
      // The PuzzleSelector is registered under the ID btn. The image fields follow the same
      // pattern: image comes from img, image3 from img3, and image33 from img33.
      id = R.id.btn;
      PuzzleSelector puzzleSelector = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelector == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img3;
      GifImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because its typed children are resolved by the nested binding
      // below.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Any exception LinePuzzleBinding.bind throws leaves this method directly, bypassing the
      // missingId handler and its message.
      LinePuzzleBinding binding_line = LinePuzzleBinding.bind(line);

      // Field-to-ID mapping: rowLayout comes from line1, line2 from line2, and secondRowLayout
      // from line3.
      id = R.id.line1;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      // This is the last lookup; if only linearLayout is missing, the message names linearLayout
      // after all earlier views were found.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException.
      return new PuzzleLayoutBinding((LinearLayout) rootView, container, puzzleSelector, image,
          image3, image33, binding_line, rowLayout, line2, secondRowLayout, linearLayout);
    }
    // id holds the last ID attempted, so the message names the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
