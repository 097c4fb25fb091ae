/*
 * Turns server coupon beans into key-value rows and draws them as coupon cards. buildItems wraps
 * each UseYhqItemBean in an AdapterItem whose valueMap holds display strings and flags, and it
 * records in selectedPosition which index matches the current selection. convert then reads those
 * keys to set the text, font size, background, scope wording, expiry warning and check mark. The
 * activity calls buildItems before setNewData, so selectedPosition is already set when the rows
 * bind. startAnim staggers the entry animation of the first five rows.
 */
package com.tortetro.mmpublications.activity.myactivity.yhq.yhquse;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.constants.ParamKeys;

import ui.binding.ItemTextBinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YhqSelectorAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants, ParamKeys {
    public Context context;
    /**
     * -1 means no row is checked; buildItems changes it only when a bean's id matches the selected
     * id.
     */
    public int selectedPosition = -1;


    public YhqSelectorAdapter(Context ct, List<AdapterItem> lst) {
        super(R.layout.item_myhqlist_v2_layout, lst);
        context = ct;
    }

    @Override
    public void convert(BaseViewHolder holder, AdapterItem item) {

        try {
            ItemTextBinder binder = new ItemTextBinder(holder, item);

            binder.bindText(R.id.item_txt2, "Key_PRICE");
            binder.bindText(R.id.item_txt4, "Key_Name");

            RelativeLayout lay = holder.getView(R.id.item_lay1);
            RelativeLayout lay_use = holder.getView(R.id.item_lay_use);
            ImageView showSelectImg = holder.getView(R.id.item_img_selecter);
            // Reset on every bind because holders are recycled; it is shown again below only for
            // the selected index.
            showSelectImg.setVisibility(View.GONE);
            TextView item_txt2 = holder.getView(R.id.item_txt2);

            // Short prices get a larger font: a three-character string such as "9.9" is drawn at
            // 40sp, while "19.90", five characters, drops to 30sp; both are bold.
            if (AppUtils.isNotEmpty(item.get("Key_PRICE"))) {
                if (item.get("Key_PRICE").length() <= 3) {
                    item_txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                    item_txt2.setTypeface(null, Typeface.BOLD);
                } else {
                    item_txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    item_txt2.setTypeface(null, Typeface.BOLD);
                }
            }

            // Key_Index is the bean's position in the server list, set in buildItems, so that is
            // what gets compared with selectedPosition, not the holder's position.
            if (AppUtils.isNotEmpty(item.get("Key_Index"))) {
                int index = Integer.valueOf(item.get("Key_Index"));
                if (index == selectedPosition) {
                    showSelectImg.setVisibility(View.VISIBLE);
                }
            }

            if (AppUtils.isNotEmpty(item.get("Key_Validity"))) {
                holder.setText(R.id.item_txt5, item.get("Key_Validity"));
            }

            // Key_Type is derived from the bean's coupon_code_type and chooses both the label and
            // the card background.
            if (item.get("Key_Type").equals("Type_All")) {
                holder.setText(R.id.item_txt3, "通用红包券");
                lay.setBackgroundResource(R.drawable.myhq_red);
            }

            if (item.get("Key_Type").equals("Type_Specal")) {
                holder.setText(R.id.item_txt3, "专属红包券");
                lay.setBackgroundResource(R.drawable.myhq_blue);
            }

            // The status image and the use panel are always hidden in this selector.
            holder.getView(R.id.item_img_status).setVisibility(View.GONE);
            lay_use.setVisibility(View.GONE);
            TextView item6 = holder.getView(R.id.item_txt6);
            // Type 0 always gets the general wording. Types 1 and 2 start with it and then narrow
            // it by Key_Course_Type, which buildItems sets from product type 10 or 21; type 2 uses
            // different narrowed wording from type 1.
            if (item.get("Key_Code_Type") != null) {
                if (item.get("Key_Code_Type").equals("0")) {
                    item6.setText("适用于平台所有业务");
                }

                if (item.get("Key_Code_Type").equals("1")) {
                    item6.setText("适用于平台所有业务");

                    if ("Key_Course_Specal".equals(item.get("Key_Course_Type"))) {
                        //专栏优惠券
                        item6.setText("适用于平台所有专栏");
                    }
                    if ("Key_Course_Type".equals(item.get("Key_Course_Type"))) {
                        item6.setText("适用于平台所有课程");
                    }

                }
                if (item.get("Key_Code_Type").equals("2")) {
                    item6.setText("适用于平台所有业务");

                    if ("Key_Course_Specal".equals(item.get("Key_Course_Type"))) {
                        //专栏优惠券
                        item6.setText("适用于平台专属专栏");
                    }
                    if ("Key_Course_Type".equals(item.get("Key_Course_Type"))) {
                        item6.setText("适用于平台专属课程");
                    }
                }
            }
            // Runs after the validity text is set, so a row within ten days of expiry has that
            // same TextView overwritten with a remaining-days message in red.
            if (item.get("Key_YHQ_DAOQ") != null) {
                TextView item5 = holder.getView(R.id.item_txt5);
                item5.setText("还剩" + item.get("Key_YHQ_DAOQ") + "天到期");
                item5.setTextColor(Color.parseColor("#ef5351"));
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }


    }


    /**
     * Each bean is converted inside its own try, so a bean that fails is logged and skipped while
     * the rest are still built. Key_Index keeps the loop index i, so the rows after a skipped bean
     * keep their server positions.
     */
    public List<AdapterItem> buildItems(List<UseYhqItemBean> rlt_data, String selectedid) {
        List<AdapterItem> lst = new ArrayList<>();
        for (int i = 0; i < rlt_data.size(); i++) {
            try {
                UseYhqItemBean bean = rlt_data.get(i);
                if (selectedid != null && selectedid.equals(bean.getCoupon_code_id())) {
                    selectedPosition = i;
                }
                AdapterItem item = new AdapterItem();
                item.valueMap.put("Key_Code_Type", bean.getCoupon_code_type());
                item.valueMap.put("Key_Name", bean.getProduct_detail_name());
                // The expiry string is parsed with the pattern yyyy-MM-dd HH:mm:ss.S and shown as
                // yyyy.MM.dd after a label prefix.
                Date temp = StringUtils.parseDate(bean.getCoupon_expire_date(), "yyyy-MM-dd HH:mm:ss.S");
                String endstr = StringUtils.formatDate(temp, "yyyy.MM.dd");
                item.valueMap.put("Key_Validity", "有效期至: " + endstr);

                // The discount goes through AppUtils.formatCents, and the resulting string is what
                // convert measures when it picks the font size.
                String centStr = AppUtils.formatCents(bean.getCoupon_code_discount());

                item.valueMap.put("Key_PRICE", centStr);
                item.valueMap.put("Key_Index", String.valueOf(i));
                // Code type 2 maps to Type_Specal, and 0 or 1 map to Type_All; any other value
                // leaves Key_Type unset.
                if (bean.getCoupon_code_type().equals("2")) {
                    item.valueMap.put("Key_Type", "Type_Specal");
                }
                if (bean.getCoupon_code_type().equals("1") || bean.getCoupon_code_type().equals("0")) {
                    item.valueMap.put("Key_Type", "Type_All");
                }
                // Product types 10 and 21 each tag the row with a course-type marker and store the
                // product detail id under Product_Id; other product types add neither.
                if (bean.getProduct_type() != null) {
                    if (bean.getProduct_type().equals("10")) {
                        item.valueMap.put("Key_Course_Type", "Key_Course_Type");
                        item.valueMap.put("Product_Id", bean.getProduct_detail_id());
                    }
                }
                if (bean.getProduct_type() != null) {
                    if (bean.getProduct_type().equals("21")) {
                        item.valueMap.put("Key_Course_Type", "Key_Course_Specal");
                        item.valueMap.put("Product_Id", bean.getProduct_detail_id());
                    }
                }
                String status = bean.getStatus();
                // Only statuses 0, 1 and 2 get an expiry countdown, and daysBetween from now to
                // expiry must be between 1 and 10. With 3 days left, Key_YHQ_DAOQ becomes "3",
                // while 0 or 11 days add nothing.
                if (status.equals("0") || status.equals("1") || status.equals("2")) {
                    int daysBetween = AppUtils.daysBetween(new Date(), StringUtils.parseDate(bean.getCoupon_expire_date(), "yyyy-MM-dd HH:mm:ss.S"));
                    if (daysBetween <= 10 && daysBetween > 0) {
                        item.valueMap.put("Key_YHQ_DAOQ", String.valueOf(daysBetween));
                    }
                }
                lst.add(item);
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        }
        return lst;
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only the first five rows are staggered, 30 ms apart: index 0 starts at once and index 4
        // waits 120 ms. Later rows keep whatever super.startAnim set.
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }
}
