/*
 * Binds a layout whose root is itself an EditText. The binding therefore has no children to look
 * up and exposes that one view twice, as root and as editText. The inflate overloads load the
 * layout and hand its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

public final class ItemEditTextBinding implements ViewBinding {

    @NonNull
    public final EditText root;

    @NonNull
    public final EditText editText;

    public ItemEditTextBinding(
            @NonNull EditText root,
            @NonNull EditText editText
    ) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the return value as the EditText root rather than parent, so the cast in
        // bind receives the edit text itself.
        View root = inflater.inflate(R.layout.item_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTextBinding bind(@NonNull View rootView) {
        // The explicit check throws with the message rootView, because the @NonNull annotation is
        // not enforced at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root view is the edit text itself.
        EditText editText = (EditText) rootView;

        return new ItemEditTextBinding(editText, editText);
    }
}
