/*
 * Holds typed references to the root LinearLayout, a NoScrollViewPager and a TextView from the
 * activity_cardphoto_layout layout. Both inflate overloads inflate that layout and hand the root
 * to bind. bind looks up each required child by ID and builds the instance, so after construction
 * every field is set and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * ViewBinding 实现类
 */
public final class CardPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NoScrollViewPager pager;

    @NonNull
    public final TextView titleText;

    public CardPhotoBinding(@NonNull LinearLayout rootLayout, @NonNull NoScrollViewPager pager,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag means the inflater uses parent only for layout parameters and leaves
        // attaching to the addView call below; parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.activity_cardphoto_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the view
        // that was not found. For example, a layout without txt1 passes the pager check, sets id
        // to R.id.txt1 and breaks, and the message below carries txt1's full resource name.
        missingId: {
            id = R.id.pager;
            NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CardPhotoBinding((LinearLayout) rootView, pager, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
