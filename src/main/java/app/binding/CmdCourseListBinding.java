/*
 * Wraps the course-list fragment layout R.layout.cmdcourselist_fragment. It takes either a freshly
 * inflated view or one inflated elsewhere and hands back one object whose final fields point at
 * the root LinearLayout and ten named children. Both inflate methods end in bind, so a layout that
 * lacks any of those ids fails when the binding is created, with a NullPointerException naming the
 * id, rather than at first use. Once built, the object holds plain references and does no further
 * lookups.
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

public final class CmdCourseListBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot returns it with the LinearLayout type.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, so whatever view class sits under R.id.avv in the layout is accepted.
     */
    @NonNull
    public final View avatarView;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final LinearLayout noneLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView textTipInfo;

    /**
     * Stores each reference as given with no checks; the NonNull marks are only hints, so a caller
     * using this constructor directly must supply the matching views itself.
     */
    public CmdCourseListBinding(@NonNull LinearLayout root, @NonNull View avatarView,
            @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
            @NonNull TextView headerText, @NonNull ImageView leftImage,
            @NonNull LinearLayout noneLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView description,
            @NonNull TextView textTipInfo) {
        this.root = root;
        this.avatarView = avatarView;
        this.desktopTaskbar = desktopTaskbar;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.leftImage = leftImage;
        this.noneLayout = noneLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.description = description;
        this.textTipInfo = textTipInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the root's layout_ attributes from the XML are not turned into
     * LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static CmdCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmdCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies LayoutParams for the
        // root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.cmdcourselist_fragment, parent, false);
        // attachToParent true needs a non-null parent, because parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds every id below. A view of another class under any
     * of these ids, or a root that is not a LinearLayout, ends in a ClassCastException rather than
     * the NullPointerException below.
     */
    @NonNull
    public static CmdCourseListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // Breaking out of this labeled block lands on the throw with id still holding the lookup
        // that failed; the only normal exit is the return at its end.
        missingId: {
            id = R.id.avv;
            View avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.nonelay;
            LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
            if (noneLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.text_tip_info;
            TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
            if (textTipInfo == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view.
            return new CmdCourseListBinding((LinearLayout) rootView, avatarView, desktopTaskbar,
                    headerLeft, headerText, leftImage, noneLayout, recyclerView, refreshLayout,
                    description, textTipInfo);
        }
        // getResourceName gives the full package:type/entry form, so a missing header_text
        // produces a message ending in ":id/header_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
