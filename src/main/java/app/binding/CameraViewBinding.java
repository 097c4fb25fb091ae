/*
 * Binds the camera_view layout to typed fields. inflate creates the FrameLayout-rooted tree,
 * optionally adds it to a parent and passes it to bind, which resolves seven required children in
 * a fixed order. The first missing child stops the search and is reported by its resource name in
 * a NullPointerException, so a returned binding has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.shotview.CaptureLayout;
import com.tortetro.mmpublications.customer.shotview.FoucsView;

public final class CameraViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CaptureLayout captureLayout;

    @NonNull
    public final FoucsView focusView;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final ImageView photoButton;

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final ImageView finishButton;

    @NonNull
    public final VideoView previewVideo;

    public CameraViewBinding(@NonNull FrameLayout root, @NonNull CaptureLayout captureLayout,
                              @NonNull FoucsView focusView, @NonNull ImageView flashButton,
                              @NonNull ImageView photoButton, @NonNull ImageView switchButton,
                              @NonNull ImageView finishButton, @NonNull VideoView previewVideo) {
        this.root = root;
        this.captureLayout = captureLayout;
        this.focusView = focusView;
        this.flashButton = flashButton;
        this.photoButton = photoButton;
        this.switchButton = switchButton;
        this.finishButton = finishButton;
        this.previewVideo = previewVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // for that parent without adding it, and the manual addView below then requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.camera_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraViewBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a lookup fails and the block is left,
        // the message below names exactly that ID.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // throw, so only the path where all seven lookups succeed returns.
        missingId: {
            id = R.id.capture_layout;
            CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, R.id.capture_layout);
            if (captureLayout == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if both capture_layout and fouce_view were
            // missing, only capture_layout would be reported.
            id = R.id.fouce_view;
            FoucsView focusView = ViewBindings.findChildViewById(rootView, R.id.fouce_view);
            if (focusView == null) {
                break missingId;
            }

            id = R.id.image_flash;
            ImageView flashButton = ViewBindings.findChildViewById(rootView, R.id.image_flash);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.image_photo;
            ImageView photoButton = ViewBindings.findChildViewById(rootView, R.id.image_photo);
            if (photoButton == null) {
                break missingId;
            }

            id = R.id.image_switch;
            ImageView switchButton = ViewBindings.findChildViewById(rootView, R.id.image_switch);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView finishButton = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.video_preview;
            VideoView previewVideo = ViewBindings.findChildViewById(rootView, R.id.video_preview);
            if (previewVideo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout, and any other root view fails
            // here with a ClassCastException even after all children were found.
            return new CameraViewBinding((FrameLayout) rootView, captureLayout, focusView, flashButton,
                    photoButton, switchButton, finishButton, previewVideo);
        }
        // getResourceName gives the fully qualified name of the failing ID, so the error points at
        // the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
