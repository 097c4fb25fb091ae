/*
 * Binds the item_individualword_list layout: a LinearLayout root with one ImageView and one
 * TextView. bind looks up iv, then tv, and returns the object only when both exist, otherwise
 * throwing with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding bound to item_individualword_list.xml.
 */
public final class IndividualWordListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * No checks here; bind supplies views it has already found.
     */
    public IndividualWordListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndividualWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndividualWordListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the layout's root; the parent, if any, only shapes
        // layout parameters until addView below.
        View root = inflater.inflate(R.layout.item_individualword_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndividualWordListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.iv;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            break missingId;
        }

        id = R.id.tv;
        // Reached only after iv was found, so a message naming tv means the image lookup
        // succeeded.
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            break missingId;
        }

        // A top element other than LinearLayout throws ClassCastException here.
        return new IndividualWordListItemBinding((LinearLayout) rootView, icon, label);
        }
        // id holds whichever lookup broke out, iv or tv.
        String msgResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
