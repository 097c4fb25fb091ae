/*
 * Binds the activity_coursedetailswebdesc_layout layout, whose LinearLayout root holds two
 * included sub-layouts, a ScrollView and a WebView. Both inflate methods end in bind, and bind may
 * also be called on an existing view. bind finds each child once, wraps the two sub-layouts in
 * their own bindings, and passes everything to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CourseDetailsWebDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Nested binding built from the view with ID buylay, not that view itself. The views inside
     * that sub-layout are reached through its own fields.
     */
    @NonNull
    public final CourseBuyTryBinding buyLay;

    @NonNull
    public final CourseDetailsHeaderBinding headerLay;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final WebView webView;

    public CourseDetailsWebDescBinding(@NonNull LinearLayout rootView,
            @NonNull CourseBuyTryBinding buyLay, @NonNull CourseDetailsHeaderBinding headerLay,
            @NonNull ScrollView scrollView, @NonNull WebView webView) {
        this.root = rootView;
        this.buyLay = buyLay;
        this.headerLay = headerLay;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseDetailsWebDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailsWebDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater size the root with the
        // parent's layout parameters. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_coursedetailswebdesc_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDetailsWebDescBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A break out of this block therefore
        // leaves id naming the first absent view, and the throw below reports only that one.
        missingId: {
            id = R.id.buylay;
            View _buyLay = ViewBindings.findChildViewById(rootView, id);
            if (_buyLay == null) {
                break missingId;
            }
            CourseBuyTryBinding buyLay = CourseBuyTryBinding.bind(_buyLay);

            id = R.id.headerlay;
            View _headerLay = ViewBindings.findChildViewById(rootView, id);
            if (_headerLay == null) {
                break missingId;
            }
            CourseDetailsHeaderBinding headerLay = CourseDetailsHeaderBinding.bind(_headerLay);

            id = R.id.scrollview;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here with ClassCastException.
            return new CourseDetailsWebDescBinding((LinearLayout) rootView, buyLay, headerLay,
                    scrollView, webView);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
