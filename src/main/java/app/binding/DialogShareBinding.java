/*
 * Binds the dialog_share layout, whose ConstraintLayout root holds two required LinearLayout
 * children found by the ids WXSceneTimeline and wx. inflate() creates the tree and passes its root
 * to bind(). bind() either returns the filled binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the id WXSceneTimeline; the field name does not match the id, so search by id when
   * editing the layout.
   */
  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final LinearLayout wxLayout;

  public DialogShareBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout timelineLayout,
      @NonNull LinearLayout wxLayout) {
    this.root = root;
    this.timelineLayout = timelineLayout;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // attachToParent with a null parent throws from addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WXSceneTimeline;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, timelineLayout, wxLayout);
    }
    // Reached only via break; id then holds the failed lookup's id, for example R.id.wx if the
    // first lookup passed and the second did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
