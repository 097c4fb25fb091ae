/*
 * Binds the twoleveritem_layout layout, a RelativeLayout root with an author text, a second text
 * and a TwolevercmtRadioBtn. bind looks the three up by id in order. It either returns a full
 * binding or throws a NullPointerException naming the first absent id.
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
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;

public final class TwoleveritemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TwolevercmtRadioBtn radiobtn;

  public TwoleveritemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull TextView textView, @NonNull TwolevercmtRadioBtn radiobtn) {
    this.rootView = rootView;
    this.author = author;
    this.textView = textView;
    this.radiobtn = radiobtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoleveritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoleveritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.twoleveritem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoleveritemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The field is named textView but is bound from the id info; renaming that id in the layout
      // means changing this lookup, not the field.
      id = R.id.info;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      // The view with this id must be a TwolevercmtRadioBtn, or the typed assignment throws
      // ClassCastException.
      TwolevercmtRadioBtn radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the two TextView arguments are
      // positional and must stay in this order.
      return new TwoleveritemLayoutBinding((RelativeLayout) rootView, author, textView, radiobtn);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
