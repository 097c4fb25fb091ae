/*
 * Binds the views of R.layout.activity_set_pwd to typed final fields: a LinearLayout root with two
 * EditTexts, two ImageViews, two TextViews and a plain View. The inflate overloads create the
 * layout and pass it to bind, and bind can also wrap a root inflated elsewhere. Seven lookups run
 * one after another. The first that returns null ends the chain with a NullPointerException that
 * names that id.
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

public final class ActivitySetPwdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final View viewDivider;

    /**
     * Keeps the references exactly as passed; the non-null guarantee comes from bind, not from
     * this constructor.
     */
    public ActivitySetPwdBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditText etCode,
            @NonNull EditText etPwd,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClear,
            @NonNull TextView tvCommit,
            @NonNull TextView tvSend,
            @NonNull View viewDivider
    ) {
        this.rootLayout = rootLayout;
        this.etCode = etCode;
        this.etPwd = etPwd;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvCommit = tvCommit;
        this.tvSend = tvSend;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, so the caller must add the root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
        // Attaching happens only after inflation with attach false, so the inflated root, not the
        // parent, reaches bind. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View view) {
        // Each step sets i before its lookup, so i always names the view that failed. With et_code
        // and et_pwd present but iv_back absent, the message is built from R.id.iv_back.
        int i = R.id.et_code;
        // findChildViewById is generic, so a view of another class under this id fails with
        // ClassCastException at this assignment rather than returning null.
        EditText etCode = ViewBindings.findChildViewById(view, R.id.et_code);
        if (etCode != null) {
            i = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(view, R.id.et_pwd);
            if (etPwd != null) {
                i = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                if (ivBack != null) {
                    i = R.id.iv_clear;
                    ImageView ivClear = ViewBindings.findChildViewById(view, R.id.iv_clear);
                    if (ivClear != null) {
                        i = R.id.tv_commit;
                        TextView tvCommit = ViewBindings.findChildViewById(view, R.id.tv_commit);
                        if (tvCommit != null) {
                            i = R.id.tv_send;
                            TextView tvSend = ViewBindings.findChildViewById(view, R.id.tv_send);
                            if (tvSend != null) {
                                i = R.id.view;
                                View viewDivider = ViewBindings.findChildViewById(view, R.id.view);
                                if (viewDivider != null) {
                                    // The root is cast to LinearLayout; a layout with another root
                                    // type throws ClassCastException here even when all seven
                                    // children were found.
                                    return new ActivitySetPwdBinding(
                                            ((LinearLayout) view),
                                            etCode,
                                            etPwd,
                                            ivBack,
                                            ivClear,
                                            tvCommit,
                                            tvSend,
                                            viewDivider
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns i into the readable resource
        // name used in the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
