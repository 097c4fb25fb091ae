/*
 * Binds a LinearLayout-rooted layout with two buttons, a FrameLayout, a plain View and an included
 * header section exposed as its own HeaderBinding. inflate creates the tree and hands it to bind.
 * bind resolves the children in order and builds the nested header binding from the header view as
 * soon as that view is found. The first missing child aborts the bind with an exception naming its
 * resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MyMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSysMsg;

  @NonNull
  public final Button btnUserMsg;

  /**
   * A nested binding rather than a view: HeaderBinding.bind builds it from the child with id
   * header, so that section's contents are reached through this field's own members.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final View myInfoLine;

  public MyMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnSysMsg,
      @NonNull Button btnUserMsg, @NonNull HeaderBinding header,
      @NonNull FrameLayout loginContent, @NonNull View myInfoLine) {
    this.rootView = rootView;
    this.btnSysMsg = btnSysMsg;
    this.btnUserMsg = btnUserMsg;
    this.header = header;
    this.loginContent = loginContent;
    this.myInfoLine = myInfoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout parameters; the view
    // is added by hand when requested, before binding.
    View root = inflater.inflate(R.layout.mymsg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMsgBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id to build the error message.
    int id;
    missingId: {
      id = R.id.btn_sysmsg;
      Button btnSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSysMsg == null) {
        break missingId;
      }

      id = R.id.btn_usermsg;
      Button btnUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnUserMsg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the login_content and my_info_line lookups. An exception thrown by
      // HeaderBinding.bind therefore surfaces first and does not pass through this method's
      // missing-id message.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      // Receives the nested binding built above, not the raw header view.
      return new MyMsgBinding((LinearLayout) rootView, btnSysMsg, btnUserMsg, binding_header,
          loginContent, myInfoLine);
    }
    // The id left by the last assignment names the missing child, for example a resource name of
    // the form package:id/login_content when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
