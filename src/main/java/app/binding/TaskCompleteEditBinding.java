/*
 * Binds the activity_task_complete_edit screen, a RelativeLayout root with thirteen required
 * children ranging from an EditText and image buttons to layouts and a custom radio button.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind, which looks up
 * each child in a fixed order. The binding is built only after every lookup succeeds, and the
 * first missing ID ends the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class TaskCompleteEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView deleteImageButton;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final WikiRadioBtn radioButton;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView publishText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public TaskCompleteEditBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
                                    @NonNull RoundImageView roundImage, @NonNull ImageView backButton,
                                    @NonNull ImageView deleteButton, @NonNull ImageView deleteImageButton,
                                    @NonNull ImageView videoIcon, @NonNull LinearLayout audioLayout,
                                    @NonNull LinearLayout loadingView, @NonNull WikiRadioBtn radioButton,
                                    @NonNull RelativeLayout imageLayout, @NonNull TextView publishText,
                                    @NonNull TextView titleText, @NonNull View divider) {
        this.root = root;
        this.editText = editText;
        this.roundImage = roundImage;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.deleteImageButton = deleteImageButton;
        this.videoIcon = videoIcon;
        this.audioLayout = audioLayout;
        this.loadingView = loadingView;
        this.radioButton = radioButton;
        this.imageLayout = imageLayout;
        this.publishText = publishText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TaskCompleteEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskCompleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and the root is added in the next branch,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_complete_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskCompleteEditBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, id is the ID in progress, so a break leaves it pointing
        // at the child that was not found.
        int id;
        // Every break below jumps past the constructor to the throw at the end, so no path returns
        // a binding with a null field.
        missingId: {
            id = R.id.et;
            EditText editText = ViewBindings.findChildViewById(rootView, R.id.et);
            if (editText == null) {
                break missingId;
            }

            // The result is assigned to RoundImageView, so the view with ID iv must be of that
            // type, and a plain ImageView with this ID would fail with a ClassCastException.
            id = R.id.iv;
            RoundImageView roundImage = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.iv_delete_image;
            ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, R.id.iv_delete_image);
            if (deleteImageButton == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, R.id.iv_video);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.ll_audio;
            LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, R.id.ll_audio);
            if (audioLayout == null) {
                break missingId;
            }

            // loadingView is held as a LinearLayout, so the layout's loadingView entry must be a
            // LinearLayout or a subclass of it.
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
            if (loadingView == null) {
                break missingId;
            }

            // radio_btn must resolve to a WikiRadioBtn or a subclass for the assignment to
            // succeed.
            id = R.id.radio_btn;
            WikiRadioBtn radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_btn);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.rl_image);
            if (imageLayout == null) {
                break missingId;
            }

            // tv_publish is checked before tv_title, so a missing tv_publish is reported and hides
            // a missing tv_title.
            id = R.id.tv_publish;
            TextView publishText = ViewBindings.findChildViewById(rootView, R.id.tv_publish);
            if (publishText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            // The child with ID view is stored in the divider field as a plain View, so a view of
            // any type with that ID satisfies the check.
            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, R.id.view);
            if (divider == null) {
                break missingId;
            }

            // Every lookup has passed, and the root must be a RelativeLayout or this cast throws.
            return new TaskCompleteEditBinding((RelativeLayout) rootView, editText, roundImage,
                    backButton, deleteButton, deleteImageButton, videoIcon, audioLayout, loadingView, radioButton, imageLayout, publishText, titleText,
                    divider);
        }
        // Example: if every ID through ll_audio is found but loadingView is not, id is
        // R.id.loadingView and the message names loadingView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
