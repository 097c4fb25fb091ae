/*
 * Wraps the audiotextview_layout layout, a LinearLayout root, in a holder exposing the TextView
 * with id img. The inflate methods inflate unattached, optionally add the root to a parent, and
 * pass it to bind, which throws if that one child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding class for layout/audiotextview_layout.xml.
 */
public final class AudioTextViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is typed as a TextView, so a view with id img of another type makes the generic lookup
   * throw ClassCastException.
   */
  @NonNull
  public final TextView img;

  public AudioTextViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiotextview_layout, parent, false);
    // attachToParent true requires a non-null parent, because the root is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means img was absent.
    missingId: {
      id = R.id.img;
      TextView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new AudioTextViewLayoutBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
