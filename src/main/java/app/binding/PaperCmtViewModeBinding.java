/*
 * Binds paper_cmt_viewmode: a LinearLayout root and four TextViews found by the ids cancel,
 * floorbtn, positivebtn and reversebtn. bind looks them up in that order and throws on the first
 * missing one. It then casts the root and passes all five views to the constructor. inflate and
 * inflateWithParent both end in bind.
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

/**
 * Simple ViewBinding wrapper for paper_cmt_viewmode.xml.
 */
public final class PaperCmtViewModeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView floorBtn;

    @NonNull
    public final TextView positiveBtn;

    @NonNull
    public final TextView reverseBtn;

    public PaperCmtViewModeBinding(
            @NonNull LinearLayout root,
            @NonNull TextView cancelBtn,
            @NonNull TextView floorBtn,
            @NonNull TextView positiveBtn,
            @NonNull TextView reverseBtn) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.floorBtn = floorBtn;
        this.positiveBtn = positiveBtn;
        this.reverseBtn = reverseBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaperCmtViewModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PaperCmtViewModeBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // With attachToRoot false the container only lends layout parameters. The view is added to
        // it just below, and only when attachToParent is true, which requires a non-null
        // container.
        View root = inflater.inflate(R.layout.paper_cmt_viewmode, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperCmtViewModeBinding bind(@NonNull View root) {
        // The field cancelBtn maps to the id cancel, so a missing view is reported under the name
        // cancel.
        int viewId = R.id.cancel;
        TextView cancelBtn = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (cancelBtn == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.floorbtn;
        TextView floorBtn = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (floorBtn == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.positivebtn;
        TextView positiveBtn = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (positiveBtn == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.reversebtn;
        TextView reverseBtn = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (reverseBtn == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The root cast happens after the four lookups, so missing children are reported first; a
        // root that is not a LinearLayout then throws ClassCastException.
        return new PaperCmtViewModeBinding(
                (LinearLayout) root,
                cancelBtn,
                floorBtn,
                positiveBtn,
                reverseBtn);
    }

    /**
     * Turns the numeric id into its package:id/entry resource name for the exception message.
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
