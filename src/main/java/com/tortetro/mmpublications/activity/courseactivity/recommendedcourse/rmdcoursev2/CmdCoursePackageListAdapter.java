/*
 * Binds each course package bean to one list row: the row shows the picture, the name and the
 * recommend bonus in 元, and its txt4 view opens RmdCourseDialogActivity. The bonus and recommend
 * fee strings are divided by 100, passed through AppConfig.round2 and made positive. They are then
 * captured in final locals for the click listener, which packs them with the group fields into an
 * IntentBean. Any exception while binding is logged, and the rest of that row stays unbound.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.AppConfig;
import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.tortetro.mmpublications.bean.course.scholarship.RmdCoursePackageItemBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class CmdCoursePackageListAdapter extends BaseQuickAdapter<RmdCoursePackageItemBean, BaseViewHolder> implements IGxtConstants {

    public Context context;

    /**
     * The context is also cast to Activity when txt4 is clicked, so it must be an Activity.
     */
    public CmdCoursePackageListAdapter(Context context, List<RmdCoursePackageItemBean> mData) {
        super(R.layout.item_cmdcourselist_layout, mData);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder helper, final RmdCoursePackageItemBean item) {
      try {
          AppUtils.loadImage(context, (ImageView) helper.getView(R.id.img), item.getGroup_list_pic());
          helper.setText(R.id.txt1, item.getGroup_name());
          String fee = null;
          if (AppUtils.isNotEmpty(item.getRecommend_bonus())) {
              // Example: " 1250 " is trimmed, parsed as 1250.0 and divided by 100 to give 12.5
              // before round2. Math.abs turns "-300" into "3.0", so the sign is never shown. A
              // non-numeric string throws NumberFormatException, which the catch below logs.
              double feeDouble = AppConfig.round2((Double.valueOf(item.getRecommend_bonus().trim()) / 100.00));
              fee = String.valueOf(Math.abs(feeDouble));
              if(feeDouble > 0)
                  helper.setText(R.id.txt3, fee+"元");
              else helper.setText(R.id.txt3, fee+"元");
          }
          // This is the same bonus value worked out again. It is sent under the scholarship_fee
          // key, not the fee key.
          String feeStr = null;
          if (AppUtils.isNotEmpty(item.getRecommend_bonus())) {
              double feeDouble = AppConfig.round2((Double.valueOf(item.getRecommend_bonus().trim()) / 100.00));
              feeStr = String.valueOf(Math.abs(feeDouble));
          }
          // 未设置推荐费用时沿用奖励金额
          String scholarship_fee = fee;
          // A non-empty recommend_fee replaces the bonus fallback. If both strings are empty, the
          // fee key gets null.
          if (AppUtils.isNotEmpty(item.getRecommend_fee())) {
              double feeDouble = AppConfig.round2((Double.valueOf(item.getRecommend_fee().trim()) / 100.00));
              scholarship_fee = String.valueOf(Math.abs(feeDouble));
          }
          // The local names are crossed: the fee key receives the recommend_fee result, and the
          // scholarship_fee key receives the bonus.
          final String finalFeeStr = scholarship_fee;
          final String finalScholarship_fee = feeStr;
          // The listener is set again on every bind, so a recycled row always opens the item it is
          // showing now.
          helper.getView(R.id.txt4).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  IntentBean intentBean = new IntentBean();
                  intentBean.putOBJ(IntentTypeName.courseid.name(), item.getGroup_id());
                  intentBean.putOBJ(IntentTypeName.fee.name(), finalFeeStr);
                  intentBean.putOBJ(IntentTypeName.shareimg.name(), item.getGroup_list_pic());
                  intentBean.putOBJ(IntentTypeName.coursename.name(), item.getGroup_name());
                  intentBean.putOBJ(IntentTypeName.scholarship_fee.name(), finalScholarship_fee);
                  intentBean.putOBJ(IntentTypeName.cmd_pic.name(), item.getGroup_recommend_pic());
                  intentBean.putOBJ(IntentTypeName.group_id.name(), item.getGroup_id());
                  RmdCourseDialogActivity.start(context, intentBean);
                  ((Activity) context).overridePendingTransition(0, 0);
              }
          });
      }catch (Exception e){
          AppUtils.logException(e);
      }
    }
}
