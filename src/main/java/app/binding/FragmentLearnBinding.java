/*
 * Binds the learn screen layout: a RelativeLayout root holding a ConstraintLayout section, three
 * images, a LinearLayout under ll_empty, a NoScrollListView course list, a TryRefreshableView and
 * three text labels. Both inflate overloads end in bind. bind looks up the ten children in a fixed
 * order and throws naming the first id it cannot find. The stored references are final and public,
 * so code reads them directly after one bind instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.TryRefreshableView;

public final class FragmentLearnBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageScan;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * findChildViewById has a generic return type, so a view under lv_course of another class
     * throws ClassCastException at the assignment in bind rather than the NullPointerException
     * used for absent views.
     */
    @NonNull
    public final NoScrollListView courseList;

    @NonNull
    public final TryRefreshableView refresh;

    @NonNull
    public final TextView aboutText;

    @NonNull
    public final TextView institutionName;

    @NonNull
    public final TextView myCourseText;

    public FragmentLearnBinding(
            @NonNull RelativeLayout root,
            @NonNull ConstraintLayout clAbout,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageBg,
            @NonNull ImageView imageScan,
            @NonNull LinearLayout emptyLayout,
            @NonNull NoScrollListView courseList,
            @NonNull TryRefreshableView refresh,
            @NonNull TextView aboutText,
            @NonNull TextView institutionName,
            @NonNull TextView myCourseText
    ) {
        this.root = root;
        this.clAbout = clAbout;
        this.imageView1 = imageView1;
        this.imageBg = imageBg;
        this.imageScan = imageScan;
        this.emptyLayout = emptyLayout;
        this.courseList = courseList;
        this.refresh = refresh;
        this.aboutText = aboutText;
        this.institutionName = institutionName;
        this.myCourseText = myCourseText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns this layout's root, not parent. bind needs
        // that root for the RelativeLayout cast.
        View root = inflater.inflate(R.layout.fragment_learn, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing view,
            // parent already holds the new child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out and reports the id of that view.
        int id;
        // The lookups run cl_about, iv1, iv_bg, iv_scan, ll_empty, lv_course, refresh, tv_about,
        // tv_institution_name and tv_my_course. For example, with lv_course and refresh both
        // missing, id is left at lv_course and only that one is reported.
        missingId: {
            id = R.id.cl_about;
            ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
            if (clAbout == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
            if (imageScan == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.lv_course;
            NoScrollListView courseList = ViewBindings.findChildViewById(rootView, id);
            if (courseList == null) {
                break missingId;
            }

            id = R.id.refresh;
            TryRefreshableView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }

            id = R.id.tv_institution_name;
            TextView institutionName = ViewBindings.findChildViewById(rootView, id);
            if (institutionName == null) {
                break missingId;
            }

            id = R.id.tv_my_course;
            TextView myCourseText = ViewBindings.findChildViewById(rootView, id);
            if (myCourseText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new FragmentLearnBinding((RelativeLayout) rootView, clAbout, imageView1,
                    imageBg, imageScan, emptyLayout, courseList, refresh, aboutText,
                    institutionName, myCourseText);
        }
        // Only the first missing id reaches this message; ids after it were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
