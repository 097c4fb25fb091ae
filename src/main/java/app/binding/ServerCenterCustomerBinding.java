/*
 * Holds typed references to the views of the server_center_customer layout, with three
 * RelativeLayout containers, text views, two ImageViews and two plain View lines. The inflate
 * overloads parse the layout and delegate to bind. bind finds eleven views by ID in a fixed order
 * and either returns a binding built by the constructor or throws naming the first absent view.
 * getRoot returns the layout's top LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerCenterCustomerBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the inflated root to this type, so the layout's root must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView huiText;

  @NonNull
  public final RelativeLayout layCancel;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final RelativeLayout layPopup;

  @NonNull
  public final ImageView shareBookIcon;

  @NonNull
  public final ImageView shareBookPlugin;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final TextView textCancel;

  /**
   * Declared as plain View, so any view class with ID vline is accepted.
   */
  @NonNull
  public final View vline;

  /**
   * Declared as plain View, filled from ID vote_line.
   */
  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView wxkfText;

  public ServerCenterCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView huiText,
      @NonNull RelativeLayout layCancel, @NonNull RelativeLayout layFeedback,
      @NonNull RelativeLayout layPopup, @NonNull ImageView shareBookIcon,
      @NonNull ImageView shareBookPlugin, @NonNull TextView shareBookText,
      @NonNull TextView textCancel, @NonNull View vline, @NonNull View voteLine,
      @NonNull TextView wxkfText) {
    this.rootView = rootView;
    this.huiText = huiText;
    this.layCancel = layCancel;
    this.layFeedback = layFeedback;
    this.layPopup = layPopup;
    this.shareBookIcon = shareBookIcon;
    this.shareBookPlugin = shareBookPlugin;
    this.shareBookText = shareBookText;
    this.textCancel = textCancel;
    this.vline = vline;
    this.voteLine = voteLine;
    this.wxkfText = wxkfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent for layout parameters but attachToRoot false, so it returns this
    // layout's root, which bind needs. Attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.server_center_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerCenterCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the failed one. If hui_text
    // through lay_popup are found but share_book_icon is not, id ends as R.id.share_book_icon.
    missingId: {
      id = R.id.hui_text;
      TextView huiText = ViewBindings.findChildViewById(rootView, id);
      if (huiText == null) {
        break missingId;
      }

      id = R.id.lay_cancel;
      RelativeLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_feedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.lay_popup;
      RelativeLayout layPopup = ViewBindings.findChildViewById(rootView, id);
      if (layPopup == null) {
        break missingId;
      }

      id = R.id.share_book_icon;
      ImageView shareBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBookIcon == null) {
        break missingId;
      }

      id = R.id.share_book_plugin;
      ImageView shareBookPlugin = ViewBindings.findChildViewById(rootView, id);
      if (shareBookPlugin == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.wxkf_text;
      TextView wxkfText = ViewBindings.findChildViewById(rootView, id);
      if (wxkfText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The LinearLayout cast is the last
      // point at which bind can fail.
      return new ServerCenterCustomerBinding((LinearLayout) rootView, huiText, layCancel,
          layFeedback, layPopup, shareBookIcon, shareBookPlugin, shareBookText, textCancel, vline,
          voteLine, wxkfText);
    }
    // getResourceName gives package:type/entry, so a missing vline yields a message ending in
    // ":id/vline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
