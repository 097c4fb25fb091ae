/*
 * Binds a layout rooted in a RelativeLayout that holds an image and a SpanTextView from the app's
 * own activity package. inflate creates the view and passes it to bind. bind resolves both
 * children by id and builds the instance, or throws naming the first id not found.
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
import com.tortetro.mmpublications.activity.courseactivity.garbedor.doer.SpanTextView;

public final class TalvoLinBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's SpanTextView, so the view under id txt must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SpanTextView spanText;

  public TalvoLinBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull SpanTextView txt) {
    this.rootLayout = rootView;
    this.image = image;
    this.spanText = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TalvoLinBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvoLinBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this root rather than the parent; addView attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talvolin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvoLinBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If img1 is missing, the break happens before txt is tried, so only img1 is reported.
    missingId: {
      id = R.id.img1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new TalvoLinBinding2((RelativeLayout) rootView, image, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
