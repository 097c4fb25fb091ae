/*
 * Binds activity_msg_detail, a LinearLayout root with a nested header, three TextViews, an inner
 * LinearLayout and an ImageView. The header child is not kept as a raw view: bind wraps it at once
 * with HeaderBinding.bind and stores that nested binding, so callers reach the header through
 * headerMessage. Both inflate overloads end in bind, which fills every field or throws.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the nested HeaderBinding built from the header_message child, rather than the view
   * itself.
   */
  @NonNull
  public final HeaderBinding headerMessage;

  @NonNull
  public final TextView infoMsg;

  @NonNull
  public final LinearLayout layMsgDetail;

  @NonNull
  public final TextView timeMsg;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final ImageView userIconMsgInfo;

  public MsgDetailBinding(@NonNull LinearLayout root, @NonNull HeaderBinding headerMessage,
      @NonNull TextView infoMsg, @NonNull LinearLayout layMsgDetail, @NonNull TextView timeMsg,
      @NonNull TextView titleMsg, @NonNull ImageView userIconMsgInfo) {
    this.root = root;
    this.headerMessage = headerMessage;
    this.infoMsg = infoMsg;
    this.layMsgDetail = layMsgDetail;
    this.timeMsg = timeMsg;
    this.titleMsg = titleMsg;
    this.userIconMsgInfo = userIconMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      id = R.id.header_message;
      // Found as a plain View; its concrete class is checked, if at all, by HeaderBinding.bind and
      // not here.
      View headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // info_msg and the other children are searched.
      HeaderBinding binding_headerMessage = HeaderBinding.bind(headerMessage);

      id = R.id.info_msg;
      TextView infoMsg = ViewBindings.findChildViewById(rootView, id);
      if (infoMsg == null) {
        break missingId;
      }

      id = R.id.lay_msg_detail;
      LinearLayout layMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMsgDetail == null) {
        break missingId;
      }

      id = R.id.time_msg;
      TextView timeMsg = ViewBindings.findChildViewById(rootView, id);
      if (timeMsg == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.user_icon_msginfo;
      ImageView userIconMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (userIconMsgInfo == null) {
        break missingId;
      }

      // Passes the nested binding, not the header view, to the constructor. The root cast requires
      // a LinearLayout top element.
      return new MsgDetailBinding((LinearLayout) rootView, binding_headerMessage, infoMsg,
          layMsgDetail, timeMsg, titleMsg, userIconMsgInfo);
    }
    // A missing header_message is reported the same way as the other children, with id still set
    // to it when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
