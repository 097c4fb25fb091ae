/*
 * Keeps the title, the time labels and the seek bar in step with a play list and with playback
 * status from a TitleProgressHost. init binds the views and must run before the methods that use
 * them. selectItem, playNext and playPrevious move currentIndex through the host's list and reset
 * progress. showTaskProgram and refreshProgress follow the player's status. Releasing the seek bar
 * hands the position to host.seekTo.
 */
package app.ixlerel;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.activity.home.BralabexGifSeekBar;
import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.AutoScrollTextView;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TitleProgressDoer extends BaseDoer {

	public TitleProgressHost host;
	public TextView titleView;
	public TextView currentTimeView;
	public TextView totalTimeView;
	public BralabexGifSeekBar seekBar;
	public int currentIndex = 0;
	/**
	 * init posts what=1 to show the title again 100 ms later. Other codes are ignored. The
	 * no-argument constructor binds the handler to the creating thread's looper.
	 */
	public Handler visibilityHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				titleView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * "mm:ss" formatting of a millisecond Date. Minutes wrap at 60, and the format uses UTC.
	 */
	public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
	public TranslateAnimation marqueeAnimation;

	/**
	 * With UTC, 125000 ms formats as 02:05 whatever the device's zone.
	 */
	public TitleProgressDoer(TitleProgressHost host) {
		super(host);
		this.host = host;
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		marqueeAnimation = new TranslateAnimation(300, -300, 0, 0);
		marqueeAnimation.setDuration(10000);
		marqueeAnimation.setRepeatCount(500);
		marqueeAnimation.setRepeatMode(android.view.animation.Animation.RESTART);
	}

	/**
	 * Shows the plain title, not the repeated scrolling text. index must lie within the list.
	 */
	public void selectItem(int index) {
		List<BralabexBean> dataList = host.getPlayList();
		currentIndex = index;
		titleView.setText(dataList.get(index).title);
		resetProgress();
	}

	/**
	 * Without a task program, only progress resets and currentIndex keeps its value. Otherwise the
	 * index follows cur_pos and scrolling restarts.
	 */
	public void showTaskProgram(AudioListStatusBean status) {
		if (status == null || status.taskProgram == null) {
			resetProgress();
			return;
		}
		Program taskProgram = status.taskProgram;
		currentIndex = status.cur_pos;
		titleView.setText(repeatText(taskProgram.title, 20));// 完成滚动效果
		((AutoScrollTextView) titleView).init(jjBaseContext.getWindowManager());
		((AutoScrollTextView) titleView).startScroll();
		resetProgress();

	}

	@Override
	public void init() {
		titleView = host.getTitleView();
		currentTimeView = host.getCurrentTimeView();
		totalTimeView = host.getTotalTimeView();
		seekBar = (BralabexGifSeekBar) host.getSeekBar();
		List<BralabexBean> dataList = host.getPlayList();
		// A null Integer from the host throws here on unboxing.
		currentIndex = host.getCurrentIndex();
		if (dataList != null && dataList.size() > 0) {
			titleView.setVisibility(View.INVISIBLE);
			titleView.setText(repeatText(dataList.get(currentIndex).title, 20));
		}
		((AutoScrollTextView) titleView).init(jjBaseContext.getWindowManager());
		((AutoScrollTextView) titleView).startScroll();
		// If the list was empty, the title was never hidden, so this message changes nothing
		// visible.
		visibilityHandler.sendEmptyMessageDelayed(1, 100);
		seekBar.startAnimation();
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Seeking happens only on release, in the units of getCurrentPosition, which
				// refreshProgress uses for the progress.
				host.seekTo(seekBar.getProgress());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
		});
	}

	public void resetProgress() {
		seekBar.setMax(0);
		seekBar.setProgress(0);
		currentTimeView.setText("00:00");
		totalTimeView.setText("00:00");

	}

	/**
	 * Joins count copies of the text with the run of spaces between them and none at the end.
	 * Example: count 3 gives text, gap, text, gap, text. A count of 1 or less gives the text once.
	 */
	public final String repeatText(String text, int count) {
		String repeatText = "           ";
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < count - 1; i++) {
			buffer.append(text);
			buffer.append(repeatText);
		}
		buffer.append(text);
		return buffer.toString();
	}

	/**
	 * Example with 3 items: index 1 moves to 2, and index 2 wraps to 0 only under LOOP; otherwise
	 * nothing changes.
	 */
	public void playNext() {
		List<BralabexBean> dataList = host.getPlayList();
		if (currentIndex + 1 <= host.getPlayList().size() - 1) {
			currentIndex++;
			titleView.setText(dataList.get(currentIndex).title);
			resetProgress();
		} else if (!dataList.isEmpty() && host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
			currentIndex = 0;
			titleView.setText(dataList.get(0).title);
			resetProgress();
		}
	}

	public void refreshProgress(AudioListStatusBean status) {
		// 1,show title
		String text = titleView.getText().toString();
		// An empty title is filled from status.taskProgram when it is present.
		if (StringUtils.isEmpty(text) && status != null && status.taskProgram != null) {
			titleView.setText(status.taskProgram.title);
			titleView.setSelected(true);
		} else {
			if (status != null && status.taskProgram != null && !text.equals(status.taskProgram.title)) {
				titleView.setText(status.taskProgram.title);
				titleView.setSelected(true);
			}
		}
		// 2,show seekbar
		if (status == null || status.taskProgram == null) {

		} else {
			// Until the host is ready, the bar keeps animating. After that it shows the real
			// position and duration, cast to int.
			if (host.isProgressReady()) {
				long currentPosition = host.getCurrentPosition();
				long duration = host.getDuration();
				seekBar.setMax((int) duration);
				seekBar.setProgress((int) currentPosition);
				currentTimeView.setText(timeFormat.format(new Date(currentPosition)));
				totalTimeView.setText(timeFormat.format(new Date(duration)));
				seekBar.stopAnimation();
			} else {
				seekBar.startAnimation();
			}
		}
	}

	/**
	 * Mirrors playNext: index 0 wraps to the last item only under LOOP, and a null or empty list
	 * changes nothing.
	 */
	public void playPrevious() {
		List<BralabexBean> dataList = host.getPlayList();
		if (dataList != null && dataList.size() > 0) {
			if (currentIndex - 1 >= 0) {
				currentIndex--;
				titleView.setText(dataList.get(currentIndex).title);
				resetProgress();
				return;
			}
		}
		if (dataList != null && dataList.size() > 0
				&& host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
			currentIndex = dataList.size() - 1;
			titleView.setText(dataList.get(currentIndex).title);
			resetProgress();
		}
	}

}
