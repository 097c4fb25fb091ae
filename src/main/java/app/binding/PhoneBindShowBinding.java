/*
 * Binds the phone bind display screen: a LinearLayout root with a button, an image, a phone
 * TextView and an included header layout. The header view is found and then wrapped by
 * HeaderBinding.bind, so header holds a nested binding rather than a view. bind checks the
 * children in order and throws naming the first missing id; the inflate overloads delegate to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PhoneBindShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bindButton;

  /**
   * A nested binding built from the included view with id header; that layout's own children are
   * reached through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imgPhoneShow;

  @NonNull
  public final TextView textPhone;

  public PhoneBindShowBinding(@NonNull LinearLayout rootView, @NonNull Button bindButton,
      @NonNull HeaderBinding header, @NonNull ImageView imgPhoneShow,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.header = header;
    this.imgPhoneShow = imgPhoneShow;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the LinearLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.phone_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only HeaderBinding needs its type; the null check comes
      // first so HeaderBinding.bind is never given null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the image and text lookups, so anything it throws leaves bind without reaching
      // the missing-id message.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.img_phone_show;
      ImageView imgPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneShow == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      return new PhoneBindShowBinding((LinearLayout) rootView, bindButton, binding_header,
          imgPhoneShow, textPhone);
    }
    // Example: with btn_bind and header present but img_phone_show absent, id is
    // R.id.img_phone_show when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
