/*
 * Binds R.layout.item_repeat_homeworksubmit and exposes its LinearLayout root, three TextViews and
 * three RelativeLayouts. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the six children in a fixed order and constructs the binding only after all of them are
 * found. The first child not found ends bind with a NullPointerException whose message carries
 * that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class RepeatHomeworkSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNogenSubmit;

  @NonNull
  public final TextView btnRecinfo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layGenlay;

  @NonNull
  public final RelativeLayout layNogenlay;

  /**
   * Stores the root and the six views as passed; only bind checks that they exist.
   */
  public RepeatHomeworkSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNogenSubmit, @NonNull TextView btnRecinfo, @NonNull TextView btnSubmit,
      @NonNull RelativeLayout layBottom, @NonNull RelativeLayout layGenlay,
      @NonNull RelativeLayout layNogenlay) {
    this.rootView = rootView;
    this.btnNogenSubmit = btnNogenSubmit;
    this.btnRecinfo = btnRecinfo;
    this.btnSubmit = btnSubmit;
    this.layBottom = layBottom;
    this.layGenlay = layGenlay;
    this.layNogenlay = layNogenlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root for bind. addView
    // attaches it afterwards if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repeat_homeworksubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatHomeworkSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The TextViews are looked up first, then the RelativeLayouts. If btn_submit and lay_bottom
    // were both absent, the message would name btn_submit.
    missingId: {
      id = R.id.btn_nogen_submit;
      TextView btnNogenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNogenSubmit == null) {
        break missingId;
      }

      id = R.id.btn_recinfo;
      TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecinfo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      // The result is cast to RelativeLayout at this assignment, so a view of another type under
      // lay_bottom throws ClassCastException here.
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_genlay;
      RelativeLayout layGenlay = ViewBindings.findChildViewById(rootView, id);
      if (layGenlay == null) {
        break missingId;
      }

      id = R.id.lay_nogenlay;
      RelativeLayout layNogenlay = ViewBindings.findChildViewById(rootView, id);
      if (layNogenlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RepeatHomeworkSubmitBinding((LinearLayout) rootView, btnNogenSubmit, btnRecinfo,
          btnSubmit, layBottom, layGenlay, layNogenlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
