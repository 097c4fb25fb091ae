/*
 * Binds R.layout.layout_edit_audio: a LinearLayout root that holds the iv_delete ImageView and the
 * radio_btn WikiRadioBtn. inflate creates the view tree and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere. The lookups run iv_delete, then radio_btn. The
 * first one missing aborts the call with a NullPointerException that names its id, so bind never
 * returns a half-filled binding.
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
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;

public final class EditAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final WikiRadioBtn radioBtn;

  /**
   * Keeps the views as given; only bind checks them for null.
   */
  public EditAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull WikiRadioBtn radioBtn) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_audio, parent, false);
    // Passing attachToParent as true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      return new EditAudioBinding((LinearLayout) rootView, ivDelete, radioBtn);
    }
    // This is reached only through a break, with id left on the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
