/*
 * Binds each string item into a row as one centered TextView inside the row's
 * SearchHistoryViewGroup, building a new TextView on every bind.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;

import java.util.List;

import adapter2.ConvertHolder;

public class SearchCourse2Adapter extends MyBaseAdapter<String> {

    public Context mContext;

    public SearchCourse2Adapter(Context context, int layoutResId, List<String> listAllData) {
        super(context, layoutResId, listAllData);
        mContext = context;
    }

    @Override
    public void setConvert(ConvertHolder holder, String item) {
        SearchHistoryViewGroup viewGroup = (SearchHistoryViewGroup) holder.getView(R.id.myviewgroup);
        viewGroup.removeAllViews();
        // The padding is in raw pixels, 25 left and right and 15 top and bottom, and is not scaled
        // by screen density.
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(25, 15, 25, 15);
        textView.setText(item);
        // Earlier children are cleared above, so a recycled row shows only the current item.
        viewGroup.addView(textView);
    }
}
