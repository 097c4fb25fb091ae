/*
 * Wraps layout_custom_toast, whose root is a single TextView, and exposes it through two fields
 * that refer to that same view. bind needs no child lookup: it only rejects null and casts, so a
 * layout whose root is not a TextView fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

/**
 * Simple ViewBinding wrapper for layout_custom_toast.xml.
 */
public final class CustomToastBinding implements ViewBinding {

    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView text;

    public CustomToastBinding(@NonNull TextView rootText, @NonNull TextView text) {
        this.rootText = rootText;
        this.text = text;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // The container only lends layout parameters; addView below requires it to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_toast, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the text view.
        TextView rootText = (TextView) root;
        // Both constructor arguments are the same object, so changes made through either field
        // show on the root.
        return new CustomToastBinding(rootText, rootText);
    }
}
