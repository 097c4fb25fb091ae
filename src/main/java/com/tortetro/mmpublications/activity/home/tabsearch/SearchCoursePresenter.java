/*
 * Drives the search screen's header: it shows stored search history as tappable chips, reads the
 * keyword from the edit box and asks the listener to refresh when a search starts. Views are found
 * through the listener at construction, init wires up the history and the editor, and the keyword
 * field is where the listener reads the current query. The history list lives in AppCache, and
 * each typed search adds to it.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.DensityUtil;
import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

import java.util.List;

import app.common.AppCache;

public class SearchCoursePresenter extends BaseDoer {

    public TagsLayout tagsLayout;
    public TextView noHistoryText;
    public ImageView clearHistoryButton;
    public WithClearEditTextwithnoborder searchEdit;
    public LinearLayout historyLayout;

    public SearchCourseListener listener;
    /**
     * Set by search or by a history chip tap and read by the activity when it fetches pages; it is
     * null until the first search.
     */
    public String keyword;

    public void hideHistory(){
        historyLayout.setVisibility(View.GONE);
    }

    public SearchCoursePresenter(SearchCourseListener listener) {
        // The listener must already have its content view set, since every view below is looked up
        // through onFindViewById here.
        super(listener);
        this.listener = listener;
        this.tagsLayout = (TagsLayout) listener.onFindViewById(R.id.image_layout);
        this.noHistoryText = (TextView) listener.onFindViewById(R.id.nosearchhis);
        this.clearHistoryButton = (ImageView) listener.onFindViewById(R.id.clearhis);
        this.searchEdit = (WithClearEditTextwithnoborder) listener.onFindViewById(R.id.edit_search);
        this.historyLayout = (LinearLayout) listener.onFindViewById(R.id.searchhislay);
    }

    @Override
    public void init() {
        // History chips are built only here, so searches made later are stored in AppCache but do
        // not appear as chips until init runs again.
        setupHistory();
        bindSearchEditor();
    }

    public boolean hasKeyword() {
        // Missing or whitespace-only text shows a toast and returns false; "  " counts as empty
        // after the trim.
        if (searchEdit.editText.getText() == null
                || searchEdit.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(jjBaseContext, "请输入搜索信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }



    public void search(){
        if (hasKeyword()) {
            // The trimmed text is stored and saved to history before the refresh, so netList sees
            // the new keyword; "  java " becomes "java".
            keyword = searchEdit.editText.getText().toString().trim();
            AppCache.addCourseSearchHistory(keyword);
            listener.onRefresh();
        }
    }

    public final void bindSearchEditor() {

        searchEdit.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        searchEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // 硬件回车的抬起事件不处理
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A null event comes from the soft keyboard action, and a hardware enter
                    // arrives as ACTION_DOWN with UNSPECIFIED as its action, which is why
                    // UNSPECIFIED is accepted too.
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        InputMethodManager manager = (InputMethodManager) getInputActivity(
                                SearchCoursePresenter.this).getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before searching, using the window token of the
                        // view that holds focus.
                        manager.hideSoftInputFromWindow(getFocusActivity(
                                        SearchCoursePresenter.this).getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        search();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public final void setupHistory() {

        int count = 0;
        // One MarginLayoutParams is shared by every chip; TagsLayout casts each child's params to
        // MarginLayoutParams while measuring, so plain LayoutParams would fail there.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        List<String> tagList = AppCache.getCourseSearchHistory();
        if (tagList == null || StringUtils.isEmptyList(tagList)) {
            noHistoryText.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.GONE);

        } else {
            noHistoryText.setVisibility(View.GONE);
            tagsLayout.setVisibility(View.VISIBLE);
            for (; count < tagList.size(); count++) {
                final TextView tagView = new TextView(jjBaseContext);
                tagView.setText(tagList.get(count));
                tagView.setEllipsize(TextUtils.TruncateAt.END);
                tagView.setSingleLine(true);

                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                tagView.setTextColor(Color.parseColor("#333333"));

                tagView.setBackgroundResource(R.drawable.style_searchcourse_history);
                tagView.setPadding(DensityUtil.dip2px(jjBaseContext, 20), DensityUtil.dip2px(jjBaseContext, 10), DensityUtil.dip2px(jjBaseContext, 20), DensityUtil.dip2px(jjBaseContext, 10));
                tagsLayout.addView(tagView, lp);

                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip tap sets the keyword and refreshes without the empty check and
                        // without adding the word to history again.
                        keyword = tagView.getText().toString().trim();
                        listener.onRefresh();
                    }
                });
            }
        }

        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing empties AppCache and removes the chips, so the next setupHistory shows
                // the no-history text.
                AppCache.clearCourseSearchHistory();
                noHistoryText.setVisibility(View.VISIBLE);
                tagsLayout.setVisibility(View.GONE);
                tagsLayout.removeAllViews();
            }
        });

    }

    /**
     * Both helpers return the same base context, which serves for the input service and for the
     * focused view.
     */
    public static Activity getFocusActivity(SearchCoursePresenter presenter) {
        return presenter.jjBaseContext;
    }

    public static Activity getInputActivity(SearchCoursePresenter presenter) {
        return presenter.jjBaseContext;
    }

    public interface SearchCourseListener extends IBaseListener {
        public View onFindViewById(int resId);
        public void onRefresh();
    }

}
