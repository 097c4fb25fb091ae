/*
 * Gives typed access to four child views of the activity_cardcourseset_v3 layout under a
 * RelativeLayout root. inflate expands the layout and passes its root to bind, which finds
 * date_picker, lay1, txt1 and txt2 in that order and builds the object, or throws naming the first
 * id absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding bound to activity_cardcourseset_v3.xml.
 */
public final class CardCourseSetActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView datePicker;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * The constructor does no checks; bind is the path that guarantees every field is non-null.
     */
    public CardCourseSetActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView datePicker,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.contentLayout = contentLayout;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCourseSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCourseSetActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout parameters, so the
        // returned view is the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_cardcourseset_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCourseSetActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.date_picker;
        RecyclerView datePicker = ViewBindings.findChildViewById(rootView, id);
        if (datePicker == null) {
            break missingId;
        }

        // R.id.lay1 is the same id the comment-list item binds as firstLayout; because the search
        // is scoped to rootView, here it yields this layout's contentLayout.
        id = R.id.lay1;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = R.id.txt1;
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            break missingId;
        }

        id = R.id.txt2;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's top element is not a RelativeLayout.
        return new CardCourseSetActivityBinding((RelativeLayout) rootView, datePicker,
                contentLayout, text1, text2);
        }
        // id still holds the failed lookup, e.g. R.id.txt1 when only date_picker and lay1 were
        // found, so the message ends in id/txt1.
        String msgResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
