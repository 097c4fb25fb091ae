/*
 * Binds paperdetails_v2_info_end_item, whose root LinearLayout is the only view referenced: bind
 * looks up no children, so rootLayout and contentLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding 实现类
 */
public final class PaperInfoEndItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    public PaperInfoEndItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaperInfoEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperInfoEndItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters only; bind receives the root whether or
        // not it was attached.
        View root = inflater.inflate(R.layout.paperdetails_v2_info_end_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperInfoEndItemBinding bind(@NonNull View rootView) {
        // The only check in this method, since there is no child lookup to fail; a null view gives
        // a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A cast rather than a lookup; a root of another type throws ClassCastException.
        LinearLayout contentLayout = (LinearLayout) rootView;

        return new PaperInfoEndItemBinding((LinearLayout) rootView, contentLayout);
    }
}
