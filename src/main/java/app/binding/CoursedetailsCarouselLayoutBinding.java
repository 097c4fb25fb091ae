/*
 * Binds R.layout.coursedetails_carousel_layout to typed final fields: a LinearLayout root, a
 * nested LinearLayout found by dot_lays and an InsideViewPager found by vp. The inflate overloads
 * end in bind, which needs both children and reports the first missing id through a
 * NullPointerException.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.InsideViewPager;

public final class CoursedetailsCarouselLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bound from R.id.dot_lays, this is a descendant of rootLayout, never the root itself, because
     * the lookups skip the root.
     */
    @NonNull
    public final LinearLayout dotLays;

    @NonNull
    public final InsideViewPager viewPager;

    public CoursedetailsCarouselLayoutBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout dotLays,
            @NonNull InsideViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.dotLays = dotLays;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoursedetailsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursedetailsCarouselLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach false keeps the inflated root as the value passed to bind; attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.coursedetails_carousel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursedetailsCarouselLayoutBinding bind(@NonNull View view) {
        // i follows the current lookup, so a missing vp after a found dot_lays leaves i at R.id.vp
        // for the message.
        int i = R.id.dot_lays;
        LinearLayout dotLays = ViewBindings.findChildViewById(view, R.id.dot_lays);
        if (dotLays != null) {
            i = R.id.vp;
            InsideViewPager viewPager = ViewBindings.findChildViewById(view, R.id.vp);
            if (viewPager != null) {
                return new CoursedetailsCarouselLayoutBinding(
                        ((LinearLayout) view),
                        dotLays,
                        viewPager
                );
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
