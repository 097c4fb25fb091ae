/*
 * Binds R.layout.fragment_cardphoto, a LinearLayout root holding one PhotoView, to a typed final
 * field. The inflate overloads create the layout and pass it to bind, which throws a
 * NullPointerException naming photoview if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.tortetro.mmpublications.R;

public final class FragmentCardphotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PhotoView photoView;

    public FragmentCardphotoBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull PhotoView photoView
    ) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCardphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardphotoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach false returns the inflated root for bind. Attaching is done by addView and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cardphoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardphotoBinding bind(@NonNull View view) {
        // With a single required child no running id variable is needed, so the id is named
        // directly in the error below.
        PhotoView photoView = ViewBindings.findChildViewById(view, R.id.photoview);
        if (photoView == null) {
            String missingId = view.getResources().getResourceName(R.id.photoview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new FragmentCardphotoBinding(
                ((LinearLayout) view),
                photoView
        );
    }
}
