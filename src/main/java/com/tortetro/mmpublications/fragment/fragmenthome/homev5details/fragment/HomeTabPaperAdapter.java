/*
 * Renders a two-level home list. Items of view type 1 become a section header whose background
 * image comes from levelPic. Items of view type 2 become a course card, filled by bindCourse from
 * the item's CourseBean. The activity field is the context for image loading and must be set
 * before rows bind. Both paths run inside convert's try block, so an exception from either is
 * logged and the row stays partly bound.
 */
package com.tortetro.mmpublications.fragment.fragmenthome.homev5details.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.home.CourseBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import app.hometab.CourseListItem;

/**
 * 首页多类型多层布局Adapter
 */
public class HomeTabPaperAdapter extends BaseMultiItemQuickAdapter<CourseListItem, BaseViewHolder> implements IGxtConstants {

    public Activity activity;
    public int lastPosition = 0;

    public HomeTabPaperAdapter(@Nullable List<CourseListItem> data) {
        super(data);
        // These type numbers map to layouts, and convert switches on the same numbers. A new type
        // therefore needs a layout registered here and a case in convert.
        addItemType(1, R.layout.item_home5paper_title);
        addItemType(2, R.layout.item_home5paper_context);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseListItem item) {
        try {
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {
                case 1://第一类标题
                    ImageView imageView = (ImageView) helper.getView(R.id.bg_img);
                    AppUtils.loadImageWithDefaults(activity, imageView, item.levelPic);
                    break;
                case 2://第二类课程
                    bindCourse(helper, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Fills a course card from string status codes. Training status "1" shows the view held in
     * txt5, which is R.id.txt6, and any other or empty value hides it. The isNotEmpty check runs
     * first, so a null status never reaches equals.
     */
    public final void bindCourse(BaseViewHolder helper, CourseListItem item) {
        CourseBean datas = item.course;

        TextView txt = (TextView) helper.getView(R.id.txt);
        TextView txt3 = (TextView) helper.getView(R.id.txt3);
        TextView txt4 = (TextView) helper.getView(R.id.txt4);
        TextView txt5 = (TextView) helper.getView(R.id.txt6);


        ImageView img = (ImageView) helper.getView(R.id.img);
        txt.setText(datas.getCourse_name());
        txt3.setText(datas.getCourse_desc());
        txt4.setText(datas.getCourse_price_desc());
        AppUtils.loadImageWithDefaults(activity, img, datas.getCourse_square_pic());
        if (AppUtils.isNotEmpty(datas.getTraining_order_status()) && datas.getTraining_order_status().equals("1")) {
            txt5.setVisibility(View.VISIBLE);
        } else {
            txt5.setVisibility(View.GONE);
        }
        TextView courseStudyStatus = (TextView) helper.getView(R.id.studystatus);
        // Order status "1" or "3" shows the learning badge, and its label depends on whether
        // course status is "1". Codes "0" and "2" each get their own background and label, and any
        // other code hides the badge. Every branch sets visibility explicitly, because a recycled
        // card may still carry the previous badge. An exception here, such as from a null code, is
        // caught and logged by convert.
        if (datas.getCourse_order_status().equals("1") || datas.getCourse_order_status().equals("3")) {
            courseStudyStatus.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            if (datas.getCourse_status().equals("1")) {
                courseStudyStatus.setText("完成学习");
            } else {
                courseStudyStatus.setText("正在学习");
            }
        } else if (datas.getCourse_order_status().equals("0")) {
            //待支付
            courseStudyStatus.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            courseStudyStatus.setText("待支付");
        } else if (datas.getCourse_order_status().equals("2")) {
            //已过期
            courseStudyStatus.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            courseStudyStatus.setText("已过期");
        } else {
            helper.getView(R.id.studystatus).setVisibility(View.GONE);
        }

    }
}
