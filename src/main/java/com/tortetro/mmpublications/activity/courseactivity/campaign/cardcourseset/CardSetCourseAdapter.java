/*
 * Turns course data from the server into AdapterItem rows and binds each row to a card in
 * item_cardcourseset. buildItems copies the non-empty fields of each course into the row's
 * valueMap under fixed keys. convert later reads those same keys to set the title, the rounded
 * picture and two overlay layouts. A course that has a begin period is marked selected when its
 * row is built, so lay1 shows on that card, and lay2 shows when the order status is "0". Views are
 * recycled, so every check in convert writes a value in both branches.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.Ans4GettraingingcourseBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.GettraingingcourseItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

public class CardSetCourseAdapter extends BaseQuickAdapter<AdapterItem,BaseViewHolder>
    implements IGxtConstants

{
    public Context context;
    /**
     * Starts at -1, so no row index is held until it is set.
     */
    public int selectedIndex = -1;

    /**
     * The layout id given to the base adapter is inflated for each row; the context is also kept
     * in the public field.
     */
    public CardSetCourseAdapter(Context mContext, List<AdapterItem> data)
    {
        super(R.layout.item_cardcourseset, data);
        context = mContext;
    }

    @Override
    public void convert(final BaseViewHolder helper, final AdapterItem item )
    {
        if (item.get( "txt1" ) != null)
        {
            helper.setText(
                R.id.txt1, item.valueMap.get( "txt1" )
            );
        }
        else
        {
            //为了防止之前出现的重用默认显示为自己填充的内容，每次加载都需要写默认值
            helper.setText( R.id.txt1, "" );
        }

        ImageView imageView = helper.getView( R.id.img1 );
        // A picture string ending in the text "null" is handled like a missing one and gets the
        // test_pic_bg placeholder.
        if (item.get( "img1" ) != null &&
            !item.get( "img1" ).endsWith( "null" ))
        {
            AppUtils.loadRoundedImage(
                mContext,
                imageView,
                item.valueMap.get( "img1" ),
                -1,
                -1
            );
        }
        else
        {
            imageView.setImageResource( R.drawable.test_pic_bg );
        }

        //下面控制的是选择状态
        RelativeLayout layout = helper.getView( R.id.lay1 );
        // containsKey is checked first because a map returns null for a missing key, and calling
        // equals on that would throw.
        if (item.valueMap.containsKey( "isSelect" ) &&
            item.valueMap.get( "isSelect" ).equals( "1" ))
        {
            layout.setVisibility( View.VISIBLE );
        }
        else
        {
            layout.setVisibility( View.GONE );
        }

        //下面控制order_status为0时显示的状态

        RelativeLayout layout2 = helper.getView( R.id.lay2 );
        // Only the exact string "0" shows lay2. A missing status or any other value hides it, so a
        // recycled card does not keep it visible.
        if (item.get( "order_status" ) != null &&
            item.get( "order_status" ).equals( "0" ))
        {
            layout2.setVisibility( View.VISIBLE );
        }
        else
        {
            layout2.setVisibility( View.GONE );
        }
    }

    /**
     * Returns an empty list, never null, when the answer or its data is null. A key is added only
     * when its field is non-empty, so a blank field leaves the key absent and convert falls back
     * to its default.
     */
    public List<AdapterItem> buildItems(Ans4GettraingingcourseBean ans)
    {
        List<AdapterItem> adapterItemList = new ArrayList<>();
        GettraingingcourseItemBean itemBean;
        AdapterItem adapterItem;
        if (ans != null && ans.getRlt_data() != null)
        {
            for(int x = 0; x < ans.getRlt_data().size(); x++)
            {
                itemBean = ans.getRlt_data().get( x );
                adapterItem = new AdapterItem();
                //加载标题
                if (AppUtils.isNotEmpty( itemBean.getCourse_name() ))
                    adapterItem.valueMap.put( "txt1", itemBean.getCourse_name() );
                //加载课程的图片
                if (AppUtils.isNotEmpty( itemBean.getCourse_square_pic() ))
                    adapterItem.valueMap.put( "img1", itemBean.getCourse_square_pic() );
                //课程的id
                if (AppUtils.isNotEmpty( itemBean.getCourse_id() ))
                    adapterItem.valueMap.put( "courseid", itemBean.getCourse_id() );
                if (AppUtils.isNotEmpty( itemBean.getMaxcount() ))
                    adapterItem.valueMap.put( "maxcount", itemBean.getMaxcount() );
                if (AppUtils.isNotEmpty( itemBean.getMincount() ))
                    adapterItem.valueMap.put( "mincount", itemBean.getMincount() );
                if (AppUtils.isNotEmpty( itemBean.getOrder_status() ))
                    adapterItem.valueMap.put( "order_status", itemBean.getOrder_status() );
                //有起始课节时同时标记为选中
                if (AppUtils.isNotEmpty( itemBean.getBegin_period() ))
                {
                    adapterItem.valueMap.put( "begin_period", itemBean.getBegin_period() );
                    adapterItem.valueMap.put( "isSelect", "1" );
                }
                //代表拥有结尾期数
                if (AppUtils.isNotEmpty( itemBean.getEnd_period() ))
                    adapterItem.valueMap.put( "end_period", itemBean.getEnd_period() );
                adapterItemList.add( adapterItem );
            }
        }
        return adapterItemList;
    }
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only the first five rows are staggered, 30 ms apart: index 0 starts at once and index 4
        // after 120 ms. Later rows keep whatever delay the base call set.
        if(index<5){
            anim.setStartDelay(index * 30);
        }

    }
}
