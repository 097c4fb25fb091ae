/*
 * Binds one list-row layout, my_message_list, to typed fields for its seven children and its
 * LinearLayout root. inflate creates the row, optionally adds it to a parent, and passes it to
 * bind. bind resolves each child by id in declaration order and throws a NullPointerException
 * naming the first absent id. Because each instance is tied to one inflated row, the likely use is
 * one binding per row held for reuse when the row is redisplayed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局视图绑定类 for <b>my_message_list</b>
 */
public final class MyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView delFlag;

  @NonNull
  public final FrameLayout relativeItem;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView unreadMsg;

  @NonNull
  public final ImageView userIconMessage;

  @NonNull
  public final TextView userTitleMessage;

  /**
   * Stores the references without checking them; bind is the path that guarantees none is null.
   */
  public MyMessageListBinding(@NonNull LinearLayout root, @NonNull ImageView delFlag,
      @NonNull FrameLayout relativeItem, @NonNull TextView timeMessage,
      @NonNull TextView titleMessage, @NonNull TextView unreadMsg,
      @NonNull ImageView userIconMessage, @NonNull TextView userTitleMessage) {
    this.root = root;
    this.delFlag = delFlag;
    this.relativeItem = relativeItem;
    this.timeMessage = timeMessage;
    this.titleMessage = titleMessage;
    this.unreadMsg = unreadMsg;
    this.userIconMessage = userIconMessage;
    this.userTitleMessage = userTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets layout params matching its container; attaching is
    // left to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      // The field relativeItem is typed FrameLayout, so the view with this id must be a
      // FrameLayout in the layout or the assignment fails with ClassCastException.
      id = R.id.relativeItem;
      FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.unreadmsg;
      TextView unreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsg == null) {
        break missingId;
      }

      id = R.id.user_icon_message;
      ImageView userIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (userIconMessage == null) {
        break missingId;
      }

      id = R.id.user_title_message;
      TextView userTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (userTitleMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new MyMessageListBinding((LinearLayout) rootView, delFlag, relativeItem, timeMessage,
          titleMessage, unreadMsg, userIconMessage, userTitleMessage);
    }
    // id is the id of the lookup that failed; for example, if unreadmsg is absent, the message
    // names it and the two icon and title lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
