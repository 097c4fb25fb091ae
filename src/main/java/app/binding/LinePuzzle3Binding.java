/*
 * Binds the line_puzzle3_layout layout, which exposes nothing but its LinearLayout root; inflate
 * and bind both reach the constructor without any child lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

public final class LinePuzzle3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinePuzzle3Binding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinePuzzle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinePuzzle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the attach step below runs only when asked for.
        final View root = inflater.inflate(R.layout.line_puzzle3_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinePuzzle3Binding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this null check is the only guard bind performs.
        // The cast below then requires the root to be a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LinePuzzle3Binding((LinearLayout) rootView);
    }
}
