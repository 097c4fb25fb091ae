/*
 * Binds the item_course layout, a LinearLayout that holds a RoundImageView and a text view. The
 * inflate overloads and bind share one path. bind looks up iv_course and then tv_course_name, and
 * throws with the name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

/**
 * item_course.xml 里的控件的绑定类
 */
public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundImageView ivCourse;

    @NonNull
    public final TextView tvCourseName;

    public ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCourse,
                             @NonNull TextView tvCourseName) {
        this.root = rootView;
        this.ivCourse = ivCourse;
        this.tvCourseName = tvCourseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params and attaches only if attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.iv_course;
            // findChildViewById is generic, so the result is cast to RoundImageView at this
            // assignment; a view of another class under iv_course throws ClassCastException here.
            RoundImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            return new ItemCourseBinding((LinearLayout) rootView, ivCourse, tvCourseName);
        }
        // Example: if iv_course is present but tv_course_name is not, id holds
        // R.id.tv_course_name, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
