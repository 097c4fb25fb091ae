/*
 * Binds layout_task_detail_header: a LinearLayout root with two nested LinearLayouts and three
 * TextViews, all required. inflate creates the tree and passes it to bind, which finds each child
 * by id and builds the binding. The binding holds only final view references, so it reads no data
 * and keeps no other state.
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

public final class TaskDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public TaskDetailHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCount, @NonNull TextView tvCompleteCount, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.root = root;
    this.ll = ll;
    this.llCount = llCount;
    this.tvCompleteCount = tvCompleteCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The lookup order is ll, ll_count, tv_complete_count, tv_desc, tv_name. The first null ends the
   * block with id still set to that child's id, so with both tv_desc and tv_name absent the
   * exception names tv_desc.
   */
  @NonNull
  public static TaskDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_complete_count;
      TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so getRoot returns the very view passed in. A
      // root that is not a LinearLayout throws ClassCastException.
      return new TaskDetailHeaderBinding((LinearLayout) rootView, ll, llCount, tvCompleteCount,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With a non-null parent and false, the
   * parent only shapes the root's layout parameters.
   */
  @NonNull
  public static TaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
