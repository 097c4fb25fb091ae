/*
 * Gives typed access to the title_bookstory layout, a LinearLayout root holding two ImageViews and
 * a TextView. Callers inflate through inflate or inflateAndAttach, both of which finish in bind,
 * or call bind on an existing tree. bind finds the three children in a fixed order and throws,
 * naming the first one that is not present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TitleBookstoryBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; close, opsType and pageNum all lie beneath it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView opsType;
    @NonNull
    public final TextView pageNum;
    public TitleBookstoryBinding(@NonNull LinearLayout root,
            @NonNull ImageView close,
            @NonNull ImageView opsType,
            @NonNull TextView pageNum) {
        this.root = root;
        this.close = close;
        this.opsType = opsType;
        this.pageNum = pageNum;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    @NonNull
    public static TitleBookstoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Never lets the inflater attach, because inflate would then return root instead of the new
     * view. When attachToRoot is true the view is added manually, so root must be non-null.
     */
    @NonNull
    public static TitleBookstoryBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.title_bookstory, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    /**
     * Lookups run close, opstype, pagenum, and id is reassigned before each so that a break
     * carries the failing one. If close exists but opstype does not, the message ends in
     * id/opstype and pagenum is skipped.
     */
    @NonNull
    public static TitleBookstoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.opstype;
            ImageView opsType = ViewBindings.findChildViewById(rootView, id);
            if (opsType == null) {
                break missingId;
            }
            id = R.id.pagenum;
            TextView pageNum = ViewBindings.findChildViewById(rootView, id);
            if (pageNum == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new TitleBookstoryBinding((LinearLayout) rootView, close, opsType, pageNum);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
