/*
 * Binds a media controller bar layout rooted in a RelativeLayout, holding a fullscreen control, a
 * seek bar and a position text. The inflate overloads create the view and hand it to bind. bind
 * resolves the three children in order and either builds the instance or throws with the missing
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MediaControllerBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The fullscreen control is a RelativeLayout, not a Button; the type declared in bind sets the
   * type findChildViewById returns.
   */
  @NonNull
  public final RelativeLayout fullscreenButton;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView positionText;

  public MediaControllerBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullButton, @NonNull SeekBar bar, @NonNull TextView pos) {
    this.rootLayout = rootView;
    this.fullscreenButton = fullButton;
    this.progressSeekBar = bar;
    this.positionText = pos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MediaControllerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the bar itself, while a given parent still supplies
    // layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bar_pd_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBarBinding bind(@NonNull View rootView) {
    // IDs are referenced using the application's generated view id constants.
    int id;
    // On the first null lookup, the break leaves id set to that view's id; for example, id is
    // R.id.seekbar when only the fullscreen control was found.
    missingId: {
      id = R.id.btn_fullscreen;
      RelativeLayout fullButton = ViewBindings.findChildViewById(rootView, id);
      if (fullButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView pos = ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new MediaControllerBarBinding((RelativeLayout) rootView, fullButton, bar, pos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
