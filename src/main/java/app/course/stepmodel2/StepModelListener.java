/*
 * Supplies StepModelDoer with the step model, the cover image view, the container that rows are
 * appended to, the shared audio button manager, and the step info used for tracking.
 */
package app.course.stepmodel2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

public interface StepModelListener extends IBaseListener {

    AudioBtnManager getAudioBtnManager(); // 管理所有的播放器

    Ans4Stepmodel getStepModel();

    Stepinfo getStepInfo();

    ImageView getCoverImage(); // 封面图片

    LinearLayout getContainer();


}
