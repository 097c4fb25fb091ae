/*
 * Wraps the activity_video_play layout: a RelativeLayout root with a close image, title and video
 * layouts, and delete and title text views. inflate builds the tree and passes its root to bind.
 * bind resolves the children in order and hands them, with the root, to the constructor. The root
 * is kept in two fields, root and rootContainer, which bind fills with the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class VideoPlayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout videoLayout;

    /**
     * Not a separate child: bind passes the root view itself, so any change made through this
     * field also shows through root.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView titleText;

    public VideoPlayBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIcon,
            @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout videoLayout,
            @NonNull RelativeLayout rootContainer, @NonNull TextView deleteText,
            @NonNull TextView titleText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.titleLayout = titleLayout;
        this.videoLayout = videoLayout;
        this.rootContainer = rootContainer;
        this.deleteText = deleteText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root, which bind needs, rather than parent,
        // while parent still supplies layout params. The manual addView means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The root is reused rather than looked up, so this step cannot take the missing-view
            // exit, and id still holds the rl_video id until the next lookup.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // If tv_delete is missing, the views gathered so far are discarded and the exception
            // names tv_delete, not any earlier id.
            id = R.id.tv_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root view is passed twice, as root and as rootContainer. The cast needs the
            // layout's root to be a RelativeLayout.
            return new VideoPlayBinding((RelativeLayout) rootView, closeIcon, titleLayout,
                    videoLayout, rootContainer, deleteText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
