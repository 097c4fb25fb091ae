/*
 * Binds a popup layout whose RelativeLayout root contains one ImageView under img. bind does a
 * single lookup and stores the root twice, as root and as container, so both fields refer to the
 * same object. The inflate overloads load the layout and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class HomeworkflowerPopwindowBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    /**
     * Same object as root, so changes made through either field affect the same view.
     */
    @NonNull
    public final RelativeLayout container;

    public HomeworkflowerPopwindowBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView image,
            @NonNull RelativeLayout container
    ) {
        this.root = root;
        this.image = image;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeworkflowerPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkflowerPopwindowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the returned view as the popup root, which bind casts and stores.
        View root = inflater.inflate(R.layout.homeworkflower_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkflowerPopwindowBinding bind(@NonNull View rootView) {
        int id = R.id.img;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        // Throws at once instead of using a labelled block, since img is the only child looked up.
        // The message names it through getResourceName.
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root layout is also the container.
        RelativeLayout container = (RelativeLayout) rootView;

        return new HomeworkflowerPopwindowBinding(container, image, container);
    }
}
