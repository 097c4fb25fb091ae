/*
 * Drives a homework step screen through the RepeatStepView it wraps. bindView shows and styles the
 * generate-audio button depending on step type and on whether every step model has an answer.
 * onSubmitClick checks guards and then hands off to a HomeworkPresenter, which calls back through
 * onSubmitted, showUnfinished and the HomeworkHost methods; this class serves both roles and
 * forwards them to the view. The program callbacks post messages 322 and 323 to the view's handler
 * and broadcast each new program URL.
 */
package homework2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.GenSongWebViewBean;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.service.Program;

import playback.PlaybackController;

import app.common.AppCache;

import app.ui.ToastUtil;

public class DalmeTecPresenter extends BaseDoer implements HomeworkPresenter.HomeworkCallback, HomeworkHost {
    public RepeatStepView view;
    public HomeworkPresenter recorder;

    public DalmeTecPresenter(RepeatStepView view) {
        super(view);
        this.view = view;
        // This presenter is passed as both the callback and the host, so the recorder's results
        // and its lookups of step model and step info come back here and go on to the view.
        recorder = new HomeworkPresenter(this, this);
        recorder.setCourseType("11");
    }

    @Override
    public void init() {
    }

    public void bindView() {
        final Stepinfo stepInfo = view.getStepInfo();
        Ans4Gethomework homeworkAnswer = view.getHomeworkAnswer();
        LinearLayout layout = view.getGenSoundLayout();
        Ans4Stepmodel stepModel = view.getStepModel();
        TextView text = view.getGenSoundTextView();
        // Only step type "14" shows the generate-audio button; getStep_type must not be null.
        if (stepInfo.getStep_type().equals("14")) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // The text is set to black only in the answered case, and the else branch leaves the text
        // colour unchanged.
        if (isAllStepsAnswered()) {
            layout.setBackgroundResource(R.drawable.dalmetec_gensound_sub_style_shape);
            text.setTextColor(Color.parseColor("#000000"));

        } else {
            layout.setBackgroundResource(R.drawable.dalmetec_gensound_unsub_style_shape);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs again at click time, and the bean reads the answers current at
                // that moment rather than those seen at bind time.
                if (isAllStepsAnswered()) {
                    Intent intent = new Intent(jjBaseContext, GenSongWebViewActivity.class);
                    final GenSongWebViewBean webViewBean = new GenSongWebViewBean();
                    webViewBean.customer_id = AppCache.getLoginInfo().getCustomer_id();
                    webViewBean.stepinfo = stepInfo;
                    webViewBean.ans4Gethomework = view.getHomeworkAnswer();
                    webViewBean.ans4Stepmodel = view.getStepModel();
                    intent.putExtra("INTENT_VALUE", webViewBean);
                    jjBaseContext.startActivity(intent);
                } else {
                    ToastUtil.showToast(jjBaseContext, "不可以生成音频");
                }
            }
        });

    }

    public boolean isAllStepsAnswered() {
        Ans4Gethomework homeworkAnswer = view.getHomeworkAnswer();
        Ans4Stepmodel stepModel = view.getStepModel();
        // Only the counts are compared: with 3 step models, any 3 or more answer entries give
        // true. Model ids are not matched, unlike checkMissingStep.
        return stepModel != null && stepModel.getRlt_data() != null && homeworkAnswer != null && homeworkAnswer.getRlt_data() != null
                && homeworkAnswer.getRlt_data().getList() != null && homeworkAnswer.getRlt_data().getList().size() >= stepModel.getRlt_data().size();
    }

    @Override
    public void onSubmitted() {
        view.reset();
    }

    @Override
    public void showUnfinished(Ans4Gethomework ans) {
        checkMissingStep(ans);
    }

    public final boolean isModelAnswered(Stepmodelinfo model, Ans4Gethomework curAns) {
        // Expects curAns to hold a non-null list; a match is found by equal model ids.
        for (Gethomeworkinfo gethomeworkinfo : curAns.getRlt_data().getList()) {
            if (gethomeworkinfo.getModel_id().equals(model.getModel_id()))
                return true;
        }
        return false;
    }

    public final void handleProgram(Program program) {
        if (program == null)
            return;
        // Any exception raised while messaging the view is logged and swallowed, so program
        // handling never fails the caller.
        try {
            // no service bound yet: let the view connect it
            if (view.getCourseService() == null) {
                view.getHandler().sendEmptyMessage(322);
            }

            // Removing any pending 323 before posting it again means repeated type-5 programs
            // within 500 ms yield a single delayed message.
            if (program.intent.intentype == 5) {
                view.getHandler().removeMessages(323);
                view.getHandler().sendEmptyMessageDelayed(323, 500L);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void checkMissingStep(Ans4Gethomework ans) {
        // Expects the view's step model and its data to be non-null. The first model with no
        // answer is shown and the loop stops, so only the lowest missing index is reported.
        for (int i = 0; i < view.getStepModel().getRlt_data().size(); i++) {
            Stepmodelinfo model = view.getStepModel().getRlt_data().get(i);
            if (!isModelAnswered(model, ans)) {
                view.showMissingStep(i);
                return;
            }
        }
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return view.getStepModel();
    }

    @Override
    public void goBack() {
        view.refreshStep();

    }

    @Override
    public Stepinfo getStepInfo() {
        return view.getStepInfo();
    }

    public void onHomeworkUpdated(Ans4Gethomework ans) {
        view.setHomework(ans);
        // Rebinding after storing the answers refreshes the button's enabled style.
        bindView();
    }

    public void onSubmitClick() {
        // Recording is checked first, then correction status; only if both pass is the homework
        // fetched for submission.
        if (view.isRecording()) {
            ToastUtil.showToast(jjBaseContext, "正在录音中...");
            return;
        }
        // Status "3" blocks submission with a not-yet-graded notice; getCorrectStatus must not be
        // null.
        if (view.getCorrectStatus().equals("3")) {
            ToastUtil.showToast(view.onGetContext(), "老师还没有批改完成哟，稍后再来!");
            return;
        }
        recorder.fetchHomeworkForSubmit();
    }

    @Override
    public Activity onGetContext() {
        return view.onGetContext();
    }

    public void onNewProgram(Program new_program) {

        // new_program must be non-null, while its intent may be null; the broadcast below is sent
        // in both cases.
        if (new_program.intent != null)
            handleProgram(new_program);

        Intent intent = new Intent();
        intent.setAction("com.tortetro.mmpublications.intent.action3.videoplayer.newprogram");
        intent.putExtra("VIDEOPLAY_INTENT_KEY_NEWPROGRAM", new_program.url);
        jjBaseContext.sendBroadcast(intent);
        if (view.getRadioButton() != null && view.getRadioButton().playing) {
            // When the radio button is already playing a program with no intent, any pending 323
            // is cancelled and the duration is loaded straight away.
            if (new_program.intent == null) {
                view.getHandler().removeMessages(323);
                view.getRadioButton().loadDurationAsync();
            }
        }
    }

    public void onProgramPlaying(Program program) {
        PlaybackController.onProgramStart(jjBaseContext);
        // For a type-5 intent the delayed 323 queued by handleProgram is cancelled and the
        // duration is loaded at once.
        if (program.intent != null && program.intent.intentype == 5 && view.getRadioButton() != null) {
            view.getHandler().removeMessages(323);
            view.getRadioButton().loadDurationAsync();
        }
    }

    public void onProgramReady(Program program) {
        if (program.intent != null)
            handleProgram(program);
    }

    public void release() {
        // Release only asks the recorder to run its check; the view is not touched here.
        recorder.requestCheck();
    }
}
