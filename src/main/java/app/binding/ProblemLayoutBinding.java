/*
 * Binds layout_problem, whose root is itself a TextView. bind performs no child lookups and stores
 * the root in both fields, so textView and titleView are one and the same view.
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
public final class ProblemLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleView;

    public ProblemLayoutBinding(@NonNull TextView textView, @NonNull TextView titleView) {
        this.textView = textView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The root is the TextView itself, so this returns the same object as titleView.
        return textView;
    }

    @NonNull
    public static ProblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProblemLayoutBinding bind(@NonNull View rootView) {
        // Rejects null input with a NullPointerException whose message is rootView; after this,
        // only the TextView cast below can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new ProblemLayoutBinding((TextView) rootView, textView);
    }
}
