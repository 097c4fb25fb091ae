/*
 * Binds a small layout with a close image and a text view, giving callers typed access to both
 * plus the root. inflate builds the layout and calls bind, which looks up the two ids in order and
 * throws, naming whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PeriodShareLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView sharetext;

  public PeriodShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView sharetext) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.sharetext = sharetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root itself; attachment, when requested, happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.periodshare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If btn_close is found but sharetext is not, id still holds R.id.sharetext when the block is
    // left, so the exception cites sharetext.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top element fails this cast with
      // ClassCastException.
      return new PeriodShareLayoutBinding((RelativeLayout) rootView, btnClose, sharetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
