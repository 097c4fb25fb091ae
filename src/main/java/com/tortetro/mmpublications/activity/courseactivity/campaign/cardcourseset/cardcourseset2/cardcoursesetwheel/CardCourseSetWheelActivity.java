/*
 * Shows a bottom sheet holding a snapping vertical wheel of periods and returns the chosen
 * period's id to the caller. start packs the period list and a start index into a DataBean extra
 * and launches the sheet for a result with request code 23. onCreate reads them back, fills items
 * with one row per period between two blank padding rows, and highlights the start row. The scroll
 * listener and selectPosition share wheelAdapter.selectedItem and the "Enum_Wheel_IsSelect" key to
 * move the highlight: "1" marks the centered row and "2" the row just left. Confirming returns the
 * centered row's id with result code 23 unless that row is locked.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel;

import wheelpicker.PeriodWheelAdapter;
import wheelpicker.WheelSelectListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.course.Ans4PeriodlistRltdataBean;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;

public class CardCourseSetWheelActivity extends Activity implements WheelSelectListener,IGxtConstants
{
    @BindView(R.id.txt1) public TextView txt1;
    @BindView(R.id.txt2) public TextView txt2;
    @BindView(R.id.date_picker) public RecyclerView dateList;
    public LinearSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    public PeriodWheelAdapter wheelAdapter;
    public final ArrayList<AdapterItem> items = new ArrayList<>();
    /**
     * This is an index into the period list, not into items; items is shifted by one because of
     * the leading blank row.
     */
    public int startPosition = 0;
    public Ans4PeriodlistRltdataBean periodList;

    /**
     * When periodList is null the sheet is not opened, since there are no periods to show.
     */
    public static void start(Activity activity, Ans4PeriodlistRltdataBean periodList , int startpos )
    {
        if (periodList == null)
        {
            return;
        }
        Intent intent = new Intent( activity , CardCourseSetWheelActivity.class );
        DataBean dataBean = new DataBean();
        dataBean.objMap.put( "periodlist" , periodList );
        dataBean.objMap.put( "startpos" , startpos );
        if (periodList != null)
        {
            intent.putExtra( "bean" , dataBean );
        }
        // Request code 23 is the same number this activity later sets as its result code on
        // confirm.
        activity.startActivityForResult( intent , 23 );
        activity.overridePendingTransition(
            R.anim.bottom_enter ,
            0
        );
    }

    /**
     * Must run before the rows are built in onCreate, since that loop reads periodList. A missing
     * "startpos" entry throws when it is unboxed to int.
     */
    public final void readExtras()
    {
        Intent intent = getIntent();
        DataBean dataBean = (DataBean) intent.getSerializableExtra( "bean" );
        periodList = (Ans4PeriodlistRltdataBean) dataBean.objMap.get( "periodlist" );
        startPosition = (Integer) dataBean.objMap.get( "startpos" );
    }

    /**
     * The snap helper decides which row is centered after a fling or drag. Change animations are
     * turned off so that notifyItemChanged swaps the highlight without a crossfade.
     */
    public final void setupList()
    {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        wheelAdapter = new PeriodWheelAdapter( this , items );
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView( dateList );
        dateList.setLayoutManager( layoutManager );
        dateList.setOnFlingListener( snapHelper );
        dateList.setAdapter( wheelAdapter );
        ((SimpleItemAnimator) dateList.getItemAnimator()).setSupportsChangeAnimations(false);

        dateList.addOnScrollListener( new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView , int newState)
            {
                super.onScrollStateChanged( recyclerView , newState );
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the highlight moves only once scrolling
                // has stopped.
                if (newState == 0)
                {
                    View centerView = snapHelper.findSnapView( layoutManager );
                    int pos = wheelAdapter.selectedItem;

                    // The previously highlighted row is set to "2" instead of having the key
                    // removed; a negative index skips this step.
                    if (pos > -1)
                    {
                        items.get( pos ).valueMap.put( "Enum_Wheel_IsSelect" , "2" );
                        wheelAdapter.notifyItemChanged( wheelAdapter.selectedItem );
                    }

                    // Example: with the first period centered, getPosition returns 1, because
                    // position 0 is the blank padding row.
                    int position = layoutManager.getPosition(centerView);
                    items.get( position ).valueMap.put( "Enum_Wheel_IsSelect" , "1" );
                    wheelAdapter.notifyItemChanged( position );
                    wheelAdapter.selectedItem = position;
                }
            }
        } );
    }

    /**
     * textStartPosition is a period index, and the highlighted row is that index plus one; for
     * example, start 2 marks items[3]. The scroll, however, targets the unshifted index.
     */
    public final void selectPosition(int textStartPosition)
    {
        //因为第一个多添加了一个空白
        items.get( textStartPosition + 1 ).valueMap.put( "Enum_Wheel_IsSelect" , "1" );
        wheelAdapter.notifyItemChanged( textStartPosition + 1 );
        wheelAdapter.selectedItem = textStartPosition + 1;
        dateList.scrollToPosition( textStartPosition );
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_cardcourseset_v3 );
        ButterKnife.bind( this );
        readExtras();

        txt1.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        } );
        setupList();

        // The blank rows at both ends carry only an empty title, so they have no lock and no
        // period id.
        AdapterItem firstItem = new AdapterItem();
        firstItem.valueMap.put( "Enum_Wheel_Title" , "" );
        items.add( firstItem );
        // items is filled after the adapter was handed it, so notifyDataSetChanged is called once
        // the list is complete.
        for(int x = 0; x < periodList.getList().size(); x++)
        {
            Periodlistinfo info = periodList.getList().get( x );
            AdapterItem tmpItem = new AdapterItem();
            tmpItem.valueMap.put( "Enum_Wheel_Title" , info.getPeriod_name() );
            tmpItem.valueMap.put( "Enum_Wheel_Context" , info.getPeriod_desc() );

            tmpItem.valueMap.put( "Enum_Wheel_FinishPercent" , "已完成" + info.getPeriod_percent() );
            tmpItem.valueMap.put( "Enum_Wheel_Img" , info.getPeriod_pic() );
            tmpItem.valueMap.put( "Enum_Wheel_PeriodId" , info.getPeriod_id() );
            tmpItem.valueMap.put( "Enum_Wheel_PeriodLock" , info.getPeriod_lock() );
            items.add( tmpItem );
        }
        AdapterItem lastItem = new AdapterItem();
        lastItem.valueMap.put( "Enum_Wheel_Title" , "" );
        items.add( lastItem );
        wheelAdapter.notifyDataSetChanged();
        //因为首个项目多添加了空白项，选择的位置也需要+1

        selectPosition( startPosition );


        txt2.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                /*获得当前选中的条目*/
                View snapView = snapHelper.findSnapView( layoutManager );
                // The position of the snapped view decides the choice, not
                // wheelAdapter.selectedItem, so a tap made mid-scroll uses whichever row is
                // centered at that moment.
                int pos = layoutManager.getPosition(snapView);
                AdapterItem selectedItem = items.get( pos );

                //先检查本条目有无锁链
                if (AppUtils.isNotEmpty( selectedItem.get( "Enum_Wheel_PeriodLock" ) ) &&
                    selectedItem.get( "Enum_Wheel_PeriodLock" ).equals( "1" ))
                {
                    AppUtils.showShortToast( "请选择未加锁的课节作为起始点" );
                    return;
                }

                // Padding rows have no id, so confirming on one closes the sheet without setting a
                // result.
                if (AppUtils.isNotEmpty( selectedItem.get( "Enum_Wheel_PeriodId" ) ))
                {
                    Intent intent = new Intent();
                    intent.putExtra( "Enum_Wheel_PeriodId" , selectedItem.get( "Enum_Wheel_PeriodId" ) );
                    // Result code 23 is used instead of RESULT_OK, so the caller has to compare
                    // against 23.
                    setResult( 23 , intent );
                }
                finish();
            }
        } );
    }
}
