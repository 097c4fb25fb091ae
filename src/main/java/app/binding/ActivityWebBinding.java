/*
 * Binds R.layout.activity_web, a LinearLayout root holding a divider View and a WebView, to typed
 * final fields. inflate creates the layout and hands it to bind, which requires both children and
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final WebView webView;

    public ActivityWebBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull View viewDivider,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.viewDivider = viewDivider;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false so bind gets the new root. Attaching, if requested, is done
        // by addView, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // The divider is checked first, so a layout missing both children reports R.id.view, not
        // R.id.web_view.
        int i = R.id.view;
        View viewDivider = ViewBindings.findChildViewById(view, R.id.view);
        if (viewDivider != null) {
            i = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                // Casting to LinearLayout fails with ClassCastException for any other root type.
                return new ActivityWebBinding(
                        ((LinearLayout) view),
                        viewDivider,
                        webView
                );
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
