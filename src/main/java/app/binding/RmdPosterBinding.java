/*
 * Collects the poster screen's views from R.layout.activity_rmdposter_layout into one object: a
 * RelativeLayout root, six ImageViews, six RelativeLayouts and four TextViews, each held in a
 * final field. inflate creates the view tree and passes it to bind. bind looks up all sixteen ids
 * in sequence and builds the object only when every one is present. The numbers in the names do
 * not form an unbroken run, and nothing in this class links image1, layout1 and text1 to one
 * another.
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

public final class RmdPosterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Each field maps to one id: image1 to R.id.img1, layout1 to R.id.lay1, text1 to R.id.txt1,
     * and likewise for the other numbers.
     */
    @NonNull
    public final ImageView image1;

    /**
     * Bound from R.id.img11; bind checks it second, right after img1.
     */
    @NonNull
    public final ImageView image11;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image7;

    /**
     * R.id.lay1 must be a RelativeLayout here, while TrainingActivityBinding binds the same id as
     * a LinearLayout; each binding checks only its own layout.
     */
    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final RelativeLayout layout4;

    @NonNull
    public final RelativeLayout layout6;

    @NonNull
    public final RelativeLayout layout7;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text7;

    /**
     * Takes seventeen positional arguments, many of the same type. A call that swaps two
     * ImageViews or two TextViews still compiles but binds the wrong views, so the argument order
     * must track the field order.
     */
    public RmdPosterBinding(@NonNull RelativeLayout root, @NonNull ImageView image1,
            @NonNull ImageView image11, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull ImageView image7, @NonNull RelativeLayout layout1,
            @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
            @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout6,
            @NonNull RelativeLayout layout7, @NonNull TextView text1, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView text7) {
        this.root = root;
        this.image1 = image1;
        this.image11 = image11;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image7 = image7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.text1 = text1;
        this.text3 = text3;
        this.text4 = text4;
        this.text7 = text7;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed narrowly for callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RmdPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the poster root itself. When
     * attachToParent is true, that root is then appended as the parent's last child.
     */
    @NonNull
    public static RmdPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rmdposter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated copy of the poster layout, including one produced outside inflate, as
     * long as its root is a RelativeLayout.
     */
    @NonNull
    public static RmdPosterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // The int id is updated before each lookup so that, after a break, it names the view that
        // was not found.
        missingId: {
            id = R.id.img1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.img11;
            ImageView image11 = ViewBindings.findChildViewById(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.img7;
            ImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            // The six RelativeLayout lookups come after the six image lookups, so a missing lay id
            // is reported only if all the image ids were found.
            id = R.id.lay1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.lay3;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.lay4;
            RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.lay6;
            RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.lay7;
            RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
            if (layout7 == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.txt4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.txt7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            // All sixteen lookups succeeded. The cast of rootView is not checked earlier, so a
            // root that is not a RelativeLayout fails here with a ClassCastException.
            return new RmdPosterBinding((RelativeLayout) rootView, image1, image11, image2, image3,
                    image4, image7, layout1, layout2, layout3, layout4, layout6, layout7, text1,
                    text3, text4, text7);
        }
        // With lay4 missing, for example, the message is "Missing required view with ID: "
        // followed by the package and ":id/lay4".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
