package app.ixlerel;

import android.widget.SeekBar;
import android.widget.TextView;

import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.List;

/**
 * Supplies views and playback state to TitleProgressDoer. The seek bar must be a
 * BralabexGifSeekBar, and the title view must be an AutoScrollTextView.
 */
public interface TitleProgressHost extends IBaseListener {

	public TextView getCurrentTimeView();

	public TextView getTitleView();

	public List<BralabexBean> getPlayList();

	public TextView getTotalTimeView();

	public SeekBar getSeekBar();

	public Integer getCurrentIndex();

	public AudioListBtnManager getBtnManager();

	/**
	 * When false, position and duration are not read and the loading animation is shown instead.
	 */
	public boolean isProgressReady();

	/**
	 * Receives the seek bar progress, which uses the same millisecond scale as getDuration.
	 */
	public void seekTo(int progress);

	public long getCurrentPosition();

	public long getDuration();

}
