/*
 * View contract for a list screen that shows a music list or an error message.
 */
package app.course.music;

import com.tortetro.mmpublications.bean.course.Ans4BriviVelList;

import view.BaseListView;

public interface BriviVelView extends BaseListView {

        public void showMusicList(Ans4BriviVelList ans);

        public void showError(String msg);


}
