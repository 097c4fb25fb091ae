/*
 * Binds the qa_bar_item layout, whose root is a RelativeLayout, to four fields. The inflate
 * methods inflate the layout and call bind. bind finds two descendants by id, reuses the root
 * itself as itemLayout, and throws if either descendant is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class QaBarItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Bound to id bg_lay, a view found beneath root.
     */
    @NonNull
    public final RelativeLayout bgLayout;
    /**
     * Not searched for: bind assigns the root view, so this field and root are the same object.
     */
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ImageView galleryItemImage;
    public QaBarItemBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout bgLayout,
            @NonNull RelativeLayout itemLayout,
            @NonNull ImageView galleryItemImage) {
        this.root = root;
        this.bgLayout = bgLayout;
        this.itemLayout = itemLayout;
        this.galleryItemImage = galleryItemImage;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
    @NonNull
    public static QaBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Inflates detached and attaches manually so that bind receives the new view, not the parent;
     * root must be non-null when attachToRoot is true.
     */
    @NonNull
    public static QaBarItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.qa_bar_item, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    @NonNull
    public static QaBarItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_lay;
            RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }
            // This cast sits between the two lookups, so a root that is not a RelativeLayout
            // throws ClassCastException only after bg_lay has been found.
            RelativeLayout itemLayout = (RelativeLayout) rootView;
            id = R.id.id_index_gallery_item_image;
            ImageView galleryItemImage = ViewBindings.findChildViewById(rootView, id);
            if (galleryItemImage == null) {
                break missingId;
            }
            // itemLayout is passed twice, filling both root and itemLayout.
            return new QaBarItemBinding(itemLayout, bgLayout, itemLayout, galleryItemImage);
        }
        // Reached by break with id left on the failing lookup. For example, if bg_lay is found but
        // id_index_gallery_item_image is absent, the message ends in
        // id/id_index_gallery_item_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
