/*
 * Binds the views of the activity_course_lock layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and then hand its root to
 * bind; a caller can also pass an already inflated view to bind directly. bind looks up the five
 * required children by id in a fixed order. It either builds the binding from all of them or
 * throws on the first one it cannot find, so no field is ever left null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * activity_course_lock.xml 里的控件的绑定类
 */
public final class ActivityCourseLockBinding implements ViewBinding {
    /**
     * Holds the layout's outer view, which bind casts to LinearLayout, so a layout with another
     * root type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    public ActivityCourseLockBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
                                     @NonNull ImageView leftImg,
                                     @NonNull SwipeRefreshLayout refreshLayout,
                                     @NonNull RecyclerView rv) {
        this.root = rootView;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.leftImg = leftImg;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCourseLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseLockBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // without adding the view; attaching is done below, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_course_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseLockBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityCourseLockBinding((LinearLayout) rootView, headerLeft, headerText,
                    leftImg, refreshLayout, rv);
        }
        // Example: if header_left is found but header_text is not, id still holds
        // R.id.header_text, and the message ends with that resource's full name in
        // package:id/header_text form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
