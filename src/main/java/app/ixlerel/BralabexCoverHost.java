/*
 * Declares what a cover host exposes: the play list, the current index (an Integer, so possibly
 * null), the current step, the AudioListBtnManager, and the cover, image and play-button views,
 * plus refreshView for redrawing.
 */
package app.ixlerel;

import android.widget.ImageView;

import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.AudioListImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.List;

public interface BralabexCoverHost extends IBaseListener {

	public AudioListBtnManager getBtnManager();

	public List<BralabexBean> getPlayList();

	public Integer getCurrentIndex();

	public void refreshView();

	public AudioListImageView getAudioCover();

	public ImageView getCoverImage();

	public ImageView getPlayButton();

	public Stepinfo getCurrentStep();

}
