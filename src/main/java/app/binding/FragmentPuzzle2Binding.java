/*
 * Binds the fragment_puzzle2_layout tree, whose root LinearLayout is exposed twice, as root and as
 * container. inflate() creates the tree and hands it to bind(). bind() checks each required child
 * by id in a fixed order, binds the included line view through its own binding class and builds
 * the result from them. A missing child makes bind() throw a NullPointerException with that
 * child's resource name. A root of another type fails at the very first cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleSelector;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentPuzzle2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root: bind() passes the one cast root view for both, so there is no separate
   * container lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found by the id btn and typed as PuzzleSelector, so the layout must declare that view class
   * there.
   */
  @NonNull
  public final PuzzleSelector puzzleSelector;

  @NonNull
  public final RelativeLayout drawBackground;

  @NonNull
  public final ImageView image;

  /**
   * Found by the id img3 and typed as a GifImageView; image33 comes from img33 as a plain
   * ImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView image33;

  /**
   * Nested binding built from the included view with id line.
   */
  @NonNull
  public final LinePuzzle3Binding lineBinding;

  /**
   * line1 to line3 are plain LinearLayouts found directly in this tree, separate from the included
   * view held in lineBinding.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentPuzzle2Binding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull PuzzleSelector puzzleSelector, @NonNull RelativeLayout drawBackground,
      @NonNull ImageView image, @NonNull GifImageView gifImage, @NonNull ImageView image33,
      @NonNull LinePuzzle3Binding lineBinding, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout linearLayout) {
    this.root = root;
    this.container = container;
    this.puzzleSelector = puzzleSelector;
    this.drawBackground = drawBackground;
    this.image = image;
    this.gifImage = gifImage;
    this.image33 = image33;
    this.lineBinding = lineBinding;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPuzzle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_puzzle2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and needs no id, so a non-LinearLayout root throws
      // ClassCastException rather than reaching the missing-id path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn;
      PuzzleSelector puzzleSelector = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelector == null) {
        break missingId;
      }

      id = R.id.draw_bg;
      RelativeLayout drawBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawBackground == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img3;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Only runs once the line view exists, so the nested bind() always receives a non-null view.
      LinePuzzle3Binding lineBinding = LinePuzzle3Binding.bind(line);

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // container is passed twice, filling both the root and the container parameters.
      return new FragmentPuzzle2Binding(container, container, puzzleSelector, drawBackground,
          image, gifImage, image33, lineBinding, line1, line2, line3, linearLayout);
    }
    // With img3 missing, for example, id holds R.id.img3 and the message names it; the lookups
    // after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
