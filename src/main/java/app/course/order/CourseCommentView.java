/*
 * Lets CourseCommentPresenter reach the top-bar buttons, the loaded course detail (which can be
 * null) and a toast.
 */
package app.course.order;

import android.widget.ImageView;

import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * The top buttons of a course detail page: back, share, discussion and customer service.
 */
public interface CourseCommentView extends IBaseListener {

    ImageView getBackButton();

    ImageView getShareButton();

    ImageView getDiscussButton();

    ImageView getServiceButton();

    Ans4Coursedetails getDetail();

    void showToast(String text);
}
