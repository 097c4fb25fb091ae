/*
 * Binds the withclear_edittext layout: a RelativeLayout root holding an EditText and an ImageView.
 * Both inflate methods finish in bind, which finds the two children by ID and throws
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * The root here is a RelativeLayout, so getRoot and the cast in bind use that type instead of
 * LinearLayout.
 */
public final class WithClearEditTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    public WithClearEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
            @NonNull ImageView imageView) {
        this.root = rootView;
        this.editText = editText;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout parameters only. When attachToParent is true,
        // addView below attaches the root, and a null parent would throw.
        final View root = inflater.inflate(R.layout.withclear_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithClearEditTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The EditText is searched first. If both children are absent, the message names
            // editText and the imageView search never runs.
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout means a different root type throws
            // ClassCastException here.
            return new WithClearEditTextBinding((RelativeLayout) rootView, editText, imageView);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
