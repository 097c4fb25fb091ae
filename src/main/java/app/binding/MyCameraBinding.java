/*
 * Binds the my_camera layout, a FrameLayout holding a hint TextView, a SurfaceView and a
 * ViewfinderView, into fields a caller can use directly. Both inflate methods create the tree and
 * pass it to bind. bind looks up the three children in order and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.zxing.view.ViewfinderView;

public final class MyCameraBinding implements ViewBinding {
    /**
     * The inflated FrameLayout; the three other fields are views found beneath it.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView hintTop;
    @NonNull
    public final SurfaceView previewView;
    @NonNull
    public final ViewfinderView viewfinderView;
    public MyCameraBinding(@NonNull FrameLayout root,
            @NonNull TextView hintTop,
            @NonNull SurfaceView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.root = root;
        this.hintTop = hintTop;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
    @NonNull
    public static MyCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Always inflates unattached so that inflate returns the new view rather than root. When
     * attachToRoot is true, root must be non-null, and the view is added to it here.
     */
    @NonNull
    public static MyCameraBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.my_camera, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    /**
     * The id variable records the lookup in progress, so the exception names the first absent
     * view. With hint_top present and preview_view absent, the message ends in id/preview_view and
     * viewfinder_view is never looked up.
     */
    @NonNull
    public static MyCameraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hint_top;
            TextView hintTop = ViewBindings.findChildViewById(rootView, id);
            if (hintTop == null) {
                break missingId;
            }
            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new MyCameraBinding((FrameLayout) rootView, hintTop, previewView, viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
