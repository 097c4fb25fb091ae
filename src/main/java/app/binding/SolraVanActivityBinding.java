/*
 * Binds activity_solravan_layout: a LinearLayout root, a RelativeLayout allflag, four ImageViews
 * (centersu, closesu, leftsu, rightsu) and a NoScrollViewPager. bind resolves them in alphabetical
 * id order, which places the pager between leftsu and rightsu. It throws a NullPointerException
 * for the first absent id, before any root cast. inflate and inflateWithParent both reach bind, so
 * the checks apply however the layout is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Simple ViewBinding wrapper for activity_solravan_layout.xml.
 */
public final class SolraVanActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout allFlag;

    @NonNull
    public final ImageView centerSu;

    @NonNull
    public final ImageView closeSu;

    @NonNull
    public final ImageView leftSu;

    @NonNull
    public final NoScrollViewPager pager;

    @NonNull
    public final ImageView rightSu;

    /**
     * The constructor performs no checks; its arguments are guaranteed non-null only when it is
     * reached through bind.
     */
    public SolraVanActivityBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout allFlag,
            @NonNull ImageView centerSu,
            @NonNull ImageView closeSu,
            @NonNull ImageView leftSu,
            @NonNull NoScrollViewPager pager,
            @NonNull ImageView rightSu) {
        this.root = root;
        this.allFlag = allFlag;
        this.centerSu = centerSu;
        this.closeSu = closeSu;
        this.leftSu = leftSu;
        this.pager = pager;
        this.rightSu = rightSu;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SolraVanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no container applies layout parameters to the root and nothing
        // is attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SolraVanActivityBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Passing false defers attachment to the explicit addView below, so attachToParent true
        // requires a non-null container.
        View root = inflater.inflate(R.layout.activity_solravan_layout, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolraVanActivityBinding bind(@NonNull View root) {
        // viewId is reassigned before each lookup so one getMissingId call formats whichever id is
        // missing. If closesu and rightsu are both absent, only closesu is reported.
        int viewId = R.id.allflag;
        // findChildViewById searches the descendants of root, not root itself, and yields null on
        // a miss, which the check below turns into the exception.
        RelativeLayout allFlag = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
        if (allFlag == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.centersu;
        ImageView centerSu = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (centerSu == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.closesu;
        ImageView closeSu = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (closeSu == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.leftsu;
        ImageView leftSu = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (leftSu == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.pager;
        // The cast targets the solravan NoScrollViewPager; a layout using the widget package pager
        // would throw ClassCastException.
        NoScrollViewPager pager = (NoScrollViewPager) ViewBindings.findChildViewById(root, viewId);
        if (pager == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.rightsu;
        ImageView rightSu = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (rightSu == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The root is cast to LinearLayout only after every child has been found.
        return new SolraVanActivityBinding(
                (LinearLayout) root,
                allFlag,
                centerSu,
                closeSu,
                leftSu,
                pager,
                rightSu);
    }

    /**
     * Resolves the full resource name so the message names the layout id rather than its integer
     * value.
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
