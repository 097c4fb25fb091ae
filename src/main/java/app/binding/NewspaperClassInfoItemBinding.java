/*
 * Binds the newspaperclassinfo_item layout, a RelativeLayout root that holds an image view, two
 * text views and a nested RelativeLayout. The inflate overloads build the tree and pass it to
 * bind, which finds the four children by id and throws on the first one missing. The root is
 * stored twice: in the field rootView, which getRoot returns, and in itemLayout, which bind takes
 * from the root view without a lookup.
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

/**
 * newspaperclassinfo_item.xml 里的控件的绑定类
 */
public final class NewspaperClassInfoItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root field is named rootView; the constructor and
     * getRoot use that name.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLifePhoto;

    @NonNull
    public final TextView infoCount;

    @NonNull
    public final TextView infoName;

    @NonNull
    public final RelativeLayout layCont;

    /**
     * Refers to the same RelativeLayout object as rootView.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    public NewspaperClassInfoItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imgLifePhoto,
                                         @NonNull TextView infoCount, @NonNull TextView infoName,
                                         @NonNull RelativeLayout layCont,
                                         @NonNull RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.imgLifePhoto = imgLifePhoto;
        this.infoCount = infoCount;
        this.infoName = infoName;
        this.layCont = layCont;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewspaperClassInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewspaperClassInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params and attaches only on request; that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.newspaperclassinfo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewspaperClassInfoItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.img_life_photo;
            ImageView imgLifePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgLifePhoto == null) {
                break missingId;
            }

            id = R.id.info_count;
            TextView infoCount = ViewBindings.findChildViewById(rootView, id);
            if (infoCount == null) {
                break missingId;
            }

            id = R.id.info_name;
            TextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.lay_cont;
            RelativeLayout layCont = ViewBindings.findChildViewById(rootView, id);
            if (layCont == null) {
                break missingId;
            }

            // The root layout is also exposed as its own field.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            return new NewspaperClassInfoItemBinding((RelativeLayout) rootView, imgLifePhoto, infoCount,
                    infoName, layCont, itemLayout);
        }
        // Example: with img_life_photo found but info_count absent, id holds R.id.info_count;
        // itemLayout never causes this error because it is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
