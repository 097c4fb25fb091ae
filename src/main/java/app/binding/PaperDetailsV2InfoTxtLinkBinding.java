/*
 * Binds the paperdetails_v2_info_txtlink layout: a LinearLayout root holding a PDTXTLinkLayout
 * with id lay. bind needs only that one lookup to succeed, and it exposes the root twice, as root
 * and as container.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PDTXTLinkLayout;

/**
 * View Binding for layout R.layout.paperdetails_v2_info_txtlink
 */
public final class PaperDetailsV2InfoTxtLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PDTXTLinkLayout lay;

  /**
   * Refers to the same object as root: bind takes both from rootView.
   */
  @NonNull
  public final LinearLayout container;

  public PaperDetailsV2InfoTxtLinkBinding(@NonNull LinearLayout root,
      @NonNull PDTXTLinkLayout lay, @NonNull LinearLayout container) {
    this.root = root;
    this.lay = lay;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperDetailsV2InfoTxtLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsV2InfoTxtLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paperdetails_v2_info_txtlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailsV2InfoTxtLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay;
      // The only required lookup; if lay is absent, id stays R.id.lay and the method throws a
      // NullPointerException naming it.
      PDTXTLinkLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // container is not searched by id but taken from the root itself, so it can never be
      // missing. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperDetailsV2InfoTxtLinkBinding((LinearLayout) rootView, lay, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
