/*
 * Binds the training activity layout R.layout.activity_trainingactivity_layout to eight children:
 * a RelativeLayout, two TextViews, a LinearLayout, an ImageView, a RecyclerView, a
 * SwipeRefreshLayout and a plain View. The ids desktop_taskbar, header_text, left_img and shuoming
 * are also bound in CmdCourseListBinding with the same view classes, but each binding looks them
 * up only in its own layout. inflate always ends in bind, which returns the object only when all
 * eight lookups succeed.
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

public final class TrainingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final TextView headerText;

    /**
     * Bound from R.id.lay1, which RmdPosterBinding binds as a RelativeLayout; here the id must
     * resolve to a LinearLayout.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView leftImage;

    /**
     * Bound from R.id.ryclist1, while swipeRefresh comes from R.id.srlay1. The two are looked up
     * independently, so how they nest in the layout is not checked here.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView description;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Bound from R.id.view1 as a plain View, so its view class in the layout is not checked.
     */
    @NonNull
    public final View divider;

    /**
     * Only stores references; nothing here sets an adapter or a listener on the RecyclerView or
     * the SwipeRefreshLayout.
     */
    public TrainingActivityBinding(@NonNull LinearLayout root,
            @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
            @NonNull LinearLayout headerLayout, @NonNull ImageView leftImage,
            @NonNull RecyclerView recyclerList, @NonNull TextView description,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View divider) {
        this.root = root;
        this.desktopTaskbar = desktopTaskbar;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.recyclerList = recyclerList;
        this.description = description;
        this.swipeRefresh = swipeRefresh;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root stays detached; the caller must add getRoot() to a window or parent for it to be
     * shown.
     */
    @NonNull
    public static TrainingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only its LayoutParams type here; attachToRoot false keeps the return
        // value the inflated root.
        View root = inflater.inflate(R.layout.activity_trainingactivity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run in alphabetical order of their id names, so when several ids are
     * absent the alphabetically first one is reported.
     */
    @NonNull
    public static TrainingActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        missingId: {
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.ryclist1;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.srlay1;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.view1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached after eight successful lookups. rootView is cast to LinearLayout here, which
            // throws a ClassCastException if the layout's root is of another type.
            return new TrainingActivityBinding((LinearLayout) rootView, desktopTaskbar, headerText,
                    headerLayout, leftImage, recyclerList, description, swipeRefresh, divider);
        }
        // With srlay1 absent, for example, the thrown message ends in ":id/srlay1", the name
        // getResourceName returns for that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
