/*
 * Gives typed access to the dialog_manager layout: an icon, a voice image and a text view under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which looks up the three
 * children in order and throws, naming the ID, at the first one that is missing.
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

public final class DialogManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView dialogIcon;

    @NonNull
    public final ImageView dialogVoice;

    @NonNull
    public final TextView dialogText;

    public DialogManagerBinding(@NonNull LinearLayout root, @NonNull ImageView dialogIcon,
                                 @NonNull ImageView dialogVoice, @NonNull TextView dialogText) {
        this.root = root;
        this.dialogIcon = dialogIcon;
        this.dialogVoice = dialogVoice;
        this.dialogText = dialogText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only, and with attachToParent true the root is added
        // explicitly, so a null parent is then not allowed.
        View root = inflater.inflate(R.layout.dialog_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManagerBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, and its value at a break decides which name
        // ends up in the exception.
        int id;
        missingId: {
            id = R.id.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, R.id.dialog_icon);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.dialog_voice;
            ImageView dialogVoice = ViewBindings.findChildViewById(rootView, R.id.dialog_voice);
            if (dialogVoice == null) {
                break missingId;
            }

            // The text view is found under recorder_dialogtext, and a layout that renames it makes
            // bind throw at this step even if both images were found.
            id = R.id.recorder_dialogtext;
            TextView dialogText = ViewBindings.findChildViewById(rootView, R.id.recorder_dialogtext);
            if (dialogText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and any other root type fails here.
            return new DialogManagerBinding((LinearLayout) rootView, dialogIcon, dialogVoice,
                    dialogText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
