/*
 * Builds AdapterItem rows from a period-list answer and binds them to item_cardcoursesetpage.
 * buildItems stores each period's fields under fixed keys and always writes "img2" and "txt4".
 * convert reads these back: it greys out and shows the lock icon on rows whose lock flag is
 * missing or "1", and loads a circular picture for rows unlocked with "0". applyFlagStyle then
 * uses the name held under "img2" to choose which marker image shows and whether the row
 * background uses the selected or the normal color. Both binding methods catch and log any
 * exception, so a bad row is left partly bound instead of stopping the list.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import transform.CircleTransformation;

public class CardSetCoursePageAdapter extends BaseQuickAdapter<AdapterItem,BaseViewHolder>
    implements IGxtConstants
{
    public Context context;

    /**
     * These hold color resource ids, not color values. They are resolved through the context's
     * resources each time applyFlagStyle sets a background.
     */
    public int selectedColor = R.color.c23b48a;
    public int normalColor = R.color.cf0;

    public CardSetCoursePageAdapter(Context mContext, List<AdapterItem> data)
    {
        super(R.layout.item_cardcoursesetpage, data);
        context = mContext;
    }

    @Override
    public void convert(final BaseViewHolder helper, final AdapterItem item )
    {
        try
        {
            // img3 is hidden at the start of every bind; applyFlagStyle turns it back on for the
            // up_gray and down_gray flags.
            ImageView img3View = helper.getView( R.id.img3 );
            img3View.setVisibility( View.GONE );

            // Only the presence of isFirst matters, not its value, and buildItems does not set it.
            if (item.valueMap.containsKey( "isFirst" ))
                helper.getView( R.id.lay1 ).setVisibility( View.VISIBLE );
            else
                helper.getView( R.id.lay1 ).setVisibility( View.GONE );

            helper.getView( R.id.txt3 ).setVisibility( View.GONE );

            if (item.get( "txt1" ) != null)
                helper.setText( R.id.txt1, item.valueMap.get( "txt1" ) );
            else
                helper.setText( R.id.txt1, "" );

            if (item.get( "txt2" ) != null)
                helper.setText( R.id.txt2, item.valueMap.get( "txt2" ) );
            else
                helper.setText( R.id.txt2, "" );

            // The stored percent is prefixed with the "completed" label, so a row built without a
            // percent shows the label followed by "--,--%".
            if (item.get( "txt4" ) != null)
                helper.setText( R.id.txt4, "已完成" + item.valueMap.get( "txt4" ) );
            else
                helper.setText( R.id.txt4, "" );

            ImageView imageView = helper.getView( R.id.img1 );
            TextView txt1 = helper.getView( R.id.txt1 );
            TextView txt2 = helper.getView( R.id.txt2 );
            TextView txt3 = helper.getView( R.id.txt3 );
            TextView txt4 = helper.getView( R.id.txt4 );
            // If period_lock was never stored (blank from the server), the row is bound as
            // locked, as the activity's select_left_lock counts it.
            if (item.get( "period_lock" ) == null || item.get( "period_lock" ).equals( "1" ))
            {
                imageView.setImageResource( R.drawable.coursedetailslist_lock );
                txt1.setTextColor( Color.parseColor( "#BEBEBE" ) );
                txt2.setTextColor( Color.parseColor( "#BEBEBE" ) );
                txt3.setTextColor( Color.parseColor( "#BEBEBE" ) );
                txt4.setTextColor( Color.parseColor( "#BEBEBE" ) );
            }
            else
            {
                if (item.get( "img1" ) != null)
                {
                    // When a picture is present, it is loaded as a circle only if the lock flag is
                    // exactly "0".
                    if ( item.get( "period_lock" ).equals( "0" ))
                    {
                        ImageLoader2.loadImage(
                            context,
                            item.get( "img1" ) ,
                            R.drawable.default_glide_load3 ,
                            imageView ,
                            new CircleTransformation()

                        );

                    }
                }
                else
                {
                    imageView.setImageResource( R.drawable.empty_avatar_new );
                }
                // Unlocked rows use darker text, with txt2 lighter than the others; locked rows
                // use one grey for all four texts.
                txt1.setTextColor( Color.parseColor( "#585858" ) );
                txt2.setTextColor( Color.parseColor( "#8d8d8d" ) );
                txt3.setTextColor( Color.parseColor( "#585858" ) );
                txt4.setTextColor( Color.parseColor( "#585858" ) );
            }

            //设置颜色
            applyFlagStyle( helper, item );
        }
        catch (Exception e)
        {
            AppUtils.logException( e );
        }
    }

    /**
     * With no "img2" key, the row is reset to the plain state: both markers hidden and the normal
     * background. Otherwise the string must match a CardSetFlag_v2 constant name exactly, because
     * valueOf is case-sensitive and throws IllegalArgumentException on any other text. That
     * exception is caught below and logged, leaving the views as convert set them.
     */
    public final void applyFlagStyle(BaseViewHolder helper, AdapterItem item)
    {
        try
        {
            ImageView img3 = helper.getView( R.id.img3 );
            ImageView img2 = helper.getView( R.id.img2 );
            RelativeLayout lay2 = helper.getView( R.id.lay2 );
            if (item.get( "img2" ) == null)
            {
                img3.setVisibility( View.GONE );
                img2.setVisibility( View.GONE );
                lay2.setBackgroundColor( context.getResources().getColor(
                    normalColor ) );
                return;
            }
            CardSetFlag_v2 cardSetFlag_v2 =
                CardSetFlag_v2.valueOf( item.get( "img2" ) );

            // The two gray flags show img3 on the normal background. start and end each show their
            // own img2 drawable on the selected background. mid_white_select changes only the
            // background.
            switch (cardSetFlag_v2)
            {
                case up_gray:
                    img3.setVisibility( View.VISIBLE );
                    img2.setVisibility( View.GONE );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        normalColor ) );
                    break;
                case start:
                    img3.setVisibility( View.GONE );
                    img2.setVisibility( View.VISIBLE );
                    img2.setImageResource( R.drawable.ccs_start );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        selectedColor ) );
                    break;
                case end:
                    img3.setVisibility( View.GONE );
                    img2.setVisibility( View.VISIBLE );
                    img2.setImageResource( R.drawable.ccs_end );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        selectedColor ) );
                    break;
                case down_gray:
                    img3.setVisibility( View.VISIBLE );
                    img2.setVisibility( View.GONE );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        normalColor ) );
                    break;
                case mid_white:
                    img3.setVisibility( View.GONE );
                    img2.setVisibility( View.GONE );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        normalColor ) );
                    break;
                case mid_white_select:
                    img3.setVisibility( View.GONE );
                    img2.setVisibility( View.GONE );
                    lay2.setBackgroundColor( context.getResources().getColor(
                        selectedColor ) );
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            AppUtils.logException( e );
        }
    }

    /**
     * Returns an empty list, never null, when the answer, its data or its list is null. Each
     * period becomes one row, in the same order.
     */
    public List<AdapterItem> buildItems(Ans4Periodlist bean)
    {
        List<AdapterItem> adapterItemList = new ArrayList<>();
        Periodlistinfo itemBean;
        AdapterItem adapterItem;
        if (bean != null &&
            bean.getRlt_data() != null &&
            bean.getRlt_data().getList() != null)
        {
            for(int x = 0; x < bean.getRlt_data().getList().size(); x++)
            {
                itemBean = bean.getRlt_data().getList().get( x );
                adapterItem = new AdapterItem();
                //加载标题
                if (AppUtils.isNotEmpty( itemBean.getPeriod_name() ))
                    adapterItem.valueMap.put( "txt1", itemBean.getPeriod_name() );
                if (AppUtils.isNotEmpty( itemBean.getPeriod_pic() ))
                    adapterItem.valueMap.put( "img1", itemBean.getPeriod_pic() );
                // img2 is written for every row, so applyFlagStyle never takes its missing-key
                // branch for rows built here; it reads this value as a flag name.
                adapterItem.valueMap.put( "img2", "3" );
                //加载课节描述
                if (AppUtils.isNotEmpty( itemBean.getPeriod_desc() ))
                    adapterItem.valueMap.put( "txt2", itemBean.getPeriod_desc() );
                //设置该课程的时间
                if (AppUtils.isNotEmpty( itemBean.getPeriod_date_eng() ))
                    adapterItem.valueMap.put( "txt3", itemBean.getPeriod_date_eng() );
                //完成百分比，为空时显示占位内容
                if (StringUtils.isEmpty( itemBean.getPeriod_percent() ))
                    adapterItem.valueMap.put( "txt4", "--,--%" );
                else
                    adapterItem.valueMap.put( "txt4", itemBean.getPeriod_percent() );
                //设置该课程的id
                if (AppUtils.isNotEmpty( itemBean.getPeriod_id() ))
                    adapterItem.valueMap.put( "period_id", itemBean.getPeriod_id() );
                //设置该课程的是否锁定
                if (AppUtils.isNotEmpty( itemBean.getPeriod_lock() ))
                    adapterItem.valueMap.put( "period_lock", itemBean.getPeriod_lock() );
                adapterItemList.add( adapterItem );
            }
        }
        return adapterItemList;
    }

    @Override
    public void startAnim(Animator anim, int index)
    {
        super.startAnim( anim , index );
        // Same stagger as the course adapter: index 2 starts 60 ms late, and index 5 and later get
        // no added delay.
        if (index < 5) anim.setStartDelay( index * 30 );
    }



}
