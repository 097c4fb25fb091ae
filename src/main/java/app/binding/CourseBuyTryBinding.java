/*
 * Wraps the coursedetails_buytry_layout tree, a LinearLayout holding buy and try text views and a
 * customer-service image. inflate creates the tree and passes its root to bind. bind checks the
 * three children in order (buy, customerservice, tryuse) and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class CourseBuyTryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final ImageView customerServiceIcon;

    @NonNull
    public final TextView tryText;

    public CourseBuyTryBinding(@NonNull LinearLayout root, @NonNull TextView buyText,
            @NonNull ImageView customerServiceIcon, @NonNull TextView tryText) {
        this.root = root;
        this.buyText = buyText;
        this.customerServiceIcon = customerServiceIcon;
        this.tryText = tryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseBuyTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseBuyTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root rather than parent, so
        // bind gets the right view, while parent still supplies layout params. The manual addView
        // means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.coursedetails_buytry_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseBuyTryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.customerservice;
            ImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceIcon == null) {
                break missingId;
            }

            id = R.id.tryuse;
            TextView tryText = ViewBindings.findChildViewById(rootView, id);
            if (tryText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views. The cast requires the
            // layout's root to be a LinearLayout, otherwise ClassCastException is thrown.
            return new CourseBuyTryBinding((LinearLayout) rootView, buyText, customerServiceIcon,
                    tryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
