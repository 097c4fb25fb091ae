/*
 * Binds the item_cardcourseset_v3 layout: a RelativeLayout root holding one ImageView, two nested
 * RelativeLayouts and three TextViews. inflate creates the view tree and delegates to bind, which
 * resolves the six children in a fixed order and fails on the first one that is absent. So a
 * constructed instance carries all seven references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding 实现类
 */
public final class CourseSetItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    /**
     * Stores the views as given, without checks; callers other than bind must pass the views that
     * match the layout themselves.
     */
    public CourseSetItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView img1,
            @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
        this.rootLayout = rootLayout;
        this.img1 = img1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CourseSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive the root's layout parameters
        // from, so the root comes back detached and without them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseSetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lets the root's layout attributes resolve against it; the false flag leaves
        // attachment to the addView call below.
        View root = inflater.inflate(R.layout.item_cardcourseset_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseSetItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run img1, lay1, lay2, txt1, txt2, txt3, and only the first missing ID is
        // reported; a layout lacking both lay2 and txt3 throws naming lay2.
        missingId: {
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.lay1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other type throws
            // ClassCastException here.
            return new CourseSetItemBinding((RelativeLayout) rootView, img1, layout1, layout2, txt1, txt2, txt3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
