/*
 * Binds popwindow_speedtxt, whose LinearLayout root contains four option groups, each a
 * LinearLayout plus a TextView, with ids suffixed 08, 10, 12 and 15. bind first casts the root and
 * then looks up the eight children in pairs, layout before text, throwing on the first missing
 * one. The root is stored twice, as root and as rootLayout. Every inflation path goes through
 * bind.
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
 * Simple ViewBinding wrapper for popwindow_speedtxt.xml.
 */
public final class SpeedPopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root; bind passes the cast root view for both fields.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout speed08Layout;

    @NonNull
    public final TextView speed08Text;

    @NonNull
    public final LinearLayout speed10Layout;

    @NonNull
    public final TextView speed10Text;

    @NonNull
    public final LinearLayout speed12Layout;

    @NonNull
    public final TextView speed12Text;

    @NonNull
    public final LinearLayout speed15Layout;

    @NonNull
    public final TextView speed15Text;

    /**
     * Takes root and rootLayout separately, though bind supplies one view for both. No validation
     * is done here.
     */
    public SpeedPopupBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout speed08Layout,
            @NonNull TextView speed08Text,
            @NonNull LinearLayout speed10Layout,
            @NonNull TextView speed10Text,
            @NonNull LinearLayout speed12Layout,
            @NonNull TextView speed12Text,
            @NonNull LinearLayout speed15Layout,
            @NonNull TextView speed15Text) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.speed08Layout = speed08Layout;
        this.speed08Text = speed08Text;
        this.speed10Layout = speed10Layout;
        this.speed10Text = speed10Text;
        this.speed12Layout = speed12Layout;
        this.speed12Text = speed12Text;
        this.speed15Layout = speed15Layout;
        this.speed15Text = speed15Text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithParent with no container and no attachment; the caller must place
        // getRoot into a hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SpeedPopupBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Because attachToRoot is false, the container, if any, only supplies layout parameters.
        // addView below requires it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_speedtxt, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedPopupBinding bind(@NonNull View root) {
        // The root view doubles as the outer layout.
        LinearLayout rootLayout = (LinearLayout) root;

        // For each option, the lookup runs layout then text, and viewId is reused so getMissingId
        // names the first absent id. If speed10txt and speed15lay are both missing, speed10txt is
        // reported.
        int viewId = R.id.speed08lay;
        LinearLayout speed08Layout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (speed08Layout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed08txt;
        TextView speed08Text = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (speed08Text == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed10lay;
        LinearLayout speed10Layout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (speed10Layout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed10txt;
        TextView speed10Text = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (speed10Text == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed12lay;
        LinearLayout speed12Layout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (speed12Layout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed12txt;
        TextView speed12Text = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (speed12Text == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed15lay;
        LinearLayout speed15Layout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (speed15Layout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.speed15txt;
        TextView speed15Text = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (speed15Text == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // rootLayout is passed twice, filling both the root and rootLayout parameters with the
        // same view.
        return new SpeedPopupBinding(
                rootLayout,
                rootLayout,
                speed08Layout,
                speed08Text,
                speed10Layout,
                speed10Text,
                speed12Layout,
                speed12Text,
                speed15Layout,
                speed15Text);
    }

    /**
     * Converts the id to its package:id/entry name so the exception message is readable.
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
