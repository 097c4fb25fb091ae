/*
 * Collects the views of the layout_header layout into one immutable holder. inflate and
 * inflateAndAttach create the view tree and hand it to bind, which can also be called on a tree
 * inflated elsewhere. bind fetches ten descendant views by id in a fixed order and throws at the
 * first one that is missing. It reuses the root, cast to RelativeLayout, for two of the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class HeaderBinding implements ViewBinding {
    /**
     * Same object as headerLayout; both come from the one root view passed to bind.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button activityShareIt;
    @NonNull
    public final ImageView appSet;
    @NonNull
    public final TextView btnEditDel;
    /**
     * Not looked up by id: bind sets it to the root view, so it aliases root.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout headerLeft;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final Button shareIt;
    @NonNull
    public final Button shareIt2;
    /**
     * Bound to id shuoming, the same id ActivityFeedbackBinding uses for its description field.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView txtConfirm;
    /**
     * Stores each argument without checks; bind passes the same view as both root and
     * headerLayout.
     */
    public HeaderBinding(@NonNull RelativeLayout root,
            @NonNull Button activityShareIt,
            @NonNull ImageView appSet,
            @NonNull TextView btnEditDel,
            @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout headerLeft,
            @NonNull TextView headerText,
            @NonNull ImageView leftImg,
            @NonNull Button shareIt,
            @NonNull Button shareIt2,
            @NonNull TextView description,
            @NonNull TextView txtConfirm) {
        this.root = root;
        this.activityShareIt = activityShareIt;
        this.appSet = appSet;
        this.btnEditDel = btnEditDel;
        this.headerLayout = headerLayout;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.leftImg = leftImg;
        this.shareIt = shareIt;
        this.shareIt2 = shareIt2;
        this.description = description;
        this.txtConfirm = txtConfirm;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Uses root only as a source of layout parameters and attaches by hand afterwards, so the
     * returned binding always wraps the new view. Passing attachToRoot true with a null root ends
     * in a NullPointerException at addView.
     */
    @NonNull
    public static HeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.layout_header, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    /**
     * Each lookup result is cast to the field's declared type on assignment. A view with the right
     * id but an unrelated class therefore throws ClassCastException instead of taking the
     * missing-id path.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activityshareit;
            Button activityShareIt = ViewBindings.findChildViewById(rootView, id);
            if (activityShareIt == null) {
                break missingId;
            }
            id = R.id.app_set;
            ImageView appSet = ViewBindings.findChildViewById(rootView, id);
            if (appSet == null) {
                break missingId;
            }
            id = R.id.btn_editdel;
            TextView btnEditDel = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDel == null) {
                break missingId;
            }
            // This cast sits among the lookups, so it throws ClassCastException if the layout's
            // root is not a RelativeLayout, before header_left is even searched.
            RelativeLayout headerLayout = (RelativeLayout) rootView;
            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }
            id = R.id.shareit;
            Button shareIt = ViewBindings.findChildViewById(rootView, id);
            if (shareIt == null) {
                break missingId;
            }
            id = R.id.shareit2;
            Button shareIt2 = ViewBindings.findChildViewById(rootView, id);
            if (shareIt2 == null) {
                break missingId;
            }
            id = R.id.shuoming;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.txt_confirm;
            TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirm == null) {
                break missingId;
            }
            // headerLayout fills both the root and headerLayout parameters.
            return new HeaderBinding(headerLayout, activityShareIt, appSet, btnEditDel, headerLayout, headerLeft, headerText, leftImg, shareIt, shareIt2, description, txtConfirm);
        }
        // Only reachable via break, with id naming the first view found missing. For example, if
        // only txt_confirm is absent, all nine earlier lookups succeed and the message ends in
        // id/txt_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
