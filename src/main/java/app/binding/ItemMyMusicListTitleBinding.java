/*
 * Binds the item_mymusiclist_v2_title layout, a LinearLayout that holds a plain view, an image
 * view, two text views and a nested LinearLayout. Both inflate overloads build the tree and end in
 * bind. bind looks up fj_lay, mml_status, songnum, title and titlelay in that order. It throws on
 * the first one absent, so every field is non-null once the binding exists.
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

/**
 * item_mymusiclist_v2_title.xml 里的控件的绑定类
 */
public final class ItemMyMusicListTitleBinding implements ViewBinding {
    /**
     * Holds the root, which bind casts to LinearLayout, so the layout's outer view must be one.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, so the view under fj_lay may be of any class and is never cast to a
     * narrower type.
     */
    @NonNull
    public final View fjLay;

    @NonNull
    public final ImageView mmlStatus;

    @NonNull
    public final TextView songnum;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titlelay;

    public ItemMyMusicListTitleBinding(@NonNull LinearLayout rootView, @NonNull View fjLay,
                                       @NonNull ImageView mmlStatus, @NonNull TextView songnum,
                                       @NonNull TextView title, @NonNull LinearLayout titlelay) {
        this.root = rootView;
        this.fjLay = fjLay;
        this.mmlStatus = mmlStatus;
        this.songnum = songnum;
        this.title = title;
        this.titlelay = titlelay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyMusicListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMusicListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching happens below, and it needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_mymusiclist_v2_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMusicListTitleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.fj_lay;
            // fj_lay is looked up first, so when it is absent the message names it even if later
            // views are also missing.
            View fjLay = ViewBindings.findChildViewById(rootView, id);
            if (fjLay == null) {
                break missingId;
            }

            id = R.id.mml_status;
            ImageView mmlStatus = ViewBindings.findChildViewById(rootView, id);
            if (mmlStatus == null) {
                break missingId;
            }

            id = R.id.songnum;
            TextView songnum = ViewBindings.findChildViewById(rootView, id);
            if (songnum == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlelay;
            LinearLayout titlelay = ViewBindings.findChildViewById(rootView, id);
            if (titlelay == null) {
                break missingId;
            }

            return new ItemMyMusicListTitleBinding((LinearLayout) rootView, fjLay, mmlStatus, songnum,
                    title, titlelay);
        }
        // Example: with fj_lay, mml_status and songnum found but title absent, id holds
        // R.id.title, and titlelay is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
