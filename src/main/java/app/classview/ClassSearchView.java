/*
 * Display contract for class search: signals that a search has started, then shows results, an
 * empty-result message or an error.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.SearchClassResultBean;

import view.BaseListView;

public interface ClassSearchView extends BaseListView {
    void showSearchStart();

    void showSearchEmpty(String message);

    void showSearchError(String message);

    void showSearchResults(SearchClassResultBean result);

}
