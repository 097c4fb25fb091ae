/*
 * Binds the layout_task_publish_header layout, a LinearLayout that holds an image view, a nested
 * LinearLayout and two editable text fields. Both inflate overloads create the tree and then call
 * bind. bind finds iv_select, ll_canreply, tv_task_desc and tv_task_title in that order and throws
 * on the first one missing. Every field is set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * layout_task_publish_header.xml 里的控件的绑定类
 */
public final class LayoutTaskPublishHeaderBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to LinearLayout, so a layout with another outer type fails
     * there.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llCanreply;

    /**
     * Both task fields are EditText, so the text they hold can be edited in place, unlike a plain
     * TextView.
     */
    @NonNull
    public final EditText tvTaskDesc;

    @NonNull
    public final EditText tvTaskTitle;

    public LayoutTaskPublishHeaderBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivSelect,
                                          @NonNull LinearLayout llCanreply,
                                          @NonNull EditText tvTaskDesc,
                                          @NonNull EditText tvTaskTitle) {
        this.root = rootView;
        this.ivSelect = ivSelect;
        this.llCanreply = llCanreply;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutTaskPublishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskPublishHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater uses parent to build layout params but does not attach the view; addView
        // runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_task_publish_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskPublishHeaderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_canreply;
            LinearLayout llCanreply = ViewBindings.findChildViewById(rootView, id);
            if (llCanreply == null) {
                break missingId;
            }

            id = R.id.tv_task_desc;
            // The found view is cast to EditText at this assignment, so a view of another class
            // under tv_task_desc throws ClassCastException.
            EditText tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            EditText tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            return new LayoutTaskPublishHeaderBinding((LinearLayout) rootView, ivSelect, llCanreply,
                    tvTaskDesc, tvTaskTitle);
        }
        // Example: if iv_select and ll_canreply are found but tv_task_desc is not, id holds
        // R.id.tv_task_desc, and tv_task_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
