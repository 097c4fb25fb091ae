/*
 * Binds the views of R.layout.activity_modify_name to typed final fields. Inflation goes through
 * the two inflate methods into bind. bind looks up five required children of a LinearLayout root
 * in a fixed order, stops at the first one missing, and reports its id in a NullPointerException.
 * The root itself is never looked up; it is the view passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActivityModifyNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View viewDivider;

    /**
     * Plain field assignment, so callers that skip bind must themselves supply views from one
     * inflated layout.
     */
    public ActivityModifyNameBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditText etName,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClear,
            @NonNull TextView tvSave,
            @NonNull View viewDivider
    ) {
        this.rootLayout = rootLayout;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvSave = tvSave;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyNameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the returned view as the new root, which is what bind must receive;
        // addView below does the attaching instead.
        View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyNameBinding bind(@NonNull View view) {
        // i starts at the first id and is advanced before each lookup, so after a failed lookup it
        // holds the missing view's id. For example, a layout lacking iv_clear ends with i equal to
        // R.id.iv_clear.
        int i = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(view, R.id.et_name);
        if (etName != null) {
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.iv_clear;
                ImageView ivClear = ViewBindings.findChildViewById(view, R.id.iv_clear);
                if (ivClear != null) {
                    i = R.id.tv_save;
                    TextView tvSave = ViewBindings.findChildViewById(view, R.id.tv_save);
                    if (tvSave != null) {
                        i = R.id.view;
                        // The divider is bound from the id view and typed only as View, so any
                        // view class under that id is accepted.
                        View viewDivider = ViewBindings.findChildViewById(view, R.id.view);
                        if (viewDivider != null) {
                            return new ActivityModifyNameBinding(
                                    ((LinearLayout) view),
                                    etName,
                                    ivBack,
                                    ivClear,
                                    tvSave,
                                    viewDivider
                            );
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
