/*
 * Wraps the inflated bralabex_disc_layout so callers reach its FrameLayout root and the pager
 * child through typed fields instead of repeated lookups. Every path ends in bind, which looks up
 * the pager, fails fast if it is absent, and only then casts the root to FrameLayout.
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
 * Simple ViewBinding wrapper for bralabex_disc_layout.xml.
 */
public final class BralaBexDiscBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NoScrollViewPager pager;

    public BralaBexDiscBinding(
            @NonNull FrameLayout root,
            @NonNull NoScrollViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BralaBexDiscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static BralaBexDiscBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Passing false here lets the container supply layout parameters without adding the view.
        // Attaching happens separately below, so bind sees the same detached-or-attached view
        // either way.
        View root = inflater.inflate(R.layout.bralabex_disc_layout, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BralaBexDiscBinding bind(@NonNull View root) {
        NoScrollViewPager pager = (NoScrollViewPager) ViewBindings.findChildViewById(
                root,
                R.id.pager);
        if (pager == null) {
            String name = root.getResources().getResourceName(R.id.pager);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return new BralaBexDiscBinding((FrameLayout) root, pager);
    }
}
