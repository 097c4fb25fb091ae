/*
 * Gives typed access to the item_number_verification layout: a ConstraintLayout root with two
 * TextViews and a plain View. inflate builds the tree, optionally attaches it and calls bind,
 * which checks tv_chinese_character, tv_number and view_empty in that order and throws naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class NumberVerificationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView chineseCharText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final View emptyView;

    public NumberVerificationItemBinding(@NonNull ConstraintLayout root,
                                          @NonNull TextView chineseCharText,
                                          @NonNull TextView numberText, @NonNull View emptyView) {
        this.root = root;
        this.chineseCharText = chineseCharText;
        this.numberText = numberText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NumberVerificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberVerificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters are derived from parent without adding the root, and attaching only
        // happens in the branch below, where parent must not be null.
        View root = inflater.inflate(R.layout.item_number_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberVerificationItemBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so its value at a break is the ID that was not found.
        int id;
        missingId: {
            id = R.id.tv_chinese_character;
            TextView chineseCharText = ViewBindings.findChildViewById(rootView, R.id.tv_chinese_character);
            if (chineseCharText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, R.id.tv_number);
            if (numberText == null) {
                break missingId;
            }

            // view_empty is fetched as a plain View, so any widget type carrying that ID is
            // accepted.
            id = R.id.view_empty;
            View emptyView = ViewBindings.findChildViewById(rootView, R.id.view_empty);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be of that type or
            // the cast throws.
            return new NumberVerificationItemBinding((ConstraintLayout) rootView, chineseCharText,
                    numberText, emptyView);
        }
        // Example: with tv_chinese_character present and tv_number absent, id equals
        // R.id.tv_number and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
