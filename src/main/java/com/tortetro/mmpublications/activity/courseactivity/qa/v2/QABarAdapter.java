/*
 * Binds QABarBean items into bar cells for a BaseQuickAdapter list. Each cell is resized according
 * to its selecType and shows the drawable whose resource id is in resId, loaded through Glide.
 * QAActivity reads the public currentIndex field when it refreshes a single item.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class QABarAdapter extends BaseQuickAdapter<QABarBean, BaseViewHolder> implements IGxtConstants {
    public int currentIndex = 0;
    public Activity activity;

    public QABarAdapter(@Nullable List<QABarBean> data) {
        super(R.layout.qa_bar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QABarBean item) {
        try {
            RelativeLayout layoutImg = (RelativeLayout) helper.getView(R.id.bg_lay);
            ImageView imageGallery = (ImageView) helper.getView(R.id.id_index_gallery_item_image);
            // selecType 5 gets a larger cell (y68 by y80, with a y50 image) than any other value
            // (y58 by y80, with a y40 image).
            if (item.selecType == 5) {
                setViewSize(layoutImg, R.dimen.y68, R.dimen.y80);
                setViewSize(imageGallery, R.dimen.y50, R.dimen.y50);
            } else {
                setViewSize(layoutImg, R.dimen.y58, R.dimen.y80);
                setViewSize(imageGallery, R.dimen.y40, R.dimen.y40);
            }
            Glide.with(mContext).load(item.resId).into((ImageView) helper.getView(R.id.id_index_gallery_item_image));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Takes height and then width, both as dimen resource ids, and converts them to pixels. The
     * cast requires the view to sit in a RelativeLayout, and the CENTER_IN_PARENT rule centres it
     * there.
     */
    public void setViewSize(View view, int height, int width) {
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) view.getLayoutParams();
        Resources resources = ApplicationController.getInstance().getResources();
        int h = resources.getDimensionPixelSize(height);
        int w = resources.getDimensionPixelSize(width);
        l.width = w;
        l.height = h;
        l.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(l);
    }

}
