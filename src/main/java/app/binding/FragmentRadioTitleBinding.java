/*
 * Binds the fragmentradio_title layout, a RelativeLayout that holds one image view and two text
 * views, to final fields. Every path of inflation ends in bind. bind looks up arrow4, textView2
 * and title in that order and throws with the name of the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * fragmentradio_title.xml 里的控件的绑定类
 */
public final class FragmentRadioTitleBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to RelativeLayout, so the layout's outer view must be one.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView title;

    public FragmentRadioTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow4,
                                     @NonNull TextView textView2, @NonNull TextView title) {
        this.root = rootView;
        this.arrow4 = arrow4;
        this.textView2 = textView2;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params without attaching, then adds the view only
        // if asked; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragmentradio_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioTitleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.arrow4;
            ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentRadioTitleBinding((RelativeLayout) rootView, arrow4, textView2, title);
        }
        // Example: for a layout with arrow4 but no textView2, id is R.id.textView2 here, and title
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
