/*
 * Binds the cache list layout: a header with a title and a left image, an empty-state layout, an
 * ExpandableListView, three text views for all, delete and edit, and a divider view. bind looks up
 * ten children in a fixed order and throws on the first missing one, using a message built by
 * getMissingId. Only after every lookup succeeds does it cast the root to LinearLayout and hand
 * all the views to the constructor. inflate delegates to inflateWithParent, which inflates and
 * then calls bind, so all three entry points run the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Simple ViewBinding wrapper for activity_cache_list.xml.
 */
public final class CacheListActivityBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the views as given and checks nothing itself; only the path through bind guarantees
     * that every argument is non-null.
     */
    public CacheListActivityBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout headerLeft,
            @NonNull TextView headerText,
            @NonNull ImageView leftImg,
            @NonNull LinearLayout emptyLayout,
            @NonNull ExpandableListView listView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView allText,
            @NonNull TextView deleteText,
            @NonNull TextView editText,
            @NonNull View viewDivider) {
        this.root = root;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.leftImg = leftImg;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.relativeLayout = relativeLayout;
        this.allText = allText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CacheListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout parameters for the root and nothing is
        // attached, so the caller must add getRoot to a hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CacheListActivityBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // The container, when given, only supplies layout parameters here. When attachToParent is
        // true it must be non-null, because addView is called on it directly below.
        View root = inflater.inflate(R.layout.activity_cache_list, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CacheListActivityBinding bind(@NonNull View root) {
        // One viewId variable is reused for each lookup, so the same getMissingId call formats
        // whichever id is missing.
        int viewId = R.id.header_left;
        // ViewBindings.findChildViewById searches the descendants of root, not root itself, and
        // returns null when none carries the id.
        LinearLayout headerLeft = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (headerLeft == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.header_text;
        TextView headerText = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (headerText == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.left_img;
        ImageView leftImg = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (leftImg == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.ll_empty;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (emptyLayout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.lv;
        ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(root, viewId);
        if (listView == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.rl;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
        if (relativeLayout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.tv_all;
        TextView allText = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (allText == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.tv_delete;
        TextView deleteText = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (deleteText == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.tv_edit;
        TextView editText = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (editText == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The divider is kept as a plain View, so a view of any type with this id is accepted
        // without a cast.
        viewId = R.id.view;
        View viewDivider = ViewBindings.findChildViewById(root, viewId);
        if (viewDivider == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The root cast comes after all the lookups, so a missing child raises the
        // NullPointerException before any ClassCastException for a root that is not a
        // LinearLayout.
        return new CacheListActivityBinding(
                (LinearLayout) root,
                headerLeft,
                headerText,
                leftImg,
                emptyLayout,
                listView,
                relativeLayout,
                allText,
                deleteText,
                editText,
                viewDivider);
    }

    /**
     * Builds the exception text from the full resource name. For example, an absent tv_edit gives
     * the message prefix followed by the package, ":id/" and "tv_edit".
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
