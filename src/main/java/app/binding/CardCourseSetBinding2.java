/*
 * Wraps the item_cardcourseset layout. inflate builds the view tree and hands its root to bind,
 * which looks up an image, two relative layouts and a text view under it and passes them with the
 * root to the constructor. bind stores the root LinearLayout twice, as root and as rootContainer,
 * so both fields refer to the same view object. bind throws rather than returning a binding with a
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CardCourseSetBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * When built by bind this is the same object as root: it is the cast root view, not a
     * looked-up child.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView firstText;

    public CardCourseSetBinding2(@NonNull LinearLayout root, @NonNull ImageView firstImage,
            @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
            @NonNull LinearLayout rootContainer, @NonNull TextView firstText) {
        this.root = root;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootContainer = rootContainer;
        this.firstText = firstText;
    }

    @NonNull
    public static CardCourseSetBinding2 bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so when several views
            // are absent only the first is named. For example, with lay1 and txt1 both missing,
            // the message names lay1.
            id = R.id.img1;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.lay1;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(view, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.lay2;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(view, id);
            if (secondLayout == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot take the missing-view exit, and id keeps
            // the value from the lay2 check until txt1 is looked up.
            LinearLayout rootContainer = (LinearLayout) view;

            id = R.id.txt1;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            return new CardCourseSetBinding2((LinearLayout) view, firstImage, firstLayout,
                    secondLayout, rootContainer, firstText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardCourseSetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCourseSetBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root rather than parent, which bind needs, while
        // parent still supplies layout params. Because attaching is done by hand, attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cardcourseset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
