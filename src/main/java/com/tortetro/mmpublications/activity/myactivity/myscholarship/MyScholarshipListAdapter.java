/*
 * Renders one scholarship entry per row: reason, sub-reason, date, a signed amount converted from
 * cents, and an optional study block with progress and withdrawable amount. All of convert sits
 * inside one try, so a failure such as an unparsable fee is logged, and the views after that point
 * in the row are not updated.
 */
package com.tortetro.mmpublications.activity.myactivity.myscholarship;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.CountUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.scholarship.ScholarshipItemBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import app.AppConfig;

public class MyScholarshipListAdapter extends BaseQuickAdapter<ScholarshipItemBean, BaseViewHolder>
        implements IGxtConstants {

    public Context context;


    /**
     * Instantiates a new My scholarship list adapter.
     *
     * @param context the context
     * @param data    the data
     */
    public MyScholarshipListAdapter(Context context, List<ScholarshipItemBean> data) {
        super(R.layout.item_scholarshiplist_layout, data);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, ScholarshipItemBean scholarshipItemBean) {
        try {
            // Rows with an empty fee clear txt2, so a reused view does not keep an older amount.
            String fee = "";
            if (AppUtils.isNotEmpty(scholarshipItemBean.getSch_reason())) {
                helper.setText(R.id.txt1, scholarshipItemBean.getSch_reason());
            } else {
                helper.setText(R.id.txt1, "");
            }
            if (AppUtils.isNotEmpty(scholarshipItemBean.getSch_sub_reason())) {
                helper.setText(R.id.txt3, scholarshipItemBean.getSch_sub_reason());
            } else {
                helper.setText(R.id.txt3, "");
            }
            helper.setText(R.id.txt4, scholarshipItemBean.getSch_date());
            // 金额以分为单位，换算成元
            if (AppUtils.isNotEmpty(scholarshipItemBean.getSch_fee())) {
                // The fee string is trimmed, parsed as cents and divided by 100 before
                // AppConfig.round2; for example "1250" gives 12.5 and "-300" gives -3.0. A
                // non-numeric fee throws NumberFormatException, which the outer catch logs.
                double ma = AppConfig.round2(Double.valueOf(scholarshipItemBean.getSch_fee().trim()) / 100);
                fee = String.valueOf(Math.abs(ma));
                // The sign is rebuilt from ma and the absolute value, so -3.0 shows as "-3.0元". A
                // zero fee is not above 0, so it takes the minus branch.
                if (ma > 0) helper.setText(R.id.txt2, "+" + fee + "元");
                else helper.setText(R.id.txt2, "-" + fee + "元");
            } else {
                helper.setText(R.id.txt2, "");
            }
            LinearLayout ll_study = helper.getView(R.id.ll_study);
            TextView tv_study_progress = helper.getView(R.id.tv_study_progress);
            TextView tv_can_withdraw = helper.getView(R.id.tv_can_withdraw);
            // The study block is shown when at least one of the two fields is non-empty, and
            // hidden otherwise, so a reused row drops a block left over from an earlier item.
            if (!TextUtils.isEmpty(scholarshipItemBean.getCan_pickup_fee()) || !TextUtils.isEmpty(scholarshipItemBean.getProgress())) {
                ll_study.setVisibility(View.VISIBLE);
                tv_study_progress.setText("学习进度:" + scholarshipItemBean.getProgress());
                tv_can_withdraw.setText("可提现金额:" + CountUtils.centsToYuanText(scholarshipItemBean.getCan_pickup_fee()) + "元");
            } else {
                ll_study.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
}
