/*
 * Binds otherchild_record_layout, a LinearLayout root whose children include two sub-layouts, a
 * PullToRefreshListView, a LinearLayout and a TextView. bind finds each child by ID. For the two
 * sub-layouts it finds the container view and hands it to WaitingLoadingBinding.bind or
 * HomeworkRecordHeaderBinding.bind, storing those nested bindings instead of raw views. A failure
 * can therefore come from this class's own checks or from inside a nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

public final class OtherChildRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the nested binding for the view with ID default_anim_bg. Its own fields reach that
   * sub-layout's children.
   */
  @NonNull
  public final WaitingLoadingBinding defaultAnimBg;

  /**
   * This is the nested binding for the view with ID headerlay.
   */
  @NonNull
  public final HomeworkRecordHeaderBinding headerLay;

  @NonNull
  public final PullToRefreshListView listView;

  /**
   * Filled from the view whose ID is nonelay.
   */
  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView textTipInfo;

  public OtherChildRecordBinding(@NonNull LinearLayout rootView,
      @NonNull WaitingLoadingBinding defaultAnimBg,
      @NonNull HomeworkRecordHeaderBinding headerLay,
      @NonNull PullToRefreshListView listView, @NonNull LinearLayout noneLayout,
      @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.headerLay = headerLay;
    this.listView = listView;
    this.noneLayout = noneLayout;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. The manual add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otherchild_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherChildRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_anim_bg;
      // Found as a plain View because its typed wrapper comes from the nested bind call below, not
      // from a cast.
      View defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a non-null view. Any
      // exception it throws passes straight out of this method rather than through the handler at
      // the end.
      WaitingLoadingBinding defaultAnimBgBinding = WaitingLoadingBinding.bind(defaultAnimBg);

      id = R.id.headerlay;
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      HomeworkRecordHeaderBinding headerLayBinding = HomeworkRecordHeaderBinding.bind(headerLay);

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // The two stored bindings wrap the views found above. rootView is cast without a check.
      return new OtherChildRecordBinding((LinearLayout) rootView, defaultAnimBgBinding,
          headerLayBinding, listView, nonelay, textTipInfo);
    }
    // id holds the last ID assigned before the break, which is the first missing one in the order
    // default_anim_bg, headerlay, list_view, nonelay, text_tip_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
