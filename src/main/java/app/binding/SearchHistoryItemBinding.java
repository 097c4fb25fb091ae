/*
 * Wraps the item_searchcourse_history layout, a LinearLayout root holding one
 * SearchHistoryViewGroup. inflate builds the tree and passes its root to bind. bind finds the
 * group under id myviewgroup and returns the binding, or throws a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.tabsearch.SearchHistoryViewGroup;

public final class SearchHistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SearchHistoryViewGroup historyGroup;

    public SearchHistoryItemBinding(@NonNull LinearLayout root,
            @NonNull SearchHistoryViewGroup historyGroup) {
        this.root = root;
        this.historyGroup = historyGroup;
    }

    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.myviewgroup;
            // The result is cast to SearchHistoryViewGroup at this assignment. A view of another
            // class under that id therefore throws ClassCastException instead of reaching the null
            // check.
            SearchHistoryViewGroup historyGroup = ViewBindings.findChildViewById(view, id);
            if (historyGroup == null) {
                break missingId;
            }

            return new SearchHistoryItemBinding((LinearLayout) view, historyGroup);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root that bind needs, not parent. Because the
        // view is added by hand, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_searchcourse_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
