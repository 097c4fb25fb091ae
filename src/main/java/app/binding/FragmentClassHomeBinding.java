/*
 * Collects the views of the fragment_class_home layout, including a SwipeRefreshLayout and a
 * RecyclerView, into final fields so callers can use them without searching the tree again. Either
 * inflate overload produces the root and passes it to bind. bind resolves every id in a fixed
 * order and throws a NullPointerException naming the first absent one. If every id is found, it
 * wraps the root, which must be a LinearLayout.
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

public final class FragmentClassHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassOne;

  @NonNull
  public final TextView tvClassTwo;

  @NonNull
  public final View vClassOne;

  @NonNull
  public final View vClassTwo;

  public FragmentClassHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvClassOne, @NonNull TextView tvClassTwo,
      @NonNull View vClassOne, @NonNull View vClassTwo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvClassOne = tvClassOne;
    this.tvClassTwo = tvClassTwo;
    this.vClassOne = vClassOne;
    this.vClassTwo = vClassTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // In this variant there is no parent, so the root gets no layout parameters from one and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Attaching separately through addView means
    // this path always returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error lines below. id must be assigned before every
    // lookup so the message points at the right view.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is looked up like the other children, so it must sit below the root
      // rather than be the root itself.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_class_one;
      TextView tvClassOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClassOne == null) {
        break missingId;
      }

      id = R.id.tv_class_two;
      TextView tvClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTwo == null) {
        break missingId;
      }

      id = R.id.v_class_one;
      View vClassOne = ViewBindings.findChildViewById(rootView, id);
      if (vClassOne == null) {
        break missingId;
      }

      id = R.id.v_class_two;
      View vClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (vClassTwo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast rather than looked up, so it
      // needs no id.
      return new FragmentClassHomeBinding((LinearLayout) rootView, ivAdd, llOne, llTwo, refreshLayout,
          rlHeader, rv, tvClassOne, tvClassTwo, vClassOne, vClassTwo);
    }
    // Example: if only R.id.rv is absent, id still holds R.id.rv at the break, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
