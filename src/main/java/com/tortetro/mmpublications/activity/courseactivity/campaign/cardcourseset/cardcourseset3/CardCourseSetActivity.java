/*
 * Shows a vertical, snapping list of seven dates starting today and marks whichever date the list
 * settles on as selected. initView inflates the layout, binds the views and makes txt1 close the
 * screen. It then fills the adapter's list with one blank row, seven dated rows and the same blank
 * row again. A scroll listener moves the selected flag from the previous index to the snapped row
 * whenever scrolling stops, so adapter.selectedIndex stays in step with the items' flags.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset3;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;

import app.datetime.DateItem;
import ui.courseset.CourseSetAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardCourseSetActivity extends BaseActivity {

	@BindView(R.id.txt1)
	public TextView txt1;
	@BindView(R.id.txt2)
	public TextView txt2;
	@BindView(R.id.date_picker)
	public RecyclerView dateList;

	/**
	 * Indexed by Calendar.MONTH, which runs from 0 to 11, so index 0 gives "Jan".
	 */
	public String[] months = {"Jan", "Feb", "Mar", "Apr","May", "Jun", "Jul", "Aug","Sep", "Oct", "Nov", "Dec"};

	/**
	 * The "stepinfo" extra is left out when stepinfo is null.
	 */
	public static void start(Context context, Stepinfo stepinfo) {
		Intent starter = new Intent(context, CardCourseSetActivity.class);
		if(stepinfo!=null){
			starter.putExtra("stepinfo",stepinfo);
		}
		context.startActivity(starter);
	}
	@Override
	public void initView() {

		setContentView(R.layout.activity_cardcourseset_v3);
		ButterKnife.bind(this);
		txt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CardCourseSetActivity.this.finish();
			}
		});;
		LinearLayoutManager  layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		ArrayList<DateItem> items = new ArrayList<>();
		CourseSetAdapter adapter = new CourseSetAdapter(this,items);

		 // The snap helper makes a fling end on a single row, and findSnapView in the scroll
		 // listener reports that row.
		 LinearSnapHelper snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(dateList);
		dateList.setLayoutManager(layoutManager);
		dateList.setOnFlingListener(snapHelper);
		dateList.setAdapter(adapter);

		// This one blank DateItem object is added both first and last, so the seven dates sit at
		// positions 1 to 7.
		DateItem dItem = new DateItem();
		dItem.setText("");
		items.add(dItem);
		Calendar calendar = Calendar.getInstance();
		for(int i=0;i<7;i++){
			DateItem dateItem = new DateItem();
			// Builds text of the form month abbreviation, day, comma and year; the add call below
			// then moves one day ahead, rolling over month and year ends as Calendar does.
			dateItem.setText(months[calendar.get(Calendar.MONTH)] +" "+calendar.get(Calendar.DAY_OF_MONTH) +", "+calendar.get(Calendar.YEAR));
			dateItem.setTime(calendar.getTimeInMillis());
			items.add(dateItem);
			calendar.add(Calendar.DAY_OF_MONTH,1);
		}
		items.add(dItem);
		((SimpleItemAnimator) dateList.getItemAnimator()).setSupportsChangeAnimations(false);
		dateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// once scrolling settles, move the selection to the snapped date
				if(newState==RecyclerView.SCROLL_STATE_IDLE){
					View view = snapHelper.findSnapView(layoutManager);
					int oldSel = adapter.selectedIndex;
					// A selectedIndex of -1 means nothing is selected yet; clearing the old flag
					// first keeps at most one item selected.
					if(oldSel>-1){
						items.get(oldSel).setSelected(false);
						adapter.notifyItemChanged(adapter.selectedIndex);
					}
					int sel = layoutManager.getPosition(view);
					DateItem dateItem = items.get(sel);
					dateItem.setSelected(true);
					adapter.notifyItemChanged(sel);
					// Storing the new index last lets the next settle clear this row.
					adapter.selectedIndex = sel;
				}
			}
		});
	}

	@Override
	public void handleMessage(Message message) {

	}
}
