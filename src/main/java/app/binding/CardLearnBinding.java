/*
 * Wraps the activity_cardlearn_layout tree, whose eight children are a taskbar layout, header
 * text, a content layout, a left image, a RecyclerView, description text, a SwipeRefreshLayout and
 * a plain View. inflate creates the tree and calls bind. bind resolves the eight children in a
 * fixed order and only then builds the binding, so a binding returned by bind holds all eight.
 * Callers who inflate the layout themselves can call bind directly with its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CardLearnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout taskbarLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Typed only as View, so anything beyond the base View methods needs a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Stores references only. The fields are final, so one binding stays tied to one view tree for
     * its lifetime.
     */
    public CardLearnBinding(@NonNull LinearLayout root, @NonNull RelativeLayout taskbarLayout,
            @NonNull TextView headerText, @NonNull LinearLayout contentLayout,
            @NonNull ImageView leftImage, @NonNull RecyclerView recyclerList,
            @NonNull TextView descriptionText, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull View divider) {
        this.root = root;
        this.taskbarLayout = taskbarLayout;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.leftImage = leftImage;
        this.recyclerList = recyclerList;
        this.descriptionText = descriptionText;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLearnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root, which bind needs, instead
        // of parent, while parent still supplies layout params. The manual addView means
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_cardlearn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLearnBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // On any null lookup, break jumps past the return to the error path with id still holding
        // that lookup's id. For example, if ryclist1 is absent, the four views found before it are
        // dropped and the message names ryclist1.
        missingId: {
            id = R.id.desktop_taskbar;
            RelativeLayout taskbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskbarLayout == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.ryclist1;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.srlay1;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.view1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout's root
            // to be a LinearLayout.
            return new CardLearnBinding((LinearLayout) rootView, taskbarLayout, headerText,
                    contentLayout, leftImage, recyclerList, descriptionText, refreshLayout, divider
                    );
        }
        // getResourceName turns the numeric id into its package:type/entry name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
