/*
 * Binds the paper details info text layout, whose only required child is the TextView under
 * R.id.txt, and exposes its LinearLayout root under two fields. Both inflate overloads end in
 * bind, which throws with the txt id in the message when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for paperdetails_v2_info_txt.xml (LinearLayout root).
 */
public final class PaperDetailsInfoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView text;

  /**
   * The constructor accepts different objects for rootView and contentLayout, but bind always
   * passes the same one for both.
   */
  public PaperDetailsInfoTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paperdetails_v2_info_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before the missing-view check can run.
   */
  @NonNull
  public static PaperDetailsInfoTextBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same instance fills both layout fields, so changes made through either field act on
      // one view.
      return new PaperDetailsInfoTextBinding(contentLayout, contentLayout, text);
    }
    // txt is the only lookup, so when this code runs the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
