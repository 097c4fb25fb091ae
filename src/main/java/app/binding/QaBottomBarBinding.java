/*
 * Binds the qa_bottombar_v2 layout, whose LinearLayout root holds a close area, a RecyclerView and
 * a ViewPager. inflate builds the view tree and optionally attaches it, then bind finds the three
 * children by id. Any that is absent stops binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局视图绑定类 for <b>qa_bottombar_v2</b>
 */
public final class QaBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout close;

  /**
   * Declared as a RecyclerView and filled from id_horizontalScrollView; the view with that id must
   * be a RecyclerView or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final ViewPager pager;

  public QaBottomBarBinding(@NonNull LinearLayout root, @NonNull RelativeLayout close,
      @NonNull RecyclerView horizontalScrollView, @NonNull ViewPager pager) {
    this.root = root;
    this.close = close;
    this.horizontalScrollView = horizontalScrollView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QaBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.qa_bottombar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      RecyclerView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when close, the RecyclerView and the pager were all found; the root must be a
      // LinearLayout for this cast to succeed.
      return new QaBottomBarBinding((LinearLayout) rootView, close, horizontalScrollView, pager);
    }
    // id names whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
