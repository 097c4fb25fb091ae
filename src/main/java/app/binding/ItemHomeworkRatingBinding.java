/*
 * Gives typed access to a name TextView and a RatingBar inside the item_homework_rating_layout
 * layout, which is rooted in a LinearLayout. Both inflate paths end in bind, which looks up name
 * and then ratingbar. It throws a NullPointerException naming the first ID not found, so an
 * instance is built only when both views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * View binding for the {@code item_homework_rating_layout} layout.
 */
public final class ItemHomeworkRatingBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView name;

    @NonNull
    public final RatingBar ratingbar;

    public ItemHomeworkRatingBinding(
            @NonNull LinearLayout root,
            @NonNull TextView name,
            @NonNull RatingBar ratingbar
    )
    {
        this.root = root;
        this.name = name;
        this.ratingbar = ratingbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ItemHomeworkRatingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeworkRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent only supplies layout parameters here; attaching is done separately so that bind
        // receives the layout root and not parent.
        View root = inflater.inflate(R.layout.item_homework_rating_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeworkRatingBinding bind(@NonNull View rootView)
    {
        int id;
        // A break skips construction and reaches the throw. With both views absent, the message
        // names name, because it is the first ID checked.
        missingId:
        {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null)
            {
                break missingId;
            }

            id = R.id.ratingbar;
            RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null)
            {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // LinearLayout throws a ClassCastException here.
            return new ItemHomeworkRatingBinding((LinearLayout) rootView, name, ratingbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
