/*
 * Declares what StepModelDoer needs. addPlayItem receives one bean per fetched model,
 * onStepsFinished marks the end of fetching, and playIndex starts a track after shuffling.
 */
package app.ixlerel;

import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.List;

public interface StepModelHost extends IBaseListener {

	public void playIndex(int i);

	public AudioListBtnManager getBtnManager();

	public List<BralabexBean> getPlayList();

	public MusicStepListBean getStepList();

	public void addPlayItem(BralabexBean bean);

	public void onStepsFinished();

}
