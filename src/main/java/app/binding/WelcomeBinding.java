/*
 * Binds the welcome layout: a RelativeLayout root with an included section wrapped in its own
 * DialogProtocolBinding, and a LinearLayout with id ll_protocol. bind finds and binds the include
 * first, then looks up ll_protocol. It throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the view included under id dp; callers reach its views through this object
   * rather than by id.
   */
  @NonNull
  public final DialogProtocolBinding dp;

  @NonNull
  public final LinearLayout protocolLayout;

  public WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull DialogProtocolBinding dp,
      @NonNull LinearLayout protocolLayout) {
    this.rootView = rootView;
    this.dp = dp;
    this.protocolLayout = protocolLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      // Anything the nested bind throws leaves this method before ll_protocol is checked, so a
      // missing ll_protocol is reported only once the include binds.
      DialogProtocolBinding binding__dp = DialogProtocolBinding.bind(dp);

      id = R.id.ll_protocol;
      LinearLayout protocolLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // Requires the welcome layout root to be a RelativeLayout.
      return new WelcomeBinding((RelativeLayout) rootView, binding__dp, protocolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
