/*
 * Binds item_learn_list, a LinearLayout root with a CardView, three ImageViews, a second
 * LinearLayout, four TextViews and a plain View. bind resolves these ten children by ID in a fixed
 * order and builds the instance. container is not looked up but is the root itself, so container
 * and rootLayout always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding 实现类
 */
public final class LearnListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView dragIcon;

    @NonNull
    public final ImageView modifyIcon;

    /**
     * Same object as rootLayout: bind assigns the root view here rather than a looked-up child, so
     * changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout operatingLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View lineView;

    /**
     * Takes twelve views in field order; bind passes the root both as rootLayout and as container.
     */
    public LearnListItemBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView,
            @NonNull ImageView deleteIcon, @NonNull ImageView dragIcon,
            @NonNull ImageView modifyIcon, @NonNull LinearLayout container,
            @NonNull LinearLayout operatingLayout, @NonNull TextView contentText,
            @NonNull TextView headerText, @NonNull TextView nameText, @NonNull TextView statusText,
            @NonNull View lineView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.deleteIcon = deleteIcon;
        this.dragIcon = dragIcon;
        this.modifyIcon = modifyIcon;
        this.container = container;
        this.operatingLayout = operatingLayout;
        this.contentText = contentText;
        this.headerText = headerText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LearnListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a parent given, the root gets layout parameters from
        // parent but stays detached until the addView below, if requested.
        View root = inflater.inflate(R.layout.item_learn_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnListItemBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in the order card_view, iv_delete, iv_drag, iv_modify, ll_operating,
        // tv_content, tv_header, tv_name, tv_status, view_line. id is updated before each one, so
        // the exception names the first absent view; for example, a missing tv_name with all
        // earlier IDs present reports tv_name.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_drag;
            ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
            if (dragIcon == null) {
                break missingId;
            }

            id = R.id.iv_modify;
            ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (modifyIcon == null) {
                break missingId;
            }

            // A cast without a lookup takes the root as the container, so a root that is not a
            // LinearLayout throws ClassCastException here, before the remaining IDs are checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ll_operating;
            LinearLayout operatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (operatingLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Typed as a plain View, so any view class with this ID is accepted; only its presence
            // is checked.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Reaching this line means all ten lookups succeeded; rootView is cast again for
            // rootLayout, the same object already cast for container.
            return new LearnListItemBinding((LinearLayout) rootView, cardView, deleteIcon, dragIcon,
                    modifyIcon, container, operatingLayout, contentText, headerText, nameText,
                    statusText, lineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
