/*
 * Holds typed references to the children of the borrow_diss_list layout, whose root is a
 * LinearLayout, so callers read fields instead of searching by id. Both inflate overloads inflate
 * the layout without attaching it, may add it to a parent, then pass the root to bind. Bind
 * resolves each child and either builds the binding or throws. The constructor sets every field
 * once, so a binding stays tied to the views it was built from.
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

public final class BorrowDissListBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout so getRoot returns it without a
   * cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bookDissContent;

  @NonNull
  public final TextView bookDissTime;

  @NonNull
  public final TextView bookDissUser;

  @NonNull
  public final ImageView borrowDissIcon;

  public BorrowDissListBinding(@NonNull LinearLayout root, @NonNull TextView bookDissContent,
      @NonNull TextView bookDissTime, @NonNull TextView bookDissUser,
      @NonNull ImageView borrowDissIcon) {
    this.root = root;
    this.bookDissContent = bookDissContent;
    this.bookDissTime = bookDissTime;
    this.bookDissUser = bookDissUser;
    this.borrowDissIcon = borrowDissIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BorrowDissListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // came back null. The lookup order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.book_diss_content;
      TextView bookDissContent = ViewBindings.findChildViewById(rootView, R.id.book_diss_content);
      if (bookDissContent == null) {
        break missingId;
      }

      id = R.id.book_diss_time;
      TextView bookDissTime = ViewBindings.findChildViewById(rootView, R.id.book_diss_time);
      if (bookDissTime == null) {
        break missingId;
      }

      id = R.id.book_diss_user;
      TextView bookDissUser = ViewBindings.findChildViewById(rootView, R.id.book_diss_user);
      if (bookDissUser == null) {
        break missingId;
      }

      id = R.id.borrow_dissIcon;
      ImageView borrowDissIcon = ViewBindings.findChildViewById(rootView, R.id.borrow_dissIcon);
      if (borrowDissIcon == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new BorrowDissListBinding((LinearLayout) rootView, bookDissContent, bookDissTime,
          bookDissUser, borrowDissIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BorrowDissListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowDissListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root, not the parent, so bind
    // gets the right view. Layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.borrow_diss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
