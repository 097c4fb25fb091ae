/*
 * Binds the activity_scholarshiplist layout and exposes its LinearLayout root, header views, a
 * SwipeRefreshLayout, a RecyclerView, a noneLayout container and several text views as public
 * final fields. Both inflate overloads produce the root unattached, add it to a parent on request,
 * and pass it to bind. bind resolves the ten children by id in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException that names the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ScholarshipListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * avatarView is bound to the id avv rather than a matching name, so look for that id in the
   * layout. It is held only as a plain View.
   */
  @NonNull
  public final View avatarView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  /**
   * noneLayout likewise comes from the id nonelay, not from a name matching the field.
   */
  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textTipInfo;

  public ScholarshipListBinding(@NonNull LinearLayout rootView, @NonNull View avatarView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView leftImg, @NonNull LinearLayout noneLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView shuoming, @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.noneLayout = noneLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shuoming = shuoming;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. Attaching is left to the explicit addView,
    // so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_scholarshiplist, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the shared error code, leaving id set to that
    // lookup's id.
    missingId: {
      id = R.id.avv;
      View avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Lookups cast to the declared type, so a view with id recyclerView that is not a
      // RecyclerView throws ClassCastException here instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (three TextViews, two LinearLayouts),
      // so their order must follow the constructor's. The root cast fails with ClassCastException
      // if the top view is not a LinearLayout.
      return new ScholarshipListBinding((LinearLayout) rootView, avatarView, desktopTaskbar,
          headerLeft, headerText, leftImg, noneLayout, recyclerView, refreshLayout, shuoming,
          textTipInfo);
    }
    // For example, with refreshLayout absent, the seven views found before it are discarded and
    // the message carries refreshLayout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
