/*
 * Wraps the message publish/edit activity layout in an object with final fields for its root and
 * six required child views, so they are found once instead of on each use. The inflate overloads
 * build the layout and hand its root to bind, which can also wrap a root that is already inflated.
 * bind checks the ids in a fixed order and either returns a full binding or throws for the first
 * one missing, so bind never returns a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActivityMessagePublishEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from R.id.et.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.tv_message_name. The id has a tv_ prefix, but bind assigns it to an EditText,
   * so the layout must declare an EditText or a subclass there.
   */
  @NonNull
  public final EditText messageName;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView title;

  /**
   * Bound from R.id.view and typed only as View, so any widget with that id satisfies it.
   */
  @NonNull
  public final View view;

  public ActivityMessagePublishEditBinding(@NonNull LinearLayout root,
      @NonNull EditText editText, @NonNull ImageView back, @NonNull EditText messageName,
      @NonNull TextView publish, @NonNull TextView title, @NonNull View view) {
    this.root = root;
    this.editText = editText;
    this.back = back;
    this.messageName = messageName;
    this.publish = publish;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMessagePublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here because inflating with attach true would return parent, not
    // the new root that bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_publish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePublishEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      // The generic lookup casts at this assignment, so a non-EditText view under this id throws
      // ClassCastException, not the missing-view error.
      EditText messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMessagePublishEditBinding((LinearLayout) rootView, editText, back,
          messageName, publish, title, view);
    }
    // For example, if tv_publish is absent, id still holds R.id.tv_publish and the message ends
    // with id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
