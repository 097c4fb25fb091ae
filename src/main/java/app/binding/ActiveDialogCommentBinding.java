/*
 * Wraps the inflated comment dialog layout so callers reach its close button, submit button and
 * comment edit box through final fields instead of repeated lookups. Either inflate overload loads
 * the layout and hands the resulting root to bind, which finds each child by id and stops at the
 * first one missing. The constructor only stores what bind found, so a binding stays tied to the
 * one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActiveDialogCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Both the LinearLayout with id btn_close and the Button with id btn_close_btn are kept as
     * separate fields, and the submit pair follows the same pattern, so listeners can be set on
     * either view of a pair.
     */
    @NonNull
    public final LinearLayout btnClose;

    @NonNull
    public final Button btnCloseBtn;

    @NonNull
    public final LinearLayout btnSubmit;

    @NonNull
    public final Button btnSubmitBtn;

    @NonNull
    public final EditText editComment;

    public ActiveDialogCommentBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout btnClose,
            @NonNull Button btnCloseBtn,
            @NonNull LinearLayout btnSubmit,
            @NonNull Button btnSubmitBtn,
            @NonNull EditText editComment
    ) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCloseBtn = btnCloseBtn;
        this.btnSubmit = btnSubmit;
        this.btnSubmitBtn = btnSubmitBtn;
        this.editComment = editComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActiveDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveDialogCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than parent. bind needs that root for its LinearLayout cast, while parent,
        // when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.active_dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveDialogCommentBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out and reports the id of that view.
        int id;
        missingId: {
            id = R.id.btn_close;
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_close_btn;
            Button btnCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseBtn == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_submit_btn;
            Button btnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitBtn == null) {
                break missingId;
            }

            id = R.id.edit_comment;
            EditText editComment = ViewBindings.findChildViewById(rootView, id);
            if (editComment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActiveDialogCommentBinding((LinearLayout) rootView, btnClose, btnCloseBtn,
                    btnSubmit, btnSubmitBtn, editComment);
        }
        // Example: if btn_close and btn_close_btn are found but btn_submit is not, id still holds
        // btn_submit's id here, so the message names that view and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
