/*
 * Binds R.layout.fragment_sort to typed final fields under a ConstraintLayout root. The children
 * are a DragRelativeLayout, two Buttons, an ImageView, a LinearLayout, two RecyclerViews and a
 * plain View. The inflate overloads lead into bind, which looks up the eight children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. getRoot and the cast
 * in bind both use ConstraintLayout, so the layout's root must be that class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.sort.customer.DragRelativeLayout;

public final class FragmentSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DragRelativeLayout dragLayout;

    /**
     * Typed as Button although bound from R.id.iv_clear, so callers get Button methods, and a
     * different view class under that id fails the cast in bind.
     */
    @NonNull
    public final Button ivClear;

    @NonNull
    public final ImageView ivClose;

    /**
     * Also a Button, bound from R.id.iv_submit, while ivClose is an ImageView.
     */
    @NonNull
    public final Button ivSubmit;

    /**
     * Bound from R.id.ll and searched among the root's descendants, so it is never the root
     * itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second RecyclerView, bound from R.id.rv_left; recyclerView comes from R.id.rv, and the two
     * are separate lookups.
     */
    @NonNull
    public final RecyclerView recyclerViewLeft;

    @NonNull
    public final View viewLeft;

    public FragmentSortBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull DragRelativeLayout dragLayout,
            @NonNull Button ivClear,
            @NonNull ImageView ivClose,
            @NonNull Button ivSubmit,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewLeft,
            @NonNull View viewLeft
    ) {
        this.rootLayout = rootLayout;
        this.dragLayout = dragLayout;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSubmit = ivSubmit;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewLeft = recyclerViewLeft;
        this.viewLeft = viewLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach false keeps the inflated root as the value handed to bind. addView then attaches
        // it only when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSortBinding bind(@NonNull View view) {
        // i moves to each id just before its lookup, so a failure leaves it on the missing view.
        // For example, if drl, iv_clear, iv_close and iv_submit are found but ll is absent, the
        // message is built from R.id.ll.
        int i = R.id.drl;
        DragRelativeLayout dragLayout = ViewBindings.findChildViewById(view, R.id.drl);
        if (dragLayout != null) {
            i = R.id.iv_clear;
            // The generic lookup casts to Button at this assignment, so a non-Button view under
            // iv_clear throws ClassCastException instead of reaching the missing-view error.
            Button ivClear = ViewBindings.findChildViewById(view, R.id.iv_clear);
            if (ivClear != null) {
                i = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
                if (ivClose != null) {
                    i = R.id.iv_submit;
                    Button ivSubmit = ViewBindings.findChildViewById(view, R.id.iv_submit);
                    if (ivSubmit != null) {
                        i = R.id.ll;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.ll);
                        if (contentLayout != null) {
                            i = R.id.rv;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
                            if (recyclerView != null) {
                                i = R.id.rv_left;
                                RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(view, R.id.rv_left);
                                if (recyclerViewLeft != null) {
                                    i = R.id.v_left;
                                    View viewLeft = ViewBindings.findChildViewById(view, R.id.v_left);
                                    if (viewLeft != null) {
                                        return new FragmentSortBinding(
                                                ((ConstraintLayout) view),
                                                dragLayout,
                                                ivClear,
                                                ivClose,
                                                ivSubmit,
                                                contentLayout,
                                                recyclerView,
                                                recyclerViewLeft,
                                                viewLeft
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; the resource name of i makes the exception text readable.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
