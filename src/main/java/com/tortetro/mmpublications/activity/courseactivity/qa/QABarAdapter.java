/*
 * Binds each QABarBean to a row by having Glide load the bean's resource id into the row image,
 * resized to a square of 40dp converted to pixels.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import adapter2.ConvertHolder;

import com.bumptech.glide.RequestBuilder;

import app.common.DensityUtil;

public class QABarAdapter extends MyBaseAdapter<QABarBean> implements IGxtConstants{
    public Context mContext;
    public int curIndex = 0 ;
    public QABarAdapter(Context context, int mLayoutId, List<QABarBean> mDatas) {
        super(context, mLayoutId, mDatas);
        mContext = context;

    }
    @Override
    public void setConvert(ConvertHolder holder, QABarBean item) {
        // The dip-to-pixel result is truncated to an int, so any fractional pixel is dropped; the
        // same value serves as both width and height.
        int gxtWidth = Float.valueOf(DensityUtil.dip2px(mContext, 40.0F)).intValue();

        RequestBuilder<?> builder = Glide.with(mContext).load(item.resId).override(gxtWidth, gxtWidth);
        builder.into((ImageView) holder.getView(R.id.id_index_gallery_item_image));


    }
}
