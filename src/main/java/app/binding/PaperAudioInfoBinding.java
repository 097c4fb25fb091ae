/*
 * Binds the paperdetails_v2_info_audio layout: its LinearLayout root plus one required RadioBtnV2
 * child. inflate builds the tree and bind resolves the child, throwing a NullPointerException that
 * names the id when the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.widget.RadioBtnV2;
import com.yanbo.lib_screen.R;

public final class PaperAudioInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioBtnV2 radio;

  public PaperAudioInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RadioBtnV2 radio) {
    this.rootView = rootView;
    this.container = container;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is written fully qualified because the imported R class belongs to
    // com.yanbo.lib_screen. The radio id in bind is read from that imported class.
    View root = inflater.inflate(com.tortetro.mmpublications.R.layout.paperdetails_v2_info_audio,
        parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperAudioInfoBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the container.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even if the radio child exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.radio;
      RadioBtnV2 radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new PaperAudioInfoBinding((LinearLayout) rootView, container, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
