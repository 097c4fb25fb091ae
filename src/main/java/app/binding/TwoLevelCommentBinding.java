/*
 * Binds twolevelcmt_layout, a LinearLayout root with one required child LinearLayout whose ID is
 * lay_model. inflate creates the tree and calls bind. bind returns the binding when that child
 * exists and otherwise throws a NullPointerException carrying the child's resource name.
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

/**
 * ViewBinding 实现类
 */
public final class TwoLevelCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout modelLayout;

    public TwoLevelCommentBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout modelLayout) {
        this.rootLayout = rootLayout;
        this.modelLayout = modelLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoLevelCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLevelCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.twolevelcmt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLevelCommentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned only on the failure path. Java's definite-assignment rule is still met:
        // the only break out of the block follows that assignment, and the success path returns
        // before id is read.
        missingId: {
            LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, R.id.lay_model);
            if (modelLayout == null) {
                id = R.id.lay_model;
                break missingId;
            }

            // Reached only when lay_model was found; the root cast assumes the layout's top
            // element is a LinearLayout.
            return new TwoLevelCommentBinding((LinearLayout) rootView, modelLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
