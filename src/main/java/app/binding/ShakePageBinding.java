/*
 * Binds the shakepage_layout layout: a LinearLayout root with an inner LinearLayout, three
 * ImageViews, a hint TextView and an AudioImageView. inflate builds the view and passes it to
 * bind. bind finds the six children in order and throws at the first absent one, so each returned
 * binding has all six fields set.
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
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;

public final class ShakePageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView closeSu;

    @NonNull
    public final TextView hint;

    @NonNull
    public final LinearLayout initLay;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final ImageView rightImg;

    /**
     * soundImg is typed as AudioImageView, so the view with ID soundimg must be of that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AudioImageView soundImg;

    public ShakePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSu,
            @NonNull TextView hint, @NonNull LinearLayout initLay, @NonNull ImageView leftImg,
            @NonNull ImageView rightImg, @NonNull AudioImageView soundImg) {
        this.root = rootView;
        this.closeSu = closeSu;
        this.hint = hint;
        this.initLay = initLay;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.soundImg = soundImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShakePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShakePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout parameters. attachToParent
        // true adds the root below and then requires parent to be non-null.
        final View root = inflater.inflate(R.layout.shakepage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShakePageBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, so after a break it names the view that stopped
        // the search. Example: with leftimg absent, closesu, hint and init_lay are found, id
        // becomes R.id.leftimg, and the exception names it.
        missingId: {
            id = R.id.closesu;
            ImageView closeSu = ViewBindings.findChildViewById(rootView, id);
            if (closeSu == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.init_lay;
            LinearLayout initLay = ViewBindings.findChildViewById(rootView, id);
            if (initLay == null) {
                break missingId;
            }

            id = R.id.leftimg;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.rightimg;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.soundimg;
            AudioImageView soundImg = ViewBindings.findChildViewById(rootView, id);
            if (soundImg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a lookup, so any other root type throws
            // ClassCastException here.
            return new ShakePageBinding((LinearLayout) rootView, closeSu, hint, initLay, leftImg,
                    rightImg, soundImg);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
