/*
 * Binds the views of the fragment_qa_grid layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by ID in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds is the constructor
 * called, so every field of a built instance holds a view. The root must be a CoordinatorLayout,
 * and it fills both root and mainContent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;

/**
 * View binding for the {@code fragment_qa_grid} layout.
 */
public final class FragmentQaGridBinding implements ViewBinding
{
    /**
     * The layout's top view, returned by getRoot; bind fills it from the same object it uses for
     * mainContent.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView arrowToolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Typed as the app's own MyGridView, so the view carrying the grid ID in the layout must be of
     * that type or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MyGridView grid;

    @NonNull
    public final RelativeLayout layLess;

    @NonNull
    public final RelativeLayout layToolbar;

    @NonNull
    public final ImageView lessImg;

    @NonNull
    public final TextView lessTxt;

    /**
     * This is the same CoordinatorLayout object as root, because bind takes it from rootView
     * itself rather than looking up a child.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final TextView moreTxt;

    @NonNull
    public final ImageView orangePlay;

    @NonNull
    public final LinearLayout parentListView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarInfo;

    @NonNull
    public final NestedScrollView vocabularyNestedScroll;

    /**
     * Stores the views as given without checking them; only the bind path guarantees that none of
     * them is null.
     */
    public FragmentQaGridBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appbar,
            @NonNull ImageView arrowToolbar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull MyGridView grid,
            @NonNull RelativeLayout layLess,
            @NonNull RelativeLayout layToolbar,
            @NonNull ImageView lessImg,
            @NonNull TextView lessTxt,
            @NonNull CoordinatorLayout mainContent,
            @NonNull TextView moreTxt,
            @NonNull ImageView orangePlay,
            @NonNull LinearLayout parentListView,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarInfo,
            @NonNull NestedScrollView vocabularyNestedScroll
    )
    {
        this.root = root;
        this.appbar = appbar;
        this.arrowToolbar = arrowToolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.grid = grid;
        this.layLess = layLess;
        this.layToolbar = layToolbar;
        this.lessImg = lessImg;
        this.lessTxt = lessTxt;
        this.mainContent = mainContent;
        this.moreTxt = moreTxt;
        this.orangePlay = orangePlay;
        this.parentListView = parentListView;
        this.toolbar = toolbar;
        this.toolbarInfo = toolbarInfo;
        this.vocabularyNestedScroll = vocabularyNestedScroll;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot()
    {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentQaGridBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQaGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent while keeping the returned view the layout's own root; with true it would return
        // parent, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_qa_grid, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required IDs; the root itself is not searched by
     * ID but is cast to CoordinatorLayout.
     */
    @NonNull
    public static FragmentQaGridBinding bind(@NonNull View rootView)
    {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw
        // below. Lookups run in the order shown, so if both less_img and toolbar are absent, the
        // message names less_img.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null)
            {
                break missingId;
            }

            id = R.id.arrow_toolbar;
            ImageView arrowToolbar = ViewBindings.findChildViewById(rootView, id);
            if (arrowToolbar == null)
            {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null)
            {
                break missingId;
            }

            id = R.id.grid;
            MyGridView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null)
            {
                break missingId;
            }

            id = R.id.lay_less;
            RelativeLayout layLess = ViewBindings.findChildViewById(rootView, id);
            if (layLess == null)
            {
                break missingId;
            }

            id = R.id.lay_toolbar;
            RelativeLayout layToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layToolbar == null)
            {
                break missingId;
            }

            id = R.id.less_img;
            ImageView lessImg = ViewBindings.findChildViewById(rootView, id);
            if (lessImg == null)
            {
                break missingId;
            }

            id = R.id.less_txt;
            TextView lessTxt = ViewBindings.findChildViewById(rootView, id);
            if (lessTxt == null)
            {
                break missingId;
            }

            // No lookup happens here because the root is reused. A root that is not a
            // CoordinatorLayout fails with a ClassCastException at this cast, before more_txt is
            // checked.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.more_txt;
            TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
            if (moreTxt == null)
            {
                break missingId;
            }

            id = R.id.orange_play;
            ImageView orangePlay = ViewBindings.findChildViewById(rootView, id);
            if (orangePlay == null)
            {
                break missingId;
            }

            id = R.id.parent_list_view;
            LinearLayout parentListView = ViewBindings.findChildViewById(rootView, id);
            if (parentListView == null)
            {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null)
            {
                break missingId;
            }

            id = R.id.toolbar_info;
            TextView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInfo == null)
            {
                break missingId;
            }

            id = R.id.vocabulary_nested_scroll;
            NestedScrollView vocabularyNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (vocabularyNestedScroll == null)
            {
                break missingId;
            }

            return new FragmentQaGridBinding((CoordinatorLayout) rootView, appbar, arrowToolbar,
                    collapsingToolbar, grid, layLess, layToolbar, lessImg, lessTxt, mainContent, moreTxt,
                    orangePlay, parentListView, toolbar, toolbarInfo, vocabularyNestedScroll);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
