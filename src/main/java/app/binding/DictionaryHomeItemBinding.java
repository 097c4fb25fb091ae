/*
 * Binds the item_dictionary_home layout, a RelativeLayout holding two RoundImageView children.
 * inflate creates the tree, optionally attaches it to a parent and calls bind, which requires both
 * iv_dictionary and iv_lock and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class DictionaryHomeItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RoundImageView dictionaryIcon;

    @NonNull
    public final RoundImageView lockIcon;

    public DictionaryHomeItemBinding(@NonNull RelativeLayout root,
                                      @NonNull RoundImageView dictionaryIcon,
                                      @NonNull RoundImageView lockIcon) {
        this.root = root;
        this.dictionaryIcon = dictionaryIcon;
        this.lockIcon = lockIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DictionaryHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given, but the view is only added in the
        // branch below, which fails on a null parent.
        View root = inflater.inflate(R.layout.item_dictionary_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryHomeItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so that the exception after a break names that
        // view.
        int id;
        missingId: {
            id = R.id.iv_dictionary;
            RoundImageView dictionaryIcon = ViewBindings.findChildViewById(rootView, R.id.iv_dictionary);
            if (dictionaryIcon == null) {
                break missingId;
            }

            // iv_lock is checked only after iv_dictionary is found, so when both are missing the
            // message reports iv_dictionary.
            id = R.id.iv_lock;
            RoundImageView lockIcon = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
            if (lockIcon == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new DictionaryHomeItemBinding((RelativeLayout) rootView, dictionaryIcon, lockIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
