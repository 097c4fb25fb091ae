/*
 * Binds the phone_bind_sms layout, whose LinearLayout root holds an included header, two
 * WithClearEditText inputs, two Buttons and four TextViews. Both inflate methods route through
 * bind. bind resolves all nine children in a fixed order, wraps the header view in its own
 * HeaderBinding, and throws NullPointerException naming the first absent ID, so a returned binding
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.WithClearEditText;

public final class PhoneBindSmsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnCheck;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final WithClearEditText editLoginCheck;

    @NonNull
    public final WithClearEditText editLoginPhone;

    /**
     * Nested binding for the included header, obtained from HeaderBinding.bind; the header's own
     * views are reached through it.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView textPhone;

    /**
     * No argument is checked here; the non-null guarantee rests on bind passing only views it has
     * found.
     */
    public PhoneBindSmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
            @NonNull Button btnNext, @NonNull WithClearEditText editLoginCheck,
            @NonNull WithClearEditText editLoginPhone, @NonNull HeaderBinding header,
            @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
            @NonNull TextView textPhone) {
        this.root = rootView;
        this.btnCheck = btnCheck;
        this.btnNext = btnNext;
        this.editLoginCheck = editLoginCheck;
        this.editLoginPhone = editLoginPhone;
        this.header = header;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.textPhone = textPhone;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneBindSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneBindSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent used only for layout parameters. When
        // attachToParent is true, addView below attaches it, and parent must then not be null.
        final View root = inflater.inflate(R.layout.phone_bind_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneBindSmsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_check;
            Button btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edit_login_check;
            // The lookup is typed by the local variable, so a view with this ID that is not a
            // WithClearEditText throws ClassCastException rather than being skipped.
            WithClearEditText editLoginCheck = ViewBindings.findChildViewById(rootView, id);
            if (editLoginCheck == null) {
                break missingId;
            }

            id = R.id.edit_login_phone;
            WithClearEditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (editLoginPhone == null) {
                break missingId;
            }

            // Unlike the other children, the header is first found as a plain View and checked,
            // and only then wrapped, so HeaderBinding.bind never receives null from here.
            id = R.id.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(_header);

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.text_phone;
            TextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            return new PhoneBindSmsBinding((LinearLayout) rootView, btnCheck, btnNext, editLoginCheck,
                    editLoginPhone, header, t1, t2, t3, textPhone);
        }
        // id still holds the last ID tried. Example: if t2 is absent, btn_check through t1 were
        // found, id is R.id.t2, and the message names t2's resource.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
