/*
 * Binds activity_talvolin, whose FrameLayout root holds an included header and a pager. bind first
 * finds the header's root view and hands it to TitleFsaBookStoryBinding.bind, then finds the
 * pager. A caller therefore reaches the header's inner views through the nested binding's fields,
 * not through fields here. A missing header or pager id ends in a NullPointerException that names
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Binding for activity_talvolin; header is an included layout exposed as its own nested binding
 * rather than as a plain view.
 */
public final class ActivityTalvolinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TitleFsaBookStoryBinding header;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityTalvolinBinding(@NonNull FrameLayout rootView,
      @NonNull TitleFsaBookStoryBinding header, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalvolinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvolinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned for bind, and attaches by
    // hand only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talvolin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvolinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested binding resolves its typed children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the pager lookup, so anything the nested bind raises surfaces ahead of a
      // missing-pager error.
      TitleFsaBookStoryBinding binding_header = TitleFsaBookStoryBinding.bind(header);

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root of activity_talvolin to be a FrameLayout.
      return new ActivityTalvolinBinding((FrameLayout) rootView, binding_header, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
