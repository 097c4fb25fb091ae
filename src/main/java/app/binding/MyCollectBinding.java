/*
 * Binds mycollect_layout, a LinearLayout root with three Buttons, a FrameLayout, three plain Views
 * and a header held as a nested HeaderBinding. bind resolves eight IDs in the order avv, btn_fm,
 * btn_specolmsg, btn_sysmsg, header, login_content, my_info_line, my_info_line2. It wraps the
 * header through HeaderBinding.bind as soon as the header is found. The first absent ID ends the
 * search with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding 实现类
 */
public final class MyCollectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Kept as a plain View, so the binding makes no assumption about the concrete class behind ID
     * avv.
     */
    @NonNull
    public final View avatarView;

    @NonNull
    public final Button favoriteButton;

    @NonNull
    public final Button specialMsgButton;

    @NonNull
    public final Button systemMsgButton;

    /**
     * Nested binding for the view with ID header; that view's own children are reached through
     * HeaderBinding rather than through this class.
     */
    @NonNull
    public final HeaderBinding headerBar;

    @NonNull
    public final FrameLayout loginContent;

    @NonNull
    public final View infoLine;

    @NonNull
    public final View infoLine2;

    /**
     * Takes nine references with the header already wrapped; nothing here checks the views, so
     * direct callers must pass the matching ones.
     */
    public MyCollectBinding(@NonNull LinearLayout rootLayout, @NonNull View avatarView,
            @NonNull Button favoriteButton, @NonNull Button specialMsgButton,
            @NonNull Button systemMsgButton, @NonNull HeaderBinding headerBar,
            @NonNull FrameLayout loginContent, @NonNull View infoLine, @NonNull View infoLine2) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.favoriteButton = favoriteButton;
        this.specialMsgButton = specialMsgButton;
        this.systemMsgButton = systemMsgButton;
        this.headerBar = headerBar;
        this.loginContent = loginContent;
        this.infoLine = infoLine;
        this.infoLine2 = infoLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the explicit addView below, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.mycollect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avv;
            View avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btn_fm;
            Button favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.btn_specolmsg;
            Button specialMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (specialMsgButton == null) {
                break missingId;
            }

            id = R.id.btn_sysmsg;
            Button systemMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (systemMsgButton == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View and checked for null before HeaderBinding.bind, which takes
            // a non-null view. If header is missing, id still equals R.id.header at the break, so
            // the message names it.
            View headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            HeaderBinding binding_headerBar = HeaderBinding.bind(headerBar);

            id = R.id.login_content;
            FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
            if (loginContent == null) {
                break missingId;
            }

            id = R.id.my_info_line;
            View infoLine = ViewBindings.findChildViewById(rootView, id);
            if (infoLine == null) {
                break missingId;
            }

            id = R.id.my_info_line2;
            View infoLine2 = ViewBindings.findChildViewById(rootView, id);
            if (infoLine2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups pass; a root that is not a LinearLayout throws
            // ClassCastException here rather than the missing-view NullPointerException.
            return new MyCollectBinding((LinearLayout) rootView, avatarView, favoriteButton,
                    specialMsgButton, systemMsgButton, binding_headerBar, loginContent, infoLine,
                    infoLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
