/*
 * Turns server training-period records into key/value rows and draws each row. For each record,
 * buildItems copies non-empty fields into an AdapterItem's valueMap, both under their own names
 * and under the display keys txt1 to txt4, img1 and img2. convert reads those display keys back to
 * set the texts, an avatar and a status icon. The status icon depends on img2 and on whether the
 * row's date in txt3 falls today, later or earlier. startAnim staggers the load animation of the
 * first five rows.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardlearn;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.trainging.traingingperiod.Ans4TraingingperiodBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingperiod.TraingingperiodItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardLearnAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {


    public Context context;

    public CardLearnAdapter(Context context,List<AdapterItem> datas) {
        // Rows use the item_cardlearn layout, and datas is the list the activity also holds.
        super(R.layout.item_cardlearn, datas);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        try{


            // A missing key binds empty text, so a recycled view does not keep a previous row's
            // text.
            if (item.get("txt1") != null){
                helper.setText(R.id.txt1,item.valueMap.get("txt1"));
            }else{
                helper.setText(R.id.txt1,"");
            }

            if (item.get("txt2") != null){
                helper.setText(R.id.txt2,item.valueMap.get("txt2"));
            }else{
                helper.setText(R.id.txt2,"");
            }
            // Round-trips today through formatDate and parseDate so it is compared in the same
            // form as the parsed txt3 date.
            Date nowdate = StringUtils.parseDate(StringUtils.formatDate(new Date()));


            boolean isnow = false;
            boolean isfuture = false;
            if (item.get("txt3")!= null){
                // Wraps the stored date in fixed text for display.
                String time = "建议"+item.valueMap.get("txt3")+"学习";
                Date take_time = StringUtils.parseDate(item.get("txt3"));
                // isnow compares the formatted strings, so two times that format the same count as
                // today; isfuture uses a strict after().
                isnow = StringUtils.formatDate(nowdate).equals(StringUtils.formatDate(take_time));
                isfuture = take_time.after(nowdate);
                helper.setText(R.id.txt3 ,time);
            }else{
                helper.setText(R.id.txt3 ,"");
            }

            helper.setText(R.id.txt4,"");

            ImageView imageView = helper.getView(R.id.img1);
            // Falls back to a placeholder avatar when img1 is absent.
            if(item.get("img1")!=null){
                AppUtils.loadCircleImage(context,imageView,item.get("img1"));
            }else{
                imageView.setImageResource(R.drawable.empty_avatar_new);
            }

            ImageView status = helper.getView(R.id.img3);
            ImageView shengji = helper.getView(R.id.img2);
            // Both icons are reset on every bind because views are recycled.
            shengji.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);

            if (item.get("img2") != null) {
                // img2 must be numeric, or the parse throws and the catch below logs it. A value
                // of 0 picks the icon from the date: for example, a txt3 later than today gives
                // isnow false and isfuture true, so cardlist_future. A value of 1 shows the
                // complete icon, and any other value hides the icon.
                switch (Integer.valueOf(item.valueMap.get("img2"))) {
                    case 0:
                        if(isnow){
                            status.setImageResource(R.drawable.cardlist_cardit);
                        }else{
                            if(isfuture){
                                status.setImageResource(R.drawable.cardlist_future);
                            }else{
                                status.setImageResource(R.drawable.cardlist_timeout);
                            }

                        }

                        break;
                    case 1:
                        status.setImageResource(R.drawable.cardlist_complete);
                        break;
                    default:
                        status.setVisibility(View.GONE);
                        break;
                }
            }else{
                status.setVisibility(View.GONE);
                shengji.setVisibility(View.GONE);
            }


        }catch(Exception e){
            // Any failure is logged and leaves the row bound only up to the failing step.
            AppUtils.logException(e);
        }
    }

    /**
     * A null bean or null data list gives an empty list. Otherwise each record yields one row, in
     * order, even when all its fields are empty.
     */
    public List<AdapterItem> buildItems(Ans4TraingingperiodBean traingingperiodBean){
        List<AdapterItem> itemlist=new ArrayList<>();
        if(traingingperiodBean==null||traingingperiodBean.getRlt_data()==null)return itemlist;
        for(int i=0;i<traingingperiodBean.getRlt_data().size();i++){
            TraingingperiodItemBean itembean=traingingperiodBean.getRlt_data().get(i);
            AdapterItem item =new AdapterItem();
            if(AppUtils.isNotEmpty(itembean.getCourse_id()))
                item.valueMap.put("course_id",itembean.getCourse_id());
            if(AppUtils.isNotEmpty(itembean.getPeriod_pic()))
                item.valueMap.put("period_pic",itembean.getPeriod_pic());
            if(AppUtils.isNotEmpty(itembean.getTraining_name()))
                item.valueMap.put("training_name",itembean.getTraining_name());
            if(AppUtils.isNotEmpty(itembean.getTraining_id()))
                item.valueMap.put("training_id",itembean.getTraining_id());
            if(AppUtils.isNotEmpty(itembean.getPeriod_id()))
                item.valueMap.put("period_id",itembean.getPeriod_id());
            if(AppUtils.isNotEmpty(itembean.getIsdownload()))
                item.valueMap.put("isdownload",itembean.getIsdownload());
            if(AppUtils.isNotEmpty(itembean.getPeriod_name()))
                item.valueMap.put("period_name",itembean.getPeriod_name());
            if(AppUtils.isNotEmpty(itembean.getCourse_name()))
                item.valueMap.put("course_name",itembean.getCourse_name());
            if(AppUtils.isNotEmpty(itembean.getPeriod_pic()))
                item.valueMap.put("img1",itembean.getPeriod_pic());
            if(AppUtils.isNotEmpty(itembean.getPeriod_lock()))
                item.valueMap.put("period_lock",itembean.getPeriod_lock());
            // txt4 is always set, and defaults to "--,--%" when the percent is empty.
            if(StringUtils.isEmpty(itembean.getPeriod_percent()))
                item.valueMap.put("txt4","--,--%");
            else
                item.valueMap.put("txt4",itembean.getPeriod_percent());
            if(AppUtils.isNotEmpty(itembean.getPeriod_name()))
                item.valueMap.put("txt1",itembean.getPeriod_name());
            if(AppUtils.isNotEmpty(itembean.getPeriod_desc()))
                item.valueMap.put("txt2",itembean.getPeriod_desc());
            if(AppUtils.isNotEmpty(itembean.getTraining_period_date()))
                item.valueMap.put("txt3",itembean.getTraining_period_date());

            // The status is stored twice: under its own key, and as img2 for convert's switch.
            if(AppUtils.isNotEmpty(itembean.getTraining_period_status())) {
                item.valueMap.put("training_period_status", itembean.getTraining_period_status());
                item.valueMap.put("img2", itembean.getTraining_period_status());
            }
            itemlist.add(item);

        }
        return itemlist;
    }


    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Rows 0 to 4 start after 0, 30, 60, 90 and 120 ms; later rows keep the default delay.
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

}
