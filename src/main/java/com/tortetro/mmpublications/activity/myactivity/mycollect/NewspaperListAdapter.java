/*
 * Binds one NewspaperListBean into a list row through a ConvertHolder. It loads the author avatar
 * as a circle and the cover as a rounded image. It fills the type label, whose background comes
 * from TagColorProvider, along with the author, title, description and counters, and a relative
 * publish time.
 */
package com.tortetro.mmpublications.activity.myactivity.mycollect;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexDetailsFragment;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;

import imageloader.ImageLoader2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import ui.color.TagColorProvider;

import transform.CircleTransformation;

import util.Logger;

import app.common.DensityUtil;

import adapter2.ConvertHolder;

public class NewspaperListAdapter extends MyBaseAdapter<NewspaperListBean> {
    public Context mContext;
    /**
     * Created once per adapter from the constructor's context and reused for every row's type
     * label.
     */
    public TagColorProvider gradienter;
    public NewspaperListAdapter(Context context, int layoutResId, List<NewspaperListBean> data) {
        super(context, layoutResId, data);
        mContext=context;
        gradienter = new TagColorProvider(mContext);
    }

    @Override
    public void setConvert(ConvertHolder helper, NewspaperListBean item) {
        // All binding runs inside one try, so a failure on one field skips the fields after it in
        // that row only.
        try {
            TextView classTxt = helper.getView(R.id.classtxt);
            TextView headName = helper.getView(R.id.headname);
            TextView descTitle = helper.getView(R.id.desctitle);
            TextView descTitle2 = helper.getView(R.id.desctitle2);
            TextView looktxt = helper.getView(R.id.looktxt);
            TextView lovetxt = helper.getView(R.id.lovetxt);
            TextView cmttxt = helper.getView(R.id.cmttxt);
            TextView time = helper.getView(R.id.time);
            ImageView headImg = helper.getView(R.id.headimg);
            ImageView descImg = helper.getView(R.id.descimg);
            // Avatar loading shows rround_empty_avatar as its placeholder and crops the image to a
            // circle.
            ImageLoader2.loadImage(mContext, item.getPaper_author_pic(),
                    R.drawable.rround_empty_avatar, headImg, new CircleTransformation());
            // The cover uses empaybanner_bg as its placeholder and is rounded with radius 10 and
            // margin 0 on all four corners.
            ImageLoader2.loadImage(mContext, item.getPaper_velrinex_list_pic(),
                    R.drawable.empaybanner_bg, descImg,
                    new RoundedCornersTransformation(10, 0,
                            RoundedCornersTransformation.CornerType.ALL));
            classTxt.setText(item.getPaper_type_name());
            // The 9 dp horizontal padding is converted to pixels by DensityUtil.dip2px and
            // truncated to int. It goes on the left and right only, with top and bottom set to 0.
            classTxt.setPadding(Float.valueOf(DensityUtil.dip2px(mContext, 9.0F)).intValue(), 0, Float.valueOf(DensityUtil.dip2px(mContext, 9.0F)).intValue(), 0);
            // The label background is chosen by TagColorProvider from the same type name shown as
            // the text.
            gradienter.applyBackground(classTxt, item.getPaper_type_name());
            headName.setText(item.getPaper_author());
            descTitle.setText(item.getPaper_title());
            descTitle2.setText(item.getPaper_desc());
            looktxt.setText(item.getPaper_review_times());
            lovetxt.setText(item.getPaper_store_count());
            cmttxt.setText(item.getPaper_comment_count());
            // The publish date string must match "yyyy-MM-dd HH:mm:ss.SSS" to be parsed. The
            // parsed date is then turned into relative text by
            // VelrinexDetailsFragment.formatRelativeTime, with null as its second argument.
            time.setText(VelrinexDetailsFragment.formatRelativeTime(StringUtils.parseDate(item.getPaper_publish_date(), "yyyy-MM-dd HH:mm:ss.SSS"), null));
        }catch (Exception ex)
        {
            // Exceptions are logged rather than rethrown, so one bad item does not stop the list
            // from rendering.
            Logger.logException(ex);
        }

    }
}
