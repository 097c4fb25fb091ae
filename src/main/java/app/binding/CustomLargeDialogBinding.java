/*
 * Gives typed access to the views of the custom_large_dialog layout, whose root is a ScrollView.
 * Both inflate overloads create the view tree and pass its root to bind. bind finds the two
 * buttons, two linear layouts and two text views by id, in order, and throws on the first one it
 * cannot find. The finished object keeps each view in a final field, and getRoot returns the
 * scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * custom_large_dialog.xml 里的控件的绑定类
 */
public final class CustomLargeDialogBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to ScrollView, so the layout's outer view must be of that
     * class.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayout fgLine;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    public CustomLargeDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
                                    @NonNull Button confirmBtn, @NonNull LinearLayout fgLine,
                                    @NonNull LinearLayout layout, @NonNull TextView message,
                                    @NonNull TextView title) {
        this.root = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.fgLine = fgLine;
        this.layout = layout;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CustomLargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create matching layout params. The view is attached
        // only by addView on request, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.custom_large_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLargeDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.fg_line;
            LinearLayout fgLine = ViewBindings.findChildViewById(rootView, id);
            if (fgLine == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Unlike the other lookups, this id comes from the R class of com.yanbo.lib_screen
            // rather than from the app's R class.
            id = com.yanbo.lib_screen.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CustomLargeDialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, fgLine,
                    layout, message, title);
        }
        // This point is reached only by a break. id then names the first view not found: with
        // cancel_btn present and confirm_btn absent it holds R.id.confirm_btn, and the lookups
        // after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
