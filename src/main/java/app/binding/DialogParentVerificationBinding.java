/*
 * Holds the views of dialog_parent_verification under a ConstraintLayout root, found once by bind
 * and kept in final fields. The inflate overloads build the tree and hand it to bind, which checks
 * five ids in order and throws on the first one that is absent. The view passed to bind has to be
 * a ConstraintLayout, because the constructor call casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding implementation for {@code dialog_parent_verification.xml}.
 */
public final class DialogParentVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyGridView GridView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  /**
   * Filled from the view whose id is text2, not a view with id textView.
   */
  @NonNull
  public final TextView textView;

  public DialogParentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView GridView, @NonNull View bgView, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView textView) {
    this.rootView = rootView;
    this.GridView = GridView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here; the tree is joined to it by addView
    // below, after inflation.
    View root = inflater.inflate(R.layout.dialog_parent_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest. With GridView present and bgView absent, id is left at R.id.bgView.
      id = R.id.GridView;
      MyGridView GridView = ViewBindings.findChildViewById(rootView, id);
      if (GridView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogParentVerificationBinding((ConstraintLayout) rootView, GridView, bgView,
          recyclerView, text1, textView);
    }
    // id holds whichever lookup failed, and its resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
