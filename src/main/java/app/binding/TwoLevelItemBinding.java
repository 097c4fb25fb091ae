/*
 * Binds one two-level item layout: a RelativeLayout root with an author text, a comment text and a
 * TwolevercmtRadioBtn. bind finds each child by id and returns a binding only if all three are
 * present; otherwise it throws with the first absent id. Field names do not all match the ids:
 * authortxt comes from author and commentTxt from info.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt.TwolevercmtRadioBtn;

public final class TwoLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView authortxt;

  /**
   * Filled from the view with id info, not from an id that matches this name.
   */
  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TwolevercmtRadioBtn radiobtn;

  public TwoLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView authortxt,
      @NonNull TextView commentTxt, @NonNull TwolevercmtRadioBtn radiobtn) {
    this.rootView = rootView;
    this.authortxt = authortxt;
    this.commentTxt = commentTxt;
    this.radiobtn = radiobtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root of the returned binding is left unattached, and adding
    // it to a parent is up to the caller.
    View root = inflater.inflate(R.layout.twoleveritem_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id author feeds the field authortxt. If the id is renamed in the layout, this line
      // must change too, or bind throws at this step.
      id = R.id.author;
      TextView authortxt = ViewBindings.findChildViewById(rootView, id);
      if (authortxt == null) {
        break missingId;
      }

      id = R.id.info;
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      TwolevercmtRadioBtn radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match this layout's root element; any other root type throws
      // ClassCastException here.
      return new TwoLevelItemBinding((RelativeLayout) rootView, authortxt, commentTxt, radiobtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
