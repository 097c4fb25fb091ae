/*
 * Gives typed access to the paperdetails_imagelink layout: a LinearLayout root holding a CardView,
 * a LinearLayout container, two ImageViews and two TextViews. The inflate overloads create the
 * tree from the layout and delegate to bind, which resolves the six children by id in a fixed
 * order and only then calls the constructor. Any absent child ends bind with a
 * NullPointerException naming that id, so a binding returned by bind has all six children present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PaperDetailsImageLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  public PaperDetailsImageLinkBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout container, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull TextView txt, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.img = img;
    this.img2 = img2;
    this.txt = txt;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperDetailsImageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout parameters; addView attaches
    // it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.paperdetails_imagelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailsImageLinkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      // Order decides the error: if both cardView and txt2 are absent, the exception names
      // cardView because its lookup comes first.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container lookup uses the id declared in the Material Components library's R rather
      // than the app's R, so the layout's container element must carry that id.
      id = com.google.android.material.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PaperDetailsImageLinkBinding((LinearLayout) rootView, cardView, container, img,
          img2, txt, txt2);
    }
    // If txt2 alone is missing, id still holds its value from the last assignment, and the message
    // ends in id/txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
