/*
 * Binds a FrameLayout-rooted tree from R.layout.activity_sylable to an image, a text view and a
 * NoScrollViewPager. Both inflate overloads pass the new tree to bind. bind finds the three
 * children by id and either returns a binding holding all of them or throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public final class SyllableBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final NoScrollViewPager pager;

    /**
     * The constructor takes pager before text, unlike the field order, and bind's call passes them
     * in that order.
     */
    public SyllableBinding(@NonNull FrameLayout rootLayout,
                           @NonNull ImageView image,
                           @NonNull NoScrollViewPager pager,
                           @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.pager = pager;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SyllableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyllableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sylable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyllableBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go img1, pager, txt1, so when several are missing img1 is reported first.
            id = R.id.img1;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pager;
            NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
            return new SyllableBinding((FrameLayout) rootView, image, pager, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
