/*
 * Binds studyreportwebview_layout: a LinearLayout root with a nested header binding, a
 * ProgressBar, a ScrollView and a WebView. bind finds the headerlay view first and hands it to
 * StudyReportWebviewHeaderBinding.bind. It then looks up the remaining three views in order,
 * throwing a NullPointerException for the first missing id before casting the root. inflate and
 * inflateWithParent both end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Simple ViewBinding wrapper for studyreportwebview_layout.xml.
 */
public final class StudyReportWebViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Binding for the header, built from the headerlay view by its own bind rather than holding
     * that view directly.
     */
    @NonNull
    public final StudyReportWebviewHeaderBinding header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final WebView webView;

    public StudyReportWebViewBinding(
            @NonNull LinearLayout root,
            @NonNull StudyReportWebviewHeaderBinding header,
            @NonNull ProgressBar progressBar,
            @NonNull ScrollView scrollView,
            @NonNull WebView webView) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StudyReportWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static StudyReportWebViewBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // With attachToRoot false the container supplies layout parameters only. When
        // attachToParent is true the view is added below, which requires a non-null container.
        View root = inflater.inflate(R.layout.studyreportwebview_layout, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyReportWebViewBinding bind(@NonNull View root) {
        int viewId = R.id.headerlay;
        // Kept as a plain View with no cast here; the header binding's bind receives it as is.
        View headerView = ViewBindings.findChildViewById(root, viewId);
        if (headerView == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }
        // Any exception the header bind throws propagates out uncaught, so a broken header stops
        // this binding before the progress bar is looked up.
        StudyReportWebviewHeaderBinding header = StudyReportWebviewHeaderBinding.bind(headerView);

        viewId = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
        if (progressBar == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.scrollview;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, viewId);
        if (scrollView == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(root, viewId);
        if (webView == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The root cast follows all the lookups, so missing children are reported before a root
        // type mismatch.
        return new StudyReportWebViewBinding(
                (LinearLayout) root,
                header,
                progressBar,
                scrollView,
                webView);
    }

    /**
     * Yields the package:id/entry name of the missing id for the exception text.
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
