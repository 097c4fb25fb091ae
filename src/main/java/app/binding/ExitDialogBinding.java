/*
 * Binds the alert_exitdialog layout, whose LinearLayout root holds the dia_no and dia_yes
 * LinearLayouts and three TextViews. inflate builds the tree and passes it to bind, which resolves
 * the five children in order and throws for the first one missing. A returned binding never has a
 * null field.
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

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout diaNo;

  @NonNull
  public final LinearLayout diaYes;

  /**
   * Filled from the view with id title, not from an id named after this field; see the lookup in
   * bind.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtok;

  public ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout diaNo,
      @NonNull LinearLayout diaYes, @NonNull TextView txtMessage, @NonNull TextView txtcancel,
      @NonNull TextView txtok) {
    this.rootView = rootView;
    this.diaNo = diaNo;
    this.diaYes = diaYes;
    this.txtMessage = txtMessage;
    this.txtcancel = txtcancel;
    this.txtok = txtok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams while attach is false. It is joined below when
    // attachToParent is true, and then must not be null.
    View root = inflater.inflate(R.layout.alert_exitdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.dia_no;
      LinearLayout diaNo = ViewBindings.findChildViewById(rootView, id);
      if (diaNo == null) {
        break missingId;
      }

      id = R.id.dia_yes;
      LinearLayout diaYes = ViewBindings.findChildViewById(rootView, id);
      if (diaYes == null) {
        break missingId;
      }

      // The message view is looked up by R.id.title rather than an id from this app's R
      // class, so a missing view is reported under that name.
      id = R.id.title;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtcancel;
      TextView txtcancel = ViewBindings.findChildViewById(rootView, id);
      if (txtcancel == null) {
        break missingId;
      }

      id = R.id.txtok;
      TextView txtok = ViewBindings.findChildViewById(rootView, id);
      if (txtok == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException after
      // all five lookups pass.
      return new ExitDialogBinding((LinearLayout) rootView, diaNo, diaYes, txtMessage, txtcancel,
          txtok);
    }
    // id holds the id whose lookup failed, so a missing txtok view yields a message ending in
    // id/txtok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
