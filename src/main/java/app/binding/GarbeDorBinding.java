/*
 * Binds activity_garbedor: a FrameLayout root, a header wrapped in its own TitleGarbedorBinding,
 * and a NoScrollViewPager. bind resolves the header first, wraps it, then resolves the pager. If
 * either is missing, bind stops and throws an exception naming that ID.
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
 * ViewBinding 实现类
 */
public final class GarbeDorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Nested binding over the view with ID header rather than the raw view, so callers reach the
     * header's parts through TitleGarbedorBinding's own fields.
     */
    @NonNull
    public final TitleGarbedorBinding headerBar;

    @NonNull
    public final NoScrollViewPager pager;

    public GarbeDorBinding(@NonNull FrameLayout rootLayout, @NonNull TitleGarbedorBinding headerBar,
                              @NonNull NoScrollViewPager pager) {
        this.rootLayout = rootLayout;
        this.headerBar = headerBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GarbeDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GarbeDorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_garbedor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GarbeDorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            // Fetched as a plain View because only TitleGarbedorBinding.bind needs its concrete
            // type; the null check has to come first, since that bind takes a non-null view.
            View headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            TitleGarbedorBinding binding_headerBar = TitleGarbedorBinding.bind(headerBar);

            id = R.id.pager;
            NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast assumes the layout's top
            // element is a FrameLayout.
            return new GarbeDorBinding((FrameLayout) rootView, binding_headerBar, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
