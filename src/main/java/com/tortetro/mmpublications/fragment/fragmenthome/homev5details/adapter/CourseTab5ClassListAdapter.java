/*
 * Binds each course sub-category to a tab row. The name goes into the text view, and the item's
 * own isSelected flag sets the text color and whether the indicator view is shown. Because
 * selection lives on the beans, a caller changes the highlighted tab by flipping their flags and
 * refreshing the rows.
 */
package com.tortetro.mmpublications.fragment.fragmenthome.homev5details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class CourseTab5ClassListAdapter extends BaseQuickAdapter<CoursesubcategoryBean, BaseViewHolder> implements IGxtConstants {


    public int selectedPosition = 0;
    public Activity activity;
    /**
     * These are public so a caller can change the highlight colors. convert reads them on every
     * bind, so any row bound after a change uses the new value.
     */
    public int selectedColor = Color.parseColor("#ec6941");
    public int unselectedColor = Color.parseColor("#8d8d8d");

    public CourseTab5ClassListAdapter(@Nullable List<CoursesubcategoryBean> data) {
        super(R.layout.item_coursev2_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CoursesubcategoryBean item) {
        try {
            TextView view = helper.getView(R.id.txt);
            View relativeLayout = helper.getView(R.id.img);
            view.setText(item.getCourse_sub_category_name());
            // Each branch sets both color and visibility, so a recycled row never keeps the look
            // of the tab it showed before. An exception while binding is logged, and the row stays
            // as far as it got.
            if (item.isSelected) {
                view.setTextColor(selectedColor);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                view.setTextColor(unselectedColor);
                relativeLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
