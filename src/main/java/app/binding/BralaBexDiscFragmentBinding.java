/*
 * Turns a bralabex_disc_fragment_layout view tree into a binding holding the root and its disc
 * image. inflate builds the tree unattached, adds it to the parent only when asked, and passes it
 * to bind. bind finds the image below the root and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.bralabex_disc_fragment_layout. Its root is a RelativeLayout with one required
 * CircleImageView child.
 */
public final class BralaBexDiscFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleDiscImg;

  public BralaBexDiscFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleDiscImg) {
    this.rootView = rootView;
    this.circleDiscImg = circleDiscImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BralaBexDiscFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BralaBexDiscFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bralabex_disc_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralaBexDiscFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for the missing case: break skips the return and leaves id
    // set to the id that was not found.
    missingId: {
      id = R.id.circlediscimg;
      CircleImageView circleDiscImg = ViewBindings.findChildViewById(rootView, id);
      if (circleDiscImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BralaBexDiscFragmentBinding((RelativeLayout) rootView, circleDiscImg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
