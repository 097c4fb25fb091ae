/*
 * Binds fragment_course_other, a LinearLayout root holding a LinearLayout, a SwipeRefreshLayout, a
 * RecyclerView and a TextView, into fixed typed fields. Callers either inflate, which creates the
 * view tree and then binds it, or call bind on a tree they already have. Both paths end in the
 * same all-or-nothing lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textTipInfo;

  /**
   * The constructor stores the views as given and checks nothing; bind is the path that guarantees
   * they are present.
   */
  public CourseOtherBinding(@NonNull LinearLayout root, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView textTipInfo) {
    this.root = root;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, ll_empty first and text_tip_info last, so when several IDs
      // are absent the message names the earliest one in this sequence.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new CourseOtherBinding((LinearLayout) rootView, llEmpty, refreshLayout, rv,
          textTipInfo);
    }
    // getResourceName turns the int ID into its readable entry name for the message. The exception
    // replaces any partial binding, so callers never see null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
