/*
 * Gives the homework presenter access to the step screen: its layouts and radio button, the cached
 * homework answers, correction and recording state, the course service, and UI actions for
 * resetting, refreshing and marking a missing step.
 */
package homework2;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.service.IRadioService;

public interface RepeatStepView extends HomeworkHost {
    LinearLayout getGenSoundLayout();

    IRadioService getCourseService();

    Ans4Gethomework getHomeworkAnswer();

    void setHomework(Ans4Gethomework homework);

    String getCorrectStatus();

    void showMissingStep(int index);

    LinearLayout getRecordLayout();

    void refreshStep();

    void reset();

    TextView getGenSoundTextView();

    TwolevercmtRadioBtn getRadioButton();

    boolean isRecording();

    /**
     * The presenter posts empty messages 322 and 323 to this handler, delaying some and cancelling
     * pending 323 messages.
     */
    Handler getHandler();
}
