/*
 * Binds the activity_tablebar layout, a LinearLayout root, to two tab entries, learn and me. Each
 * entry has an ImageView, a LinearLayout container and a TextView, exposed as parallel fields.
 * Bind checks both ImageViews first, then both containers, then both TextViews, and throws naming
 * the first id that is missing. inflate produces the tree and always hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The learn and me fields come in iv, ll and tv triples. Code that switches tabs needs to update
   * the matching member of each triple.
   */
  @NonNull
  public final ImageView ivMainTabLearn;

  @NonNull
  public final ImageView ivMainTabMe;

  @NonNull
  public final LinearLayout llMainTabLearn;

  @NonNull
  public final LinearLayout llMainTabMe;

  @NonNull
  public final TextView tvMainTabLearn;

  @NonNull
  public final TextView tvMainTabMe;

  public TabBarBinding(@NonNull LinearLayout root, @NonNull ImageView ivMainTabLearn,
      @NonNull ImageView ivMainTabMe, @NonNull LinearLayout llMainTabLearn,
      @NonNull LinearLayout llMainTabMe, @NonNull TextView tvMainTabLearn,
      @NonNull TextView tvMainTabMe) {
    this.root = root;
    this.ivMainTabLearn = ivMainTabLearn;
    this.ivMainTabMe = ivMainTabMe;
    this.llMainTabLearn = llMainTabLearn;
    this.llMainTabMe = llMainTabMe;
    this.tvMainTabLearn = tvMainTabLearn;
    this.tvMainTabMe = tvMainTabMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups are grouped by view kind, not by tab. A missing learn TextView is reported only
      // after all four image and container lookups have passed.
      id = R.id.iv_main_tab_learn;
      ImageView ivMainTabLearn = ViewBindings.findChildViewById(rootView, R.id.iv_main_tab_learn);
      if (ivMainTabLearn == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_me;
      ImageView ivMainTabMe = ViewBindings.findChildViewById(rootView, R.id.iv_main_tab_me);
      if (ivMainTabMe == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_learn;
      // The cast happens at assignment, so a view with this id that is not a LinearLayout throws
      // ClassCastException here rather than breaking out.
      LinearLayout llMainTabLearn = ViewBindings.findChildViewById(rootView, R.id.ll_main_tab_learn);
      if (llMainTabLearn == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_me;
      LinearLayout llMainTabMe = ViewBindings.findChildViewById(rootView, R.id.ll_main_tab_me);
      if (llMainTabMe == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_learn;
      TextView tvMainTabLearn = ViewBindings.findChildViewById(rootView, R.id.tv_main_tab_learn);
      if (tvMainTabLearn == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_me;
      TextView tvMainTabMe = ViewBindings.findChildViewById(rootView, R.id.tv_main_tab_me);
      if (tvMainTabMe == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, not the
      // lookup order. Swapping two of the same type would compile silently.
      return new TabBarBinding((LinearLayout) rootView, ivMainTabLearn, ivMainTabMe, llMainTabLearn,
          llMainTabMe, tvMainTabLearn, tvMainTabMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the call returns the root itself, which bind needs; when attachToParent
    // is set, the root is added to the parent next.
    View root = inflater.inflate(R.layout.activity_tablebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
