/*
 * Binds R.layout.success_phone_bind_show, whose LinearLayout root holds an included header plus an
 * ImageView and a TextView. bind finds the header as a plain View and wraps it by calling
 * HeaderBinding.bind. It then looks up the other two children. Any child that is not found ends
 * the lookups with a NullPointerException that names its id.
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

public final class PhoneBindSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nested binding for the header view, which bind builds rather than finding it directly.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imgPhoneShow;

  @NonNull
  public final TextView textPhone;

  public PhoneBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull ImageView imgPhoneShow, @NonNull TextView textPhone) {
    this.rootView = rootView;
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
  public static PhoneBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_phone_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View because it is wrapped in its own binding, not used
      // as a widget type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before img_phone_show and text_phone are checked, so any exception from
      // HeaderBinding.bind surfaces first.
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

      // binding_header is stored here, not the raw header view.
      return new PhoneBindSuccessBinding((LinearLayout) rootView, binding_header, imgPhoneShow,
          textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
