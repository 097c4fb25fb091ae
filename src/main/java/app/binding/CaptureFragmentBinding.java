/*
 * Wraps the views of the fragment_capture layout so callers reach them through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds the preview SurfaceView and the ViewfinderView under that root and passes all
 * three views to the constructor. bind can also be called on a view already inflated from this
 * layout. It throws rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.zxing.view.ViewfinderView;

public final class CaptureFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SurfaceView previewSurface;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Stores the views without checking them; only bind verifies that each one was found.
     */
    public CaptureFragmentBinding(@NonNull FrameLayout root, @NonNull SurfaceView previewSurface,
            @NonNull ViewfinderView viewfinderView) {
        this.root = root;
        this.previewSurface = previewSurface;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply the root's layout params, but
        // returns the inflated root instead of parent, which bind needs. Attaching is then done by
        // hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.preview_view;
            SurfaceView previewSurface = ViewBindings.findChildViewById(rootView, id);
            if (previewSurface == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new CaptureFragmentBinding((FrameLayout) rootView, previewSurface,
                    viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
