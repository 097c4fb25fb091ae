/*
 * Binds the paperdetails_video layout, a LinearLayout root that holds image views, a
 * PDMediaController, a nested LinearLayout and a RelativeLayout. The inflate overloads create the
 * tree and end in bind. bind looks up btn, media_controller_bar, screen, videolay and view_holder
 * in that order, and it takes container straight from the root without a lookup. The first missing
 * id ends the lookups with an exception.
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
import com.tortetro.mmpublications.activity.home.pagedetails.pdvideo.PDMediaController;

/**
 * paperdetails_video.xml 里的控件的绑定类
 */
public final class PaperDetailsVideoBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to LinearLayout; container points to the same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final LinearLayout container;

    /**
     * Typed as the app's PDMediaController, so the view under media_controller_bar must be of that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PDMediaController mediaControllerBar;

    @NonNull
    public final ImageView screen;

    @NonNull
    public final LinearLayout videolay;

    @NonNull
    public final RelativeLayout viewHolder;

    public PaperDetailsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
                                    @NonNull LinearLayout container,
                                    @NonNull PDMediaController mediaControllerBar,
                                    @NonNull ImageView screen, @NonNull LinearLayout videolay,
                                    @NonNull RelativeLayout viewHolder) {
        this.root = rootView;
        this.btn = btn;
        this.container = container;
        this.mediaControllerBar = mediaControllerBar;
        this.screen = screen;
        this.videolay = videolay;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaperDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; addView runs below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.paperdetails_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperDetailsVideoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.btn;
            ImageView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // container is the root itself rather than a child found by id, so it can never be the
            // cause of the missing-view exception.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.media_controller_bar;
            PDMediaController mediaControllerBar = ViewBindings.findChildViewById(rootView, id);
            if (mediaControllerBar == null) {
                break missingId;
            }

            // This id is taken from the R class of com.yanbo.lib_screen rather than from the app's
            // R class.
            id = com.yanbo.lib_screen.R.id.screen;
            ImageView screen = ViewBindings.findChildViewById(rootView, id);
            if (screen == null) {
                break missingId;
            }

            id = R.id.videolay;
            LinearLayout videolay = ViewBindings.findChildViewById(rootView, id);
            if (videolay == null) {
                break missingId;
            }

            id = R.id.view_holder;
            RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            return new PaperDetailsVideoBinding((LinearLayout) rootView, btn, container,
                    mediaControllerBar, screen, videolay, viewHolder);
        }
        // Example: with btn and media_controller_bar found but screen absent, id holds the
        // lib_screen screen id, and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
