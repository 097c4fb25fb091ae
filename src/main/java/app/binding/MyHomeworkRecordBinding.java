/*
 * Binds the homework record layout, whose LinearLayout root contains two included sub-layouts and
 * a PullToRefreshListView. The two includes are not exposed as raw views. bind finds each
 * container by id and passes it to the bind method of WaitingLoadingBinding or
 * HomeworkRecordHeaderBinding, so callers reach their children through nested binding objects.
 * Lookups run in the order default_anim_bg, headerlay, list_view, and a missing id at any step
 * ends in the shared exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

public final class MyHomeworkRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the default_anim_bg container, built by WaitingLoadingBinding.bind rather
   * than held as a direct view reference.
   */
  @NonNull
  public final WaitingLoadingBinding defaultAnimBg;

  @NonNull
  public final HomeworkRecordHeaderBinding headerlay;

  @NonNull
  public final PullToRefreshListView listView;

  public MyHomeworkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull WaitingLoadingBinding defaultAnimBg,
      @NonNull HomeworkRecordHeaderBinding headerlay,
      @NonNull PullToRefreshListView listView) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.headerlay = headerlay;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeworkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeworkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myhomework_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeworkRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_anim_bg;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }
      // Runs before headerlay is looked up, and nothing here catches exceptions, so anything
      // thrown by this nested bind propagates unchanged and stops the remaining lookups.
      WaitingLoadingBinding binding_defaultAnimBg = WaitingLoadingBinding.bind(defaultAnimBg);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      HomeworkRecordHeaderBinding binding_headerlay = HomeworkRecordHeaderBinding.bind(headerlay);

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new MyHomeworkRecordBinding((LinearLayout) rootView, binding_defaultAnimBg,
          binding_headerlay, listView);
    }
    // Reports the id in package:type/entry form. An exception raised inside a nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
