/*
 * Ties the login screen's LinearLayout root to two EditTexts, two ImageViews, four TextViews and
 * one plain View. inflate loads R.layout.activity_login and always finishes in bind. bind checks
 * the nine ids in a fixed order and either builds the object or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class LoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * EditText extends TextView, so the layout must declare an EditText or a subclass under
     * et_account; a plain TextView there would fail the cast in bind.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvApLogin;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSendMessage;

    /**
     * Bound from R.id.view and kept as View, so any widget class under that id passes.
     */
    @NonNull
    public final View separator;

    public LoginBinding(@NonNull LinearLayout root, @NonNull EditText etAccount,
            @NonNull EditText etCode, @NonNull ImageView ivAgree, @NonNull ImageView ivClear,
            @NonNull TextView tvAgree, @NonNull TextView tvApLogin, @NonNull TextView tvLogin,
            @NonNull TextView tvSendMessage, @NonNull View separator) {
        this.root = root;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.ivAgree = ivAgree;
        this.ivClear = ivClear;
        this.tvAgree = tvAgree;
        this.tvApLogin = tvApLogin;
        this.tvLogin = tvLogin;
        this.tvSendMessage = tvSendMessage;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root is left detached and without parent
     * LayoutParams.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is used here only to build LayoutParams for the root; nothing is
        // attached yet.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Passing true with a null parent throws a NullPointerException from parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout at the end assumes the layout's root is one; the same rootView is
     * both searched and stored as root.
     */
    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        missingId: {
            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_ap_login;
            TextView tvApLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvApLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            id = R.id.view;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // All lookups passed; the locals are handed over in the constructor's parameter order,
            // which matches the field order.
            return new LoginBinding((LinearLayout) rootView, etAccount, etCode, ivAgree, ivClear,
                    tvAgree, tvApLogin, tvLogin, tvSendMessage, separator);
        }
        // Only reached by a break, when id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
