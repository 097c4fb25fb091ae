/*
 * Binds the clock_new layout: inflate() builds the view tree and bind() looks up the three
 * required children in order. On success it returns a binding whose root is the FrameLayout at the
 * top of the tree. Any missing child stops the lookups and produces a NullPointerException naming
 * that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ClockNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView digitalTime;

  @NonNull
  public final View clockFace;

  @NonNull
  public final ImageView clockFaceHour;

  public ClockNewBinding(@NonNull FrameLayout root, @NonNull TextView digitalTime,
      @NonNull View clockFace, @NonNull ImageView clockFaceHour) {
    this.root = root;
    this.digitalTime = digitalTime;
    this.clockFace = clockFace;
    this.clockFaceHour = clockFaceHour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind() always gets the layout root
    // rather than the parent; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.clock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order digital time, face, hour; the first one that comes back null
    // decides which id the error names.
    missingId: {
      id = R.id.clock_digital_time;
      TextView digitalTime = ViewBindings.findChildViewById(rootView, id);
      if (digitalTime == null) {
        break missingId;
      }

      id = R.id.clock_face;
      View clockFace = ViewBindings.findChildViewById(rootView, id);
      if (clockFace == null) {
        break missingId;
      }

      id = R.id.clock_face_hour;
      ImageView clockFaceHour = ViewBindings.findChildViewById(rootView, id);
      if (clockFaceHour == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ClockNewBinding((FrameLayout) rootView, digitalTime, clockFace, clockFaceHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
