/*
 * Binds a course list item: a LinearLayout root holding several RelativeLayout sections, three
 * images, a SeekBar under seek_progroess and a series of text labels. The inflate overloads load
 * the layout and pass its root to bind. bind resolves eighteen children one by one in a fixed
 * order and throws naming the first id it cannot find. Every reference is final, so a binding
 * stays tied to the single item view it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ItemOtherCourseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView topImage;

    /**
     * firstLayout and thirdLayout come from lay1 and lay3. No lay2 is looked up, so the binding
     * has no field for it.
     */
    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final RelativeLayout learnLayout;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * The field name is independent of the id. bind reads seek_progroess, and only that id has to
     * exist in the layout.
     */
    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final TextView studyStatus;

    @NonNull
    public final TextView text;

    /**
     * text maps to txt, and text3 through text7 map to txt3 through txt7. No txt2 is looked up.
     */
    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    /**
     * learnLayout and unlearnLayout come from learnlay and unlearnlay. Both ids must exist in the
     * layout, or bind throws.
     */
    @NonNull
    public final RelativeLayout unlearnLayout;

    @NonNull
    public final ImageView zdImage;

    @NonNull
    public final TextView zdText;

    public ItemOtherCourseBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout bgLayout,
            @NonNull ImageView image,
            @NonNull ImageView topImage,
            @NonNull RelativeLayout firstLayout,
            @NonNull RelativeLayout thirdLayout,
            @NonNull RelativeLayout learnLayout,
            @NonNull RelativeLayout topLayout,
            @NonNull SeekBar progressSeekBar,
            @NonNull TextView studyStatus,
            @NonNull TextView text,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull TextView text6,
            @NonNull TextView text7,
            @NonNull RelativeLayout unlearnLayout,
            @NonNull ImageView zdImage,
            @NonNull TextView zdText
    ) {
        this.root = root;
        this.bgLayout = bgLayout;
        this.image = image;
        this.topImage = topImage;
        this.firstLayout = firstLayout;
        this.thirdLayout = thirdLayout;
        this.learnLayout = learnLayout;
        this.topLayout = topLayout;
        this.progressSeekBar = progressSeekBar;
        this.studyStatus = studyStatus;
        this.text = text;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.unlearnLayout = unlearnLayout;
        this.zdImage = zdImage;
        this.zdText = zdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOtherCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root gets no container layout params. The
        // three-argument form with the containing ViewGroup as parent keeps the item's declared
        // size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherCourseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate's return as the item's LinearLayout root rather than parent, which
        // the cast in bind needs.
        View root = inflater.inflate(R.layout.item_other_course, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so if a lookup then fails, parent already
            // holds the new child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherCourseBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out and reports the id of that view.
        int id;
        // Eighteen lookups run from bg_lay to zd_txt, and each sets id first, so a break leaves id
        // at the view that failed. Example: if everything up to txt4 succeeds and txt5 is missing,
        // the exception names txt5, and txt6 onward are never searched.
        missingId: {
            id = R.id.bg_lay;
            RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.lay1;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.lay3;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.learnlay;
            RelativeLayout learnLayout = ViewBindings.findChildViewById(rootView, id);
            if (learnLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.seek_progroess;
            SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            id = R.id.studystatus;
            TextView studyStatus = ViewBindings.findChildViewById(rootView, id);
            if (studyStatus == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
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

            id = R.id.txt5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.txt6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.txt7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.unlearnlay;
            RelativeLayout unlearnLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlearnLayout == null) {
                break missingId;
            }

            id = R.id.zd_img;
            ImageView zdImage = ViewBindings.findChildViewById(rootView, id);
            if (zdImage == null) {
                break missingId;
            }

            id = R.id.zd_txt;
            TextView zdText = ViewBindings.findChildViewById(rootView, id);
            if (zdText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Eight parameters
            // are TextViews, from studyStatus to zdText, so swapping two of them would still
            // compile but bind the wrong views.
            return new ItemOtherCourseBinding((LinearLayout) rootView, bgLayout, image, topImage,
                    firstLayout, thirdLayout, learnLayout, topLayout, progressSeekBar, studyStatus,
                    text, text3, text4, text5, text6, text7, unlearnLayout, zdImage, zdText);
        }
        // The message is Missing required view with ID: plus the package:type/entry name returned
        // by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
