/*
 * Wraps the paperdetails_v2_info_web2 layout in a holder with the LinearLayout root, the same root
 * again under the root field, and a nested WebViewActivityBinding built over the lay_homepage
 * child. The inflate methods inflate unattached, optionally attach, and call bind, which needs
 * only that one child.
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

/**
 * ViewBinding class for layout/paperdetails_v2_info_web2.xml.
 */
public final class PaperdetailsV2InfoWeb2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the nested binding over the lay_homepage child view, created inside bind.
   */
  @NonNull
  public final WebViewActivityBinding layHomepage;

  @NonNull
  public final LinearLayout root;

  public PaperdetailsV2InfoWeb2Binding(@NonNull LinearLayout rootView,
      @NonNull WebViewActivityBinding layHomepage, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.layHomepage = layHomepage;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_homepage;
      View layHomepage = ViewBindings.findChildViewById(rootView, id);
      if (layHomepage == null) {
        break missingId;
      }
      // This runs before the root cast, so anything WebViewActivityBinding.bind throws is seen
      // before a ClassCastException from a root of the wrong type.
      WebViewActivityBinding layHomepageBinding = WebViewActivityBinding.bind(layHomepage);

      // This is the same object as rootView, so root and rootView always alias.
      LinearLayout root = (LinearLayout) rootView;

      return new PaperdetailsV2InfoWeb2Binding((LinearLayout) rootView, layHomepageBinding, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
