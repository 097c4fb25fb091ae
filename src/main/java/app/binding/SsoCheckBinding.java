/*
 * Binds a LinearLayout-rooted layout with three TextViews, found by the ids info, surebtn and
 * title. inflate creates the tree and passes it to bind. bind resolves the three ids in that order
 * and either returns the filled binding or throws for the first id it cannot find.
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

public final class SsoCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names do not match the ids: textL comes from info, confirmButton from surebtn and textB
   * from title. Match them to the layout by id, not by name.
   */
  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView textB;

  public SsoCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView textL,
      @NonNull TextView confirmButton, @NonNull TextView textB) {
    this.rootView = rootView;
    this.textL = textL;
    this.confirmButton = confirmButton;
    this.textB = textB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only sets layout parameters; the view is added to
    // the parent afterwards only when requested.
    View root = inflater.inflate(com.tortetro.mmpublications.R.layout.activity_ssocheck_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      TextView textL = ViewBindings.findChildViewById(rootView, id);
      if (textL == null) {
        break missingId;
      }

      // Typed as TextView, so a view with id surebtn of another class fails with
      // ClassCastException at this assignment.
      id = com.tortetro.mmpublications.R.id.surebtn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new SsoCheckBinding((LinearLayout) rootView, textL, confirmButton, textB);
    }
    // id still holds whichever of info, surebtn or title failed; for example, a missing title
    // yields a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
