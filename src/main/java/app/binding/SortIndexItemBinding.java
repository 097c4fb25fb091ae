/*
 * Binds item_sort_index, whose root is a single TextView. bind casts the root and stores it in
 * both fields, so textView and indexView refer to the same view.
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
 * ViewBinding 实现类
 */
public final class SortIndexItemBinding implements ViewBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView indexView;

    public SortIndexItemBinding(@NonNull TextView textView, @NonNull TextView indexView) {
        this.textView = textView;
        this.indexView = indexView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return textView;
    }

    @NonNull
    public static SortIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortIndexItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is resolved against parent but not attached by the inflater; when attachment
        // is requested, the addView call below does it.
        View root = inflater.inflate(R.layout.item_sort_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortIndexItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made: the root itself is used, and a root of another type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;

        return new SortIndexItemBinding((TextView) rootView, textView);
    }
}
