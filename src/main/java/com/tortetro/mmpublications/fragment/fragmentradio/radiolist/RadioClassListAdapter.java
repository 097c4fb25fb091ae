/*
 * Binds the radio category list, one row per Paperclassinfo, each with a name and an icon. Each
 * item's isSelected flag chooses between a larger, darker style and a smaller, lighter one. The
 * item named "全部_GXT" is shown as "全部" with a bundled drawable instead of a remote icon. Remote
 * icon addresses are built by getIconUrl from the item's base directory and picture name. The
 * activity field must be set before rows are bound, since binding uses it for colors, sizes and
 * image loading.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checks.AppUtils;
import app.common.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import imageloader.ImageLoader2;

import app.ui.ImageLoadListener;

import java.util.List;

public class RadioClassListAdapter extends BaseQuickAdapter<Paperclassinfo, BaseViewHolder> implements IGxtConstants {

    /**
     * Not set by the constructor. If it is still null, convert throws on its first use and the
     * catch block skips the rest of that row.
     */
    public Activity activity;

    /**
     * Not read by convert, which styles each row from the item's own isSelected flag.
     */
    public int selectedIndex = 0;

    public RadioClassListAdapter(@Nullable List<Paperclassinfo> datas) {
        super(R.layout.item_class_radiolist, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, Paperclassinfo info) {
        try {
            TextView textView=holder.getView(R.id.txt);
            ImageView imageView=holder.getView(R.id.img);

            // The marker name is replaced by its display text; every other name is shown as given.
            if(info.getPaper_type_name().equals("全部_GXT")) {
                holder.setText(R.id.txt, "全部");
            }else {
                holder.setText(R.id.txt, info.getPaper_type_name());
            }
            // The icon's layout params are changed in place and assigned back, so a recycled row
            // takes the new 40 or 32 dp size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

            if(info.isSelected) {
                textView.setTextColor(activity.getResources().getColor(R.color.c33));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
                params.width = DensityUtil.dip2px(activity, 40);
                params.height = DensityUtil.dip2px(activity, 40);
                imageView.setLayoutParams(params);

                if(info.getPaper_type_name().equals("全部_GXT")){
                    imageView.setImageResource(R.drawable.fm_elletor_all);
                }else {
                    // Selected remote icons use the shared default loader. Unselected ones go
                    // through ImageLoader2 with default_glide_load3 as the placeholder.
                    AppUtils.loadImageWithDefaults(activity, (ImageView) (holder.getView(R.id.img)),
                            getIconUrl(info));
                }

            }else {
                textView.setTextColor(activity.getResources().getColor(R.color.ca7));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f);
                params.width = DensityUtil.dip2px(activity, 32);
                params.height = DensityUtil.dip2px(activity, 32);
                imageView.setLayoutParams(params);

                if (info.getPaper_type_name().equals("全部_GXT")) {
                    ImageLoader2.loadImage(activity, R.drawable.fm_elletor_all, R.drawable.fm_elletor_all, imageView,new ImageLoadListener(activity));
                } else {
                    ImageLoader2.loadImage(activity, getIconUrl(info),R.drawable.default_glide_load3,imageView,new ImageLoadListener(activity));
                }

            }

        }catch (Exception e){
            // Any failure, such as a null activity or a null name, is logged, and the rest of this
            // row's binding is skipped.
            AppUtils.logException(e);
        }
    }

    /**
     * Returns basedir followed by basepic with each "default" replaced by "icon"; for example,
     * "a/" and "p_default.png" give "a/p_icon.png". Returns null unless AppUtils.isNotEmpty
     * accepts both parts.
     */
    public String getIconUrl(Paperclassinfo radioClass){
        if(AppUtils.isNotEmpty(radioClass.getBasedir()) && AppUtils.isNotEmpty(radioClass.getBasepic())) {
            return radioClass.getBasedir() + radioClass.getBasepic().replaceAll("default", "icon");
        }
        return null;
    }
}
