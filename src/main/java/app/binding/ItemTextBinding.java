/*
 * Binds item_text, a layout whose only view is a TextView, so the root and its single bound view
 * are the same object.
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
 * item_text.xml 里的控件的绑定类
 */
public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Holds the same instance as root, because bind assigns the root view to both fields.
     */
    @NonNull
    public final TextView text;

    public ItemTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // This is the only check here, since there are no child ids to look up; a null root fails
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a TextView.
        TextView text = (TextView) rootView;

        return new ItemTextBinding((TextView) rootView, text);
    }
}
