/*
 * Turns training-list replies into AdapterItem rows and draws each row with an image and a status
 * label. The two convert methods map the two reply types onto the same keys. Only non-empty fields
 * are stored, and the two count fields are joined into one summary text. convert binds the common
 * fields through ItemViewBinder, loads the image, and picks the status label from the "txt4" and
 * "txt5" values. startAnim staggers the entry animation of the first five rows.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.trainging.Ans4TrainginglistBean;
import com.tortetro.mmpublications.bean.activity.trainging.TraininglesslistItemBean;
import com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist.Ans4MyTraininglistBean;
import com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist.MyTraininglistItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import binder.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivityAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder>
        implements IGxtConstants, UI {

    /**
     * Set by the activity after construction; convert does not read it.
     */
    public UIBean uiBean;
    public Context context;

    public TrainingActivityAdapter(Context context, List<AdapterItem> data) {
        // Every row uses the same item_trainingactivity layout.
        super(R.layout.item_trainingactivity, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        // The number passed to bind is a preset id of ItemViewBinder and is used as it stands.
        new ItemViewBinder(helper, item, 
                context).bind(103);
        ImageView img1 = (ImageView) helper.getView(R.id.img1);
        if (AppUtils.isNotEmpty(item.get("img1"))) {
            // Rows without a picture URL get the placeholder drawable. This also resets recycled
            // views that held another row's image.
            AppUtils.loadRoundedImage(mContext, img1, item.get("img1"), 5, -1);
        } else {
            img1.setImageResource(R.drawable.test_pic_bg);
        }
        // convert puts "txt4" and "txt5" only when non-empty; if either is missing the status
        // falls to 0 and the label is hidden.
        String statusValue = item.valueMap.get("txt4");
        String orderValue = item.valueMap.get("txt5");
        // A value that is not an integer throws NumberFormatException out of convert. For example,
        // "2" and "-1" give status 2 and order -1.
        int status = (statusValue == null || orderValue == null) ? 0 : Integer.valueOf(statusValue);
        int order = orderValue == null ? 0 : Integer.valueOf(orderValue);
        TextView txt = (TextView) helper.getView(R.id.txt4);
        // Status 1 shows "not started", status 3 "in progress" and status 4 "ended". Status 2
        // depends on the order value. Any other status hides the label.
        switch (status) {
            case 1: {
                txt.setVisibility(View.VISIBLE);
                txt.setText("未开始");
                txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.ec6941));
                break;
            }
            case 2: {
                // With status 2, order -1 shows "enrolment open", order 0 "set your check-in task"
                // and order 1 "enrolled, waiting for the camp to open". Any other order value
                // leaves the label untouched.
                if (order == -1 && status == 2) {
                    txt.setVisibility(View.VISIBLE);
                    txt.setText("报名中");
                    txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.ec6941));
                } else if (order == 0 && status == 2) {
                    txt.setVisibility(View.VISIBLE);
                    txt.setText("请设置打卡任务");
                    txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.ec6941));
                } else if (order == 1 && status == 2) {
                    txt.setVisibility(View.VISIBLE);
                    txt.setText("已报名，等待开营");
                    txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.ec6941));
                }
                break;
            }
            case 3: {
                txt.setVisibility(View.VISIBLE);
                txt.setText("进行中");
                txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.c3ec79d));
                break;
            }
            case 4: {
                txt.setVisibility(View.VISIBLE);
                txt.setText("已结束");
                txt.setTextColor(AppUtils.resourceMapper.getColor(R.color.gray_8d));
                break;
            }
            default: {
                txt.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Returns an empty list for a null reply, null data or a null list. The activity treats that
     * as an empty first page or as the end of load-more.
     */
    public List<AdapterItem> convertTrainingList(Ans4TrainginglistBean ans) {
        List<AdapterItem> ret = new ArrayList<>();
        if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getTraininglesslist() == null) {
            return ret;
        }
        for (int i = 0; i < ans.getRlt_data().getTraininglesslist().size(); i++) {
            TraininglesslistItemBean item = ans.getRlt_data().getTraininglesslist().get(i);
            AdapterItem bean = new AdapterItem();
            // Each value goes under a display key (img1, txt1 to txt5) and, for most fields, also
            // under its field name. A field that is absent or empty is left out of both.
            if (AppUtils.isNotEmpty(item.getTraining_list_pic())) {
                bean.valueMap.put("img1", item.getTraining_list_pic());
            }
            if (AppUtils.isNotEmpty(item.getTraining_name())) {
                bean.valueMap.put("txt2", item.getTraining_name());
                bean.valueMap.put("training_name", item.getTraining_name());
            }
            if (AppUtils.isNotEmpty(item.getTraining_sub_name())) {
                bean.valueMap.put("txt1", item.getTraining_sub_name());
                bean.valueMap.put("training_sub_name", item.getTraining_sub_name());
            }
            if (AppUtils.isNotEmpty(item.getOrder_status())) {
                bean.valueMap.put("txt5", item.getOrder_status());
                bean.valueMap.put("order_status", item.getOrder_status());
            }
            if (AppUtils.isNotEmpty(item.getTraining_date_status())) {
                bean.valueMap.put("txt4", item.getTraining_date_status());
                bean.valueMap.put("training_date_status", item.getTraining_date_status());
            }
            // Built only when both counts are present. For example, counts "12" and "30" give
            // "12人已参加/30次打卡" (12 joined / 30 check-ins).
            if (AppUtils.isNotEmpty(item.getOrder_count()) && AppUtils.isNotEmpty(item.getPunch_count())) {
                String txt3 = item.getOrder_count() + "人已参加" + "/" + item.getPunch_count() + "次打卡";
                bean.valueMap.put("txt3", txt3);
            }
            if (AppUtils.isNotEmpty(item.getTraining_id())) {
                bean.valueMap.put("training_id", item.getTraining_id());
            }
            if (AppUtils.isNotEmpty(item.getTeacher_wxaccount())) {
                bean.valueMap.put("teacher_wxaccount", item.getTeacher_wxaccount());
            }
            if (AppUtils.isNotEmpty(item.getTeacher_wxqcodepic())) {
                bean.valueMap.put("teacher_wxqcodepic", item.getTeacher_wxqcodepic());
            }
            // A row is added for every source item, even when none of its fields was stored.
            ret.add(bean);
        }
        return ret;
    }

    /**
     * Builds rows with the same key layout as convertTrainingList, from the user's own list reply,
     * so convert draws both lists the same way.
     */
    public List<AdapterItem> convertMyTrainingList(Ans4MyTraininglistBean ans) {
        List<AdapterItem> ret = new ArrayList<>();
        if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getTraininglesslist() == null) {
            return ret;
        }
        for (int i = 0; i < ans.getRlt_data().getTraininglesslist().size(); i++) {
            MyTraininglistItemBean item = ans.getRlt_data().getTraininglesslist().get(i);
            AdapterItem bean = new AdapterItem();
            if (AppUtils.isNotEmpty(item.getTraining_list_pic())) {
                bean.valueMap.put("img1", item.getTraining_list_pic());
            }
            if (AppUtils.isNotEmpty(item.getTraining_name())) {
                bean.valueMap.put("txt2", item.getTraining_name());
                bean.valueMap.put("training_name", item.getTraining_name());
            }
            if (AppUtils.isNotEmpty(item.getTraining_sub_name())) {
                bean.valueMap.put("txt1", item.getTraining_sub_name());
                bean.valueMap.put("training_sub_name", item.getTraining_sub_name());
            }
            if (AppUtils.isNotEmpty(item.getOrder_status())) {
                bean.valueMap.put("txt5", item.getOrder_status());
                bean.valueMap.put("order_status", item.getOrder_status());
            }
            if (AppUtils.isNotEmpty(item.getTraining_date_status())) {
                bean.valueMap.put("txt4", item.getTraining_date_status());
                bean.valueMap.put("training_date_status", item.getTraining_date_status());
            }
            if (AppUtils.isNotEmpty(item.getOrder_count()) && AppUtils.isNotEmpty(item.getPunch_count())) {
                String txt3 = item.getOrder_count() + "人已参加" + "/" + item.getPunch_count() + "次打卡";
                bean.valueMap.put("txt3", txt3);
            }
            if (AppUtils.isNotEmpty(item.getTraining_id())) {
                bean.valueMap.put("training_id", item.getTraining_id());
            }
            if (AppUtils.isNotEmpty(item.getTeacher_wxaccount())) {
                bean.valueMap.put("teacher_wxaccount", item.getTeacher_wxaccount());
            }
            if (AppUtils.isNotEmpty(item.getTeacher_wxqcodepic())) {
                bean.valueMap.put("teacher_wxqcodepic", item.getTeacher_wxqcodepic());
            }
            ret.add(bean);
        }
        return ret;
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only the first five positions get an extra start delay. Later rows keep whatever delay
        // the base class set.
        if (index < 5) {
            // Staggers the delay by 30 ms per position, for example 0, 30, 60, 90 and 120 ms for
            // indexes 0 to 4.
            anim.setStartDelay(index * 30);
        }
    }

    @Override
    public int getItemCount() {
        // Reports the base count, which includes headers, footers, load-more and the empty view.
        return super.getItemCount();
    }
}
