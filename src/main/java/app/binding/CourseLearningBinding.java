/*
 * Wraps the activate_courselearnsing_layout tree in typed fields. inflate creates the tree,
 * optionally attaches it and delegates to bind, which finds five required children by ID and
 * either returns a complete binding or throws naming the first absent ID. The scroll view's ID
 * comes from a separate library package's R class rather than the app's own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyScrollView;

public final class CourseLearningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout dynamicLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final MyScrollView scrollView;

    public CourseLearningBinding(@NonNull LinearLayout root, @NonNull ImageView closeButton,
                                  @NonNull LinearLayout dynamicLayout,
                                  @NonNull RelativeLayout headLayout,
                                  @NonNull ImageView imageBackground,
                                  @NonNull MyScrollView scrollView) {
        this.root = root;
        this.closeButton = closeButton;
        this.dynamicLayout = dynamicLayout;
        this.headLayout = headLayout;
        this.imageBackground = imageBackground;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseLearningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and the view is added by hand
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activate_courselearnsing_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLearningBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.closebtn;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closebtn);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.dynamiclay;
            LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, R.id.dynamiclay);
            if (dynamicLayout == null) {
                break missingId;
            }

            id = R.id.headlay;
            RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, R.id.headlay);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, R.id.img_bg);
            if (imageBackground == null) {
                break missingId;
            }

            // This ID is resolved from another package's R class, so the layout must use that same
            // ID for the scroll view, or the lookup returns null and bind throws.
            id = com.yanbo.lib_screen.R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, com.yanbo.lib_screen.R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            // Reaching here means all five lookups succeeded, and the root must be a LinearLayout
            // or the cast throws.
            return new CourseLearningBinding((LinearLayout) rootView, closeButton, dynamicLayout,
                    headLayout, imageBackground, scrollView);
        }
        // Only reached through a break, with id holding the first missing child in lookup order:
        // for example headlay when closebtn and dynamiclay were found but headlay was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
