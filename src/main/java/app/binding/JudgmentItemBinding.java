/*
 * Wraps the item_judgment layout, a LinearLayout root with one RoundImageView child. inflate
 * builds the tree and passes its root to bind. bind finds the image under id iv and returns the
 * binding, or throws a NullPointerException naming that id if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class JudgmentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundImageView roundImage;

    public JudgmentItemBinding(@NonNull LinearLayout root, @NonNull RoundImageView roundImage) {
        this.root = root;
        this.roundImage = roundImage;
    }

    @NonNull
    public static JudgmentItemBinding bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv;
            RoundImageView roundImage = ViewBindings.findChildViewById(view, id);
            if (roundImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root type throws
            // ClassCastException.
            return new JudgmentItemBinding((LinearLayout) view, roundImage);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JudgmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JudgmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root that bind needs, not parent. Attaching by
        // hand means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_judgment, parent, false);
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
