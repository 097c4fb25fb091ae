/*
 * Declares what a pager host exposes: its ViewPager, the play list, the AudioListBtnManager, and
 * the current index as a nullable Integer.
 */
package app.ixlerel;

import androidx.viewpager.widget.ViewPager;

import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.List;

public interface BralabexPagerHost extends IBaseListener {

	public ViewPager getPager();

	public List<BralabexBean> getPlayList();

	public AudioListBtnManager getBtnManager();

	public Integer getCurrentIndex();

}
