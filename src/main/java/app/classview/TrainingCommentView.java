/*
 * Display contract for a training comment list: start and hide loading, then show the loaded
 * comments, an empty state or an error message.
 */
package app.classview;

import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;

import view.BaseListView;

public interface TrainingCommentView extends BaseListView {
    void showCommentStart();

    void hideCommentLoading();

    void showCommentEmpty();

    void showCommentError(String message);

    void showComments(TrainingCommentListRltDataBean result);

}
