/*
 * Wraps the item_dalmetec_end_layout layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate builds the view and optionally attaches it, then bind checks
 * the root for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

/**
 * View binding for the {@code item_dalmetec_end_layout} layout.
 */
public final class ItemDalmeTecEndBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    public ItemDalmeTecEndBinding(@NonNull LinearLayout root)
    {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ItemDalmeTecEndBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDalmeTecEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so the returned view is the layout root; addView below then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dalmetec_end_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDalmeTecEndBinding bind(@NonNull View rootView)
    {
        // With no child lookups to fail, this explicit check is what turns a null root into a
        // NullPointerException whose message is rootView.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        return new ItemDalmeTecEndBinding((LinearLayout) rootView);
    }

}
