/*
 * Binds the fragment_flashcard layout, a RelativeLayout root that holds five image views and a
 * nested RelativeLayout. The inflate overloads build the tree and then call bind, so all three
 * entry points share one set of checks. bind finds img1 to img5 and then lay1, in that order, and
 * throws at the first absence, so a binding is never made with a null field.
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

/**
 * fragment_flashcard.xml 里的控件的绑定类
 */
public final class FragmentFlashcardBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to RelativeLayout, so it throws ClassCastException if the
     * layout's outer view is another type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final RelativeLayout lay1;

    public FragmentFlashcardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
                                    @NonNull ImageView img2, @NonNull ImageView img3,
                                    @NonNull ImageView img4, @NonNull ImageView img5,
                                    @NonNull RelativeLayout lay1) {
        this.root = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.lay1 = lay1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies parent only so the inflater can create layout params; attaching happens in the
        // next step, and when attachToParent is true parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_flashcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlashcardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = ViewBindings.findChildViewById(rootView, id);
            if (img5 == null) {
                break missingId;
            }

            // lay1 is checked last, so a layout missing both an image and lay1 reports the image's
            // id.
            id = R.id.lay1;
            RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            return new FragmentFlashcardBinding((RelativeLayout) rootView, img1, img2, img3, img4, img5,
                    lay1);
        }
        // Example: with img1 and img2 present but img3 absent, id holds R.id.img3, and the
        // exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
