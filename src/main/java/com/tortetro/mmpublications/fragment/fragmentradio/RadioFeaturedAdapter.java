/*
 * Binds daily-featured paper items into rows. An item without a custom image shows its banner
 * picture under an overlay drawable, plus its type name and title. An item with a custom image
 * shows only that image, with both texts blanked. Binding errors are logged, and the row stays
 * partly bound.
 */
package com.tortetro.mmpublications.fragment.fragmentradio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.home.radio.StarpaperItemBean;

import java.util.List;

import adapter2.ConvertHolder;

public class RadioFeaturedAdapter extends MyBaseAdapter<StarpaperItemBean> {//每日精选

    public Context mContext;

    public RadioFeaturedAdapter(Context context, int layoutId, List<StarpaperItemBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    public void setConvert(ConvertHolder holder, StarpaperItemBean item) {
        try {
            /*是否使用自定义图片*/
            if (AppUtils.isEmpty(item.getCustom_img())) {
                ((ImageView)holder.getView(R.id.img1)).setVisibility(View.VISIBLE);
                AppUtils.loadRoundedImage(mContext, ((ImageView)holder.getView(R.id.img1)), item.getPaper_banner_pic_b(), -1, -1);
                AppUtils.loadRoundedImageRes(mContext,  ((ImageView)holder.getView(R.id.img2)), R.drawable.fr_fm_mengceng, -1, -1);
                holder.setTextValue(R.id.txt1, item.getPaper_type_name());
                holder.setTextValue(R.id.txt2, item.getPaper_title());
            } else {
                ((ImageView)holder.getView(R.id.img1)).setVisibility(View.VISIBLE);
                AppUtils.loadRoundedImage(mContext, ((ImageView)holder.getView(R.id.img1)), item.getCustom_img(), -1, -1);
                // The texts are blanked rather than left alone, so a reused row does not keep the
                // type name and title of an item it showed earlier.
                holder.setTextValue(R.id.txt1, "");
                holder.setTextValue(R.id.txt2, "");
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
