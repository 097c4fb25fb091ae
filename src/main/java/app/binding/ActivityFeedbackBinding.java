/*
 * Holds direct references to the views of the activity_feedback layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate or
 * inflateAndAttach, which both end in bind, or passes an already inflated tree to bind. bind looks
 * up eleven child views by id in a fixed order and throws at the first one that is absent.
 * Otherwise it wraps the root, which must be a LinearLayout, together with those views in an
 * immutable instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * The inflated layout root itself, which getRoot also returns; every other field is a view
     * found beneath it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout desktopTaskbar;
    @NonNull
    public final EditText editInfo;
    @NonNull
    public final TextView headerText;
    /**
     * Looked up under the id lay1.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView leftImg;
    /**
     * Bound to the view whose id is shuoming.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    /**
     * divider1 and divider2 are plain View objects bound to ids view1 and view2, so only their
     * presence is checked and no widget type is required.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * Stores the given views as they are and checks nothing; bind is the path that ensures each
     * one was found.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayout root,
            @NonNull RelativeLayout desktopTaskbar,
            @NonNull EditText editInfo,
            @NonNull TextView headerText,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView leftImg,
            @NonNull TextView description,
            @NonNull TextView txt1,
            @NonNull TextView txt2,
            @NonNull TextView txt3,
            @NonNull View divider1,
            @NonNull View divider2) {
        this.root = root;
        this.desktopTaskbar = desktopTaskbar;
        this.editInfo = editInfo;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.leftImg = leftImg;
        this.description = description;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    /**
     * Inflates with no parent, so layout parameters declared on the layout's root element are not
     * resolved against any container; the caller must supply them when adding the view.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Inflates against root but never lets the inflater attach, because with attaching on, inflate
     * returns the parent instead of the new view and bind would search the wrong tree. The view is
     * added by hand afterwards. When attachToRoot is true, root must not be null, or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityFeedbackBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.activity_feedback, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    /**
     * Looks up each view in turn while id tracks the current one, so when a lookup returns null
     * the break leaves id naming that view. For example, if desktop_taskbar and editinfo are found
     * but header_text is absent, the block stops there, the message ends in id/header_text, and
     * the later views are never checked.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }
            id = R.id.editinfo;
            EditText editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.lay1;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }
            id = R.id.shuoming;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }
            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }
            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }
            id = R.id.view1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout,
            // even when all the children were found.
            return new ActivityFeedbackBinding((LinearLayout) rootView, desktopTaskbar, editInfo, headerText, contentLayout, leftImg, description, txt1, txt2, txt3, divider1, divider2);
        }
        // Reached only through a break, with id still holding the identifier whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
