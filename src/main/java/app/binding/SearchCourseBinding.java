/*
 * Wraps the activity_searchcourse layout, giving typed access to sixteen views under a
 * LinearLayout root: the search edit box, history and tag layouts, a pull-to-refresh list, an
 * empty-state layout, and several labels and images. inflate builds the tree and hands the root to
 * bind. bind resolves every view in a fixed order and constructs the binding only once all sixteen
 * have been found. The constructor checks nothing itself, so bind is the route that ensures each
 * field is a view from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.tabsearch.TagsLayout;
import com.tortetro.mmpublications.widget.PullToRefreshListView;
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

public final class SearchCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView clearHistory;

    @NonNull
    public final TextView closeView;

    @NonNull
    public final WithClearEditTextwithnoborder searchEdit;

    @NonNull
    public final TextView itemOne;

    @NonNull
    public final TextView itemTwo;

    @NonNull
    public final TagsLayout imageLayout;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final PullToRefreshListView listView;

    @NonNull
    public final LinearLayout noneLayout;

    @NonNull
    public final TextView noSearchHistory;

    @NonNull
    public final TextView searchTxt;

    @NonNull
    public final LinearLayout searchTxtLayout;

    @NonNull
    public final LinearLayout searchHistoryLayout;

    @NonNull
    public final TextView textTipInfo;

    @NonNull
    public final TextView txtSearch;

    @NonNull
    public final TextView txtSearchNum;

    /**
     * Stores all seventeen references as given, with no null or type checks of its own.
     */
    public SearchCourseBinding(@NonNull LinearLayout root, @NonNull ImageView clearHistory,
            @NonNull TextView closeView, @NonNull WithClearEditTextwithnoborder searchEdit,
            @NonNull TextView itemOne, @NonNull TextView itemTwo, @NonNull TagsLayout imageLayout,
            @NonNull ImageView imgSearch, @NonNull PullToRefreshListView listView,
            @NonNull LinearLayout noneLayout, @NonNull TextView noSearchHistory,
            @NonNull TextView searchTxt, @NonNull LinearLayout searchTxtLayout,
            @NonNull LinearLayout searchHistoryLayout, @NonNull TextView textTipInfo,
            @NonNull TextView txtSearch, @NonNull TextView txtSearchNum) {
        this.root = root;
        this.clearHistory = clearHistory;
        this.closeView = closeView;
        this.searchEdit = searchEdit;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.imageLayout = imageLayout;
        this.imgSearch = imgSearch;
        this.listView = listView;
        this.noneLayout = noneLayout;
        this.noSearchHistory = noSearchHistory;
        this.searchTxt = searchTxt;
        this.searchTxtLayout = searchTxtLayout;
        this.searchHistoryLayout = searchHistoryLayout;
        this.textTipInfo = textTipInfo;
        this.txtSearch = txtSearch;
        this.txtSearchNum = txtSearchNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root, which bind needs, instead of parent, while
        // parent still supplies layout params. The manual addView means attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_searchcourse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Sixteen lookups share one exit: whichever returns null first breaks out with id set to
        // its own resource. The order of these blocks therefore decides which id is named when
        // several views are missing; with close and i2 both absent, close is reported.
        missingId: {
            id = R.id.clearhis;
            ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearHistory == null) {
                break missingId;
            }

            id = R.id.close;
            TextView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.edit_search;
            // The generic lookup result is cast to WithClearEditTextwithnoborder at this
            // assignment. A view of another class under edit_search throws ClassCastException here
            // instead of reaching the null check, and the same holds for the TagsLayout and
            // PullToRefreshListView lookups below.
            WithClearEditTextwithnoborder searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.i1;
            TextView itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.i2;
            TextView itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.image_layout;
            TagsLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.list_view;
            PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.nonelay;
            LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
            if (noneLayout == null) {
                break missingId;
            }

            id = R.id.nosearchhis;
            TextView noSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (noSearchHistory == null) {
                break missingId;
            }

            id = R.id.search_txt;
            TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
            if (searchTxt == null) {
                break missingId;
            }

            id = R.id.search_txt_lay;
            LinearLayout searchTxtLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTxtLayout == null) {
                break missingId;
            }

            id = R.id.searchhislay;
            LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryLayout == null) {
                break missingId;
            }

            id = R.id.text_tip_info;
            TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
            if (textTipInfo == null) {
                break missingId;
            }

            id = R.id.txt_search;
            TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            id = R.id.txt_search_num;
            TextView txtSearchNum = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchNum == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The argument order must match the
            // constructor's parameter order, because many neighbours share a type, such as the
            // TextViews, and a swap would still compile.
            return new SearchCourseBinding((LinearLayout) rootView, clearHistory, closeView,
                    searchEdit, itemOne, itemTwo, imageLayout, imgSearch, listView, noneLayout,
                    noSearchHistory, searchTxt, searchTxtLayout, searchHistoryLayout, textTipInfo,
                    txtSearch, txtSearchNum);
        }
        // Only a null lookup reaches here, so id names a resource that was actually searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
