/*
 * Binds each recommendable-course row: it loads the list picture, sets the course name, shows the
 * scholarship fee as a yuan amount and wires the row's txt4 view to open RmdCourseDialogActivity
 * with that course's data. Fees arrive as strings and are divided by 100.0, passed through
 * AppConfig.round2 and shown as absolute values. Any exception while binding a row is logged, and
 * the rest of that row's binding is skipped.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.tortetro.mmpublications.bean.course.scholarship.RmdCourseItemBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import app.AppConfig;

public class CmdCourseListAdapter   extends BaseQuickAdapter<RmdCourseItemBean, BaseViewHolder> implements IGxtConstants {
    /**
     * Used to load images and to start the dialog activity; the click handler casts it to
     * Activity, so it must be one.
     */
    public Context context;
    public CmdCourseListAdapter(Context context,List<RmdCourseItemBean> data) {
        super(R.layout.item_cmdcourselist_layout,data);
        this.context = context;
    }
    @Override
    public void convert(final BaseViewHolder helper, final RmdCourseItemBean item) {
        try {
            AppUtils.loadImageWithDefaults(context, (ImageView) helper.getView(R.id.img),item.getCourse_list_pic());
            helper.setText(R.id.txt1, item.getCourse_name());
            // Stays null when scholarship_fee is empty; it then also serves as the share fee
            // unless recommend_fee is present.
            String fee = null;
            // Cleared first because rows are recycled; without this an empty fee would show the
            // fee of a row bound earlier.
            helper.setText(R.id.txt3, "");
            if (AppUtils.isNotEmpty(item.getScholarship_fee())) {
                // A value that is not a number throws NumberFormatException here, which the catch
                // below logs, so no click listener is set for that row.
                Double aDouble = Double.valueOf(item.getScholarship_fee().trim());
                // For example "1999" becomes 19.99 before round2, and the shown text is the
                // absolute value followed by 元.
                Double round2 = AppConfig.round2(aDouble / 100.0);
                fee = String.valueOf(Math.abs(round2));
                if (round2 > 0) {
                    helper.setText(R.id.txt3, fee+ "元");
                } else {
                    helper.setText(R.id.txt3, fee+ "元");
                }
            }
            // The recommend fee replaces the scholarship fee when present, so "500" here gives a
            // share fee derived from 5.0.
            String cmdfee = fee;
            if (AppUtils.isNotEmpty(item.getRecommend_fee())) {
                Double aDouble = Double.valueOf(item.getRecommend_fee().trim());
                Double round2 = AppConfig.round2(aDouble / 100.0);
                cmdfee = String.valueOf(Math.abs(round2));
            }
            final String strcmdfee = cmdfee;
            String feeStr = null;
            if (AppUtils.isNotEmpty(item.getScholarship_fee())) {
                Double aDouble = Double.valueOf(item.getScholarship_fee().trim());
                Double round2 = AppConfig.round2(aDouble / 100.0);
                feeStr = String.valueOf(Math.abs(round2));
            }
            // Copied into final locals so the anonymous click listener can capture the values
            // computed for this item.
            final String strfee = feeStr;
            helper.getView(R.id.txt4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();
                    intentBean.putOBJ(IntentTypeName.courseid.name(),item.getCourse_id());
                    intentBean.putOBJ(IntentTypeName.fee.name(),strcmdfee);
                    intentBean.putOBJ(IntentTypeName.shareimg.name(),item.getCourse_detail_pic());
                    intentBean.putOBJ(IntentTypeName.coursename.name(), item.getCourse_name());
                    intentBean.putOBJ(IntentTypeName.scholarship_fee.name(),strfee);
                    intentBean.putOBJ(IntentTypeName.cmd_pic.name(),item.getCourse_recommend_pic());
                    // overridePendingTransition(0, 0) turns off the transition animation when the
                    // dialog activity opens.
                    RmdCourseDialogActivity.start(context,intentBean);
                    ((Activity)context).overridePendingTransition(0, 0);
                }
            });
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
