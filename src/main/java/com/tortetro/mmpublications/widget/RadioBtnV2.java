/*
 * Inflates one of three player-bar layouts into itself and keeps the child views in public fields.
 * The owner reads them through the getters to wire up playback and update the times, and setData
 * fills in the total time, title and author.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.GifSeekBar;

/**
 * Audio player bar: play button, time line, start/end time, speed, and the title and author of
 * the audio. Mode 1 (also the one used from layouts) is radio_btn_v2, mode 2 the same without
 * margins (radio_btn_v2_nomargin), mode 3 the compact radio_btn_v3.
 */
public class RadioBtnV2 extends RelativeLayout {
	public static final int MODE_DEFAULT = 1;
	public static final int MODE_NO_MARGIN = 2;
	public static final int MODE_COMPACT = 3;

	/** Last progress the owner synced to the time line. */
	public int lastPosition = -1;
	public GifSeekBar timeline;
	public ImageView playBtn;
	public TextView startime;
	public TextView endtime;
	public TextView speedtime;
	public TextView titleText;
	public TextView authorText;

	public RadioBtnV2(Context context) {
		this(context, MODE_DEFAULT);
	}

	public RadioBtnV2(Context context, int mode) {
		super(context);
		init(mode);
	}

	public RadioBtnV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Views created from XML always get the default layout, because the attributes carry no
		// mode.
		init(MODE_DEFAULT);
	}

	/**
	 * It is final because the constructors call it, so a subclass cannot override it. Any mode
	 * other than 2 or 3 falls back to the default layout.
	 */
	public final void init(int mode) {
		int layout = mode == MODE_COMPACT ? R.layout.radio_btn_v3
				: mode == MODE_NO_MARGIN ? R.layout.radio_btn_v2_nomargin : R.layout.radio_btn_v2;
		// The layout is attached to this view, so its views become children here and the lookups
		// below find them. A layout without one of the ids leaves that field null.
		LayoutInflater.from(getContext()).inflate(layout, this, true);
		timeline = (GifSeekBar) findViewById(R.id.timeline);
		playBtn = (ImageView) findViewById(R.id.img_btn_play);
		startime = (TextView) findViewById(R.id.begin_time);
		endtime = (TextView) findViewById(R.id.end_time);
		speedtime = (TextView) findViewById(R.id.speedtxt);
		titleText = (TextView) findViewById(R.id.info_title);
		authorText = (TextView) findViewById(R.id.info_author);
	}

	/** Shows the total time, the title and the subtitle (author) of the audio. */
	public void setData(String totalTime, String title, String subtitle) {
		// Each view is checked for null, so a layout without it is skipped instead of failing.
		if (endtime != null) {
			endtime.setText(totalTime);
		}
		if (titleText != null) {
			titleText.setText(title);
		}
		if (authorText != null) {
			authorText.setText(subtitle);
		}
	}

	public GifSeekBar getTimeline() {
		return timeline;
	}

	public ImageView getPlayBtn() {
		return playBtn;
	}

	public TextView getStartime() {
		return startime;
	}

	public TextView getEndtime() {
		return endtime;
	}

	public TextView getSpeedtime() {
		return speedtime;
	}
}
