/*
 * Binds activity_cyrovik_layout, whose FrameLayout root holds an ImageView, a NoScrollViewPager
 * and a TextView, into one object of final fields. The inflate overloads create the tree and hand
 * it to bind, which resolves each child or throws, so inflation and lookup always happen together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_cyrovik_layout; pager is the solravan NoScrollViewPager, so swapping
 * its layout tag for another class breaks the typed lookup.
 */
public final class CyroVikBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TextView txt1;

  public CyroVikBinding(@NonNull FrameLayout root, @NonNull ImageView img1,
      @NonNull NoScrollViewPager pager, @NonNull TextView txt1) {
    this.root = root;
    this.img1 = img1;
    this.pager = pager;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CyroVikBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById is generic, so the cast to NoScrollViewPager happens at this assignment.
      // A mismatch throws ClassCastException rather than reaching the missing-ID branch.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new CyroVikBinding((FrameLayout) rootView, img1, pager, txt1);
    }
    // id still holds whichever lookup failed, for example R.id.txt1 if only the TextView is
    // absent, and getResourceName turns that int into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CyroVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyroVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still supplies layout params,
    // and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cyrovik_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
