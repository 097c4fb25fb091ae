/*
 * Binds a LinearLayout-rooted tree inflated from R.layout.dalmetec_submit_layout to three required
 * child views. Both inflate overloads end in bind, which looks each child up by id and either
 * returns a fully filled binding or throws, naming the first id it could not find. A caller never
 * receives a binding with a missing field.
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

public final class DalmeTecSubmitBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout gensoundLay;
    @NonNull
    public final TextView gensoundTxt;
    @NonNull
    public final LinearLayout subhomeworkLay;

    public DalmeTecSubmitBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull LinearLayout gensoundLay,
                                   @NonNull TextView gensoundTxt,
                                   @NonNull LinearLayout subhomeworkLay) {
        this.rootLayout = rootLayout;
        this.gensoundLay = gensoundLay;
        this.gensoundTxt = gensoundTxt;
        this.subhomeworkLay = subhomeworkLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DalmeTecSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalmeTecSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dalmetec_submit_layout, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalmeTecSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the missing
        // view's id; only a complete set reaches the return.
        missingId:
        {
            id = R.id.gensoundlay;
            LinearLayout gensoundLay = ViewBindings.findChildViewById(rootView, id);
            if (gensoundLay == null) {
                break missingId;
            }

            id = R.id.gensoundtxt;
            TextView gensoundTxt = ViewBindings.findChildViewById(rootView, id);
            if (gensoundTxt == null) {
                break missingId;
            }

            id = R.id.subhomeworklay;
            LinearLayout subhomeworkLay = ViewBindings.findChildViewById(rootView, id);
            if (subhomeworkLay == null) {
                break missingId;
            }

            // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
            return new DalmeTecSubmitBinding((LinearLayout) rootView, gensoundLay, gensoundTxt, subhomeworkLay);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
