/*
 * Binds the waiting/loading layout: a LinearLayout root holding an ImageView icon and a TextView
 * label. The inflate overloads build the tree from R.layout.waiting_loadani_layout and pass it to
 * bind, which finds loadingIv, then loadingTv, and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding for R.layout.waiting_loadani_layout
 */
public final class WaitingLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView loadingText;

  public WaitingLoadingBinding(@NonNull LinearLayout root, @NonNull ImageView loadingIcon,
      @NonNull TextView loadingText) {
    this.root = root;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaitingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller places getRoot wherever the indicator is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.waiting_loadani_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If loadingIv is missing, the break leaves id set to R.id.loadingIv and loadingTv is not
      // searched.
      id = R.id.loadingIv;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new WaitingLoadingBinding((LinearLayout) rootView, loadingIcon, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
