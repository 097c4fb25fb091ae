/*
 * Gives typed access to the four children of the layout_individualword_car layout under a
 * RelativeLayout root, one of them the app's RoundImageView. inflate expands the layout and passes
 * its root to bind. bind checks iv_diy, iv_listen, iv_system and tv_individualword in that order,
 * then either builds the object or throws naming the first id not found.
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
import com.tortetro.mmpublications.customer.RoundImageView;

/**
 * ViewBinding bound to layout_individualword_car.xml.
 */
public final class IndividualWordCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundImageView diyImage;

    @NonNull
    public final ImageView listenIcon;

    @NonNull
    public final ImageView systemIcon;

    @NonNull
    public final TextView wordText;

    /**
     * Stores the arguments unchecked; only bind guarantees they are non-null.
     */
    public IndividualWordCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundImageView diyImage,
            @NonNull ImageView listenIcon,
            @NonNull ImageView systemIcon,
            @NonNull TextView wordText) {
        this.rootView = rootView;
        this.diyImage = diyImage;
        this.listenIcon = listenIcon;
        this.systemIcon = systemIcon;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndividualWordCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndividualWordCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root while still taking layout
        // parameters from a given parent.
        View root = inflater.inflate(R.layout.layout_individualword_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndividualWordCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.iv_diy;
        // The found view must be a RoundImageView; an ordinary ImageView under iv_diy fails this
        // assignment with ClassCastException.
        RoundImageView diyImage = ViewBindings.findChildViewById(rootView, id);
        if (diyImage == null) {
            break missingId;
        }

        id = R.id.iv_listen;
        ImageView listenIcon = ViewBindings.findChildViewById(rootView, id);
        if (listenIcon == null) {
            break missingId;
        }

        id = R.id.iv_system;
        ImageView systemIcon = ViewBindings.findChildViewById(rootView, id);
        if (systemIcon == null) {
            break missingId;
        }

        id = R.id.tv_individualword;
        TextView wordText = ViewBindings.findChildViewById(rootView, id);
        if (wordText == null) {
            break missingId;
        }

        // Fails with ClassCastException if the top element is not a RelativeLayout.
        return new IndividualWordCardBinding((RelativeLayout) rootView, diyImage, listenIcon,
                systemIcon, wordText);
        }
        // If iv_listen is absent, iv_diy was already found, the break leaves id at R.id.iv_listen,
        // and the message ends in id/iv_listen.
        String msgResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
