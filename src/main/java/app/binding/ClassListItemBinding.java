/*
 * Wraps the item_class_list layout, a LinearLayout root holding three TextViews, so callers reach
 * them through fields instead of repeated lookups. Callers either inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already have; bind resolves every child
 * by ID and fails on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same LinearLayout object as root; bind passes the root view in both positions.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  public ClassListItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.root = root;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without adding the view; the
    // add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListItemBinding bind(@NonNull View rootView) {
    LinearLayout rootView2 = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break leaves id naming the first
      // missing view: if tv_money is absent, tv_content passes and the exception names tv_money.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ClassListItemBinding((LinearLayout) rootView, rootView2, tvContent, tvMoney,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
