/*
 * Wraps the paperdetails_txtlink layout in a holder of seven final view references. inflate and
 * inflateAndAttach inflate that layout and delegate to bind, which can also take a tree inflated
 * elsewhere. bind resolves six descendants by id and reports the first absent one through a
 * NullPointerException. It treats the root as a LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PaperDetailsLinkBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it, and the other fields are found beneath it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardView cardView;
    /**
     * Unlike the other fields, its id comes from the Material library's R class rather than the
     * app's, so the layout must tag this LinearLayout with that library id.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    public PaperDetailsLinkBinding(@NonNull LinearLayout root,
            @NonNull CardView cardView,
            @NonNull LinearLayout container,
            @NonNull ImageView img,
            @NonNull TextView txt1,
            @NonNull TextView txt2,
            @NonNull TextView txt3) {
        this.root = root;
        this.cardView = cardView;
        this.container = container;
        this.img = img;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    /**
     * Inflates with a null parent, so layout parameters on the layout's root element are not
     * resolved; this matters when the view is later added to a container.
     */
    @NonNull
    public static PaperDetailsLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
    /**
     * Passing root lets the inflater build matching layout parameters, while false keeps the new
     * view as the value handed to bind. A null root with attachToRoot true fails at addView.
     */
    @NonNull
    public static PaperDetailsLinkBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.paperdetails_txtlink, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
    @NonNull
    public static PaperDetailsLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Switches to the id defined in the Material library's R class; the lookup and the
            // missing-view check work the same way as for the app's own ids.
            id = com.google.android.material.R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }
            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }
            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout. If txt3 alone were
            // missing, control would never get here and the message would end in id/txt3.
            return new PaperDetailsLinkBinding((LinearLayout) rootView, cardView, container, img, txt1, txt2, txt3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
