/*
 * Displays words as a picture with a name underneath, bound through BaseQuickAdapter's convert for
 * each visible item. A word with an empty picture address gets a bundled fallback drawable, and
 * the name is drawn in a bold font read from assets.
 */
package com.tortetro.mmpublications.activity.dictionary.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.dictionary.IndividualWordInfo;

import java.util.List;

/**
 * 单词图片与名称列表
 * */
public class IndividualWordListAdapter extends BaseQuickAdapter<IndividualWordInfo, BaseViewHolder> {
    public IndividualWordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getItemCount() {
        // Treats a null data list as empty, so no rows are created before data arrives.
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void convert(BaseViewHolder holder, IndividualWordInfo bean) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv = holder.getView(R.id.tv);
        // 设置字体
        tv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "PoppinsBold.ttf"));
        if(bean!=null){
            // An empty picture address falls back to the bundled drawable, so a reused view does
            // not keep the previous word's picture.
            if(AppUtils.isNotEmpty(bean.getWord_pic())){
                app.checks.AppUtils.loadImageWithDefaults(mContext,iv,bean.getWord_pic(),-1);
            }else {
                iv.setImageResource(R.drawable.default_glide_load3);
            }
            tv.setText(bean.getWord_name());
        }
    }

}
