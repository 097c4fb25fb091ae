/*
 * Builds a typed holder for the layout_apple_view layout. inflate turns the layout into a view
 * tree and optionally attaches it, then bind looks up the one required ImageView and stops with an
 * exception if it is absent. Callers reach the root through getRoot and the image through the
 * public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class AppleViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView appleView;

    public AppleViewBinding(@NonNull LinearLayout root, @NonNull ImageView appleView) {
        this.root = root;
        this.appleView = appleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters, and
        // attaching happens separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_apple_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppleViewBinding bind(@NonNull View rootView) {
        // With no child carrying ID iv, the lookup yields null and bind throws rather than
        // returning a half-filled binding.
        ImageView appleView = ViewBindings.findChildViewById(rootView, R.id.iv);
        if (appleView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AppleViewBinding((LinearLayout) rootView, appleView);
    }
}
