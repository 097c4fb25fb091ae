/*
 * Binds the change_phone_pwd layout so callers reach its finish button, password field, phone text
 * and included header through typed final fields instead of repeated ID lookups. Callers either
 * inflate the layout, which then runs bind on the new root, or call bind on a view tree they
 * already hold. bind looks up each required child in a fixed order and throws on the first one
 * absent, so a constructed object never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.WithClearEditText;

public final class ChangePhonePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final WithClearEditText editPwd;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView textPhone;

  public ChangePhonePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull WithClearEditText editPwd, @NonNull HeaderBinding header,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.editPwd = editPwd;
    this.header = header;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while this
    // method decides on attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.change_phone_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhonePwdBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out reports the exact missing view; e.g. btn_finish
    // found but edit_pwd absent ends with the resource name of edit_pwd.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      WithClearEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field holds this nested binding rather than the raw view found above.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      return new ChangePhonePwdBinding((LinearLayout) rootView, btnFinish, editPwd, binding_header,
          textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
