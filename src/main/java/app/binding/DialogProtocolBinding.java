/*
 * Binds the dialog_protocol layout: a LinearLayout root holding three TextViews found under the
 * ids tv_agree, tv_detail and tv_out. Both inflate overloads end in bind, which resolves the ids
 * in that order and returns a binding only when all three are present; otherwise it throws, naming
 * the first id that was not found.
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

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView outText;

  public DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView detailText, @NonNull TextView outText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.detailText = detailText;
    this.outText = outText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tv_agree;
      // Each cast assumes the view under that id is a TextView or a subclass; any other type
      // throws ClassCastException here instead of being reported as missing.
      TextView agreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView outText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outText == null) {
        break missingId;
      }

      return new DialogProtocolBinding((LinearLayout) rootView, agreeText, detailText, outText);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
