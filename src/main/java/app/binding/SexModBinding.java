/*
 * Binds the activity_sex_mod layout into final fields, including a nested HeaderBinding for the
 * view found under R.id.header. inflate builds the tree and hands it to bind. bind resolves the
 * header first and wraps it, then looks up the remaining ids; it throws a NullPointerException
 * naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class SexModBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutWomen;

  @NonNull
  public final ImageView radioMan;

  @NonNull
  public final ImageView radioWoman;

  @NonNull
  public final View view;

  public SexModBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull LinearLayout layoutMan, @NonNull LinearLayout layoutWomen,
      @NonNull ImageView radioMan, @NonNull ImageView radioWoman, @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.layoutMan = layoutMan;
    this.layoutWomen = layoutWomen;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the new root itself rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_sex_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexModBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View because only its id is checked here; its inner views
      // are resolved by HeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the later lookups, so any exception it throws appears ahead
      // of a missing id among them. Nothing here catches it.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.layout_man;
      LinearLayout layoutMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMan == null) {
        break missingId;
      }

      id = R.id.layout_women;
      LinearLayout layoutWomen = ViewBindings.findChildViewById(rootView, id);
      if (layoutWomen == null) {
        break missingId;
      }

      id = R.id.radio_man;
      ImageView radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      ImageView radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      // R.id.view is searched only under this root, so views with the same id outside it are
      // ignored.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The header field stores the nested binding object rather than the View found under
      // R.id.header.
      return new SexModBinding((LinearLayout) rootView, binding_header, layoutMan, layoutWomen,
          radioMan, radioWoman, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
