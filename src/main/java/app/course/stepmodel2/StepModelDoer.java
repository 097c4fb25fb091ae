/*
 * Builds a demonstration step screen with a cover image from the first record and, under it, rows
 * of tappable audio texts. init reads the model, cover view and container from the listener and
 * groups every record after the first by model_group. For each group it splits the texts into rows
 * that fit the screen width and appends each row as a horizontal layout to the container. Tapping
 * a text plays its audio and calls init on the StepCompletePresenter. While audio plays, the text
 * takes the shared highlight color. init must run before any row is built, because it sets the
 * typeface, presenter, color and container.
 */
package app.course.stepmodel2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.checks.AppUtils;
import app.common.ImageUtils;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.study.stats.StepStatisTracker;
import control.AnimationCallback;
import app.common.DensityUtil;
import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.widget.AudioTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 示范步骤：封面图片加按组分行显示的示范文字
 */

public class StepModelDoer extends BaseDoer implements CourseStepSource {
    public StepModelListener listener;
    public Ans4Stepmodel stepModel;
    public Typeface typeface;
    public ImageView coverImage; // 封面图片
    public LinearLayout container;
    public List<Stepmodelinfo> stepInfos;
    public StepStatisTracker tracker;


    public StepCompletePresenter loader; // for next step

    public StepModelDoer(StepModelListener listener) {
        super(listener);
        this.listener = listener;
        tracker = new StepStatisTracker();
    }

    /**
     * This is the default highlight color as hex without '#'. init replaces it with the first
     * record's model_color when that is non-empty, and the '#' is added during playback.
     */
    public String textColor = "ec6941";

    @Override
    public void init() {
        stepModel = listener.getStepModel();
        coverImage = listener.getCoverImage();

        container = listener.getContainer();
        stepInfos = stepModel.getRlt_data();
        loader = new StepCompletePresenter(this);
        // The same typeface is used for measuring in splitIntoRows and for display in addStepRow,
        // so measured widths match the drawn text.
        typeface = Typeface.createFromAsset(jjBaseContext.getAssets(), "VAGRoundedv5.ttf");
        // Precondition: rlt_data holds at least one record, because index 0 is read here without a
        // size check. That first record supplies the color and the cover picture and is left out
        // of the text rows.
        if (stepInfos.get(0) != null && StringUtils.isNotEmpty(stepInfos.get(0).getModel_color())) {
            textColor = stepInfos.get(0).getModel_color().trim();
        }
        ImageUtils.displayEncoded(coverImage, stepInfos.get(0).getModel_pic());
        // This 19dp value, in pixels, is passed to splitIntoRows, where it serves as the
        // horizontal gap added per item rather than as a top padding.
        int topPadding = DensityUtil.dip2px(jjBaseContext, 19);
        List<List<Stepmodelinfo>> group = groupByModelGroup(stepInfos);

        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = listener.onGetContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full screen width in pixels is the row limit for splitting.
        int viewWidth = dm.widthPixels;
        for (int i = 0; i < group.size(); i++) {
            // Only the first group starts without a top margin.
            boolean isNeedTopPadding = i > 0;

            addStepGroup(group.get(i), isNeedTopPadding, topPadding, viewWidth);
        }

    }

    /**
     * 如果一行放不下了，分行放
     */
    public final void addStepGroup(List<Stepmodelinfo> stepGroup, boolean needTopMargin, int topPadding, int viewWidth) {
        // 对于每一个group再进行循环分组，再分行显示
        AudioTextView audioTextView = new AudioTextView(jjBaseContext);
        // This throwaway view exists only to get a TextPaint with the same 28sp size and typeface
        // as the real texts, so the measurement matches what is drawn.
        audioTextView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        audioTextView.textView.setTextColor(Color.parseColor("#585858"));
        audioTextView.textView.setTypeface(typeface);
        audioTextView.textView.setText("");
        List<List<Stepmodelinfo>> splittedGroupRow = splitIntoRows(stepGroup, topPadding, audioTextView.textView.getPaint(), viewWidth);
        int count = 0;
        for (List<Stepmodelinfo> its : splittedGroupRow) {
            // Every row gets the top margin except the first row of the first group.
            if (needTopMargin || count > 0) {
                addStepRow(its, true);
            } else {
                addStepRow(its, needTopMargin);
            }
            count++;
        }
    }

    /**
     * 添加一行组合
     */
    public final void addStepRow(List<Stepmodelinfo> stepInfo, boolean needTopMargin) {
        // Each row is a centered horizontal LinearLayout holding one AudioTextView per record, and
        // it is appended to the container in call order.
        LinearLayout stepLayout = new LinearLayout(jjBaseContext);
        stepLayout.setOrientation(LinearLayout.HORIZONTAL);
        stepLayout.setGravity(Gravity.CENTER);
        for (int i = 0; i < stepInfo.size(); i++) {
            final Stepmodelinfo stepInfoStu = stepInfo.get(i);
            final AudioTextView audioTextView = new AudioTextView(jjBaseContext);
            audioTextView.setAudio(stepInfoStu.getModel_audio(), 7, false);
            audioTextView.setAudioBtnManager(listener.getAudioBtnManager());
            audioTextView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            audioTextView.textView.setTextColor(Color.parseColor("#585858"));
            audioTextView.textView.setText(stepInfoStu.getModel_text());
            audioTextView.textView.setTypeface(typeface);
            // A tap both starts this text's audio and runs the presenter's init.
            audioTextView.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioTextView.play();
                    loader.init();
                }
            });
            TextPaint textPaint = audioTextView.textView.getPaint();
            float textWidth = textPaint.measureText(stepInfoStu.getModel_text());
            AppUtils.logDebugTag("GXR", "文字[" + stepInfoStu.getModel_text() + "] 的宽度是 [" + textWidth + "]");
            // getUpdateDelay runs while the audio is showing and switches the text to the
            // highlight color, returning 100. onStop and onComplete both restore the default gray.
            audioTextView.setOnShowListener(new AnimationCallback() {
                @Override
                public long getUpdateDelay() {
                    AppUtils.logDebugTag("GXT", "播放中显示");
                    if (StringUtils.isNotEmpty(textColor)) {
                        // The '#' prefix is written back into the shared field, so it is added
                        // only once and Color.parseColor gets a "#rrggbb" form.
                        textColor = textColor.startsWith("#") ? textColor : "#" + textColor;
                        audioTextView.textView.setTextColor(Color.parseColor(textColor));

                    }
                    return 100;
                }

                @Override
                public void onStop() {
                    audioTextView.textView.setTextColor(Color.parseColor("#585858"));
                }

                @Override
                public void onComplete() {
                    audioTextView.textView.setTextColor(Color.parseColor("#585858"));
                }
            });
            // 如果不是最后一个则增加一点空隙
            if (i < stepInfo.size() - 1 && !audioTextView.textView.getText().toString().endsWith(",")
                    && !audioTextView.textView.getText().toString().endsWith("，")) {
                // Every item except the last gets 12dp of right padding, unless its text ends with
                // an ASCII or full-width comma.
                audioTextView.textView.setPadding(0, 0, DensityUtil.dip2px(jjBaseContext, 12), 0);
            }
            stepLayout.addView(audioTextView);
        }
        // The 32dp top margin separates rows. Rows without it keep default layout params.
        if (needTopMargin) {
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, DensityUtil.dip2px(jjBaseContext, 32), 0, 0);
            params1.gravity = Gravity.CENTER;
            stepLayout.setLayoutParams(params1);
        }
        container.addView(stepLayout);

    }

    /**
     * Rows are filled greedily, adding topPadding as a gap before every item that is not first in
     * its row, and a new row starts when the total would reach viewWidth (strict less-than).
     * Example with viewWidth 1000, gap 50 and widths 400, 400, 300: the running totals are 400 and
     * then 850, then 850+350=1200 wraps, so the result is [[a,b],[c]] with the new row at 300. An
     * item at least as wide as viewWidth starts a new row even when the current row is empty,
     * which leaves that row empty.
     */
    public final List<List<Stepmodelinfo>> splitIntoRows(List<Stepmodelinfo> stepGroup, int topPadding,
                                                    TextPaint textPaint, int viewWidth) {
        List<List<Stepmodelinfo>> result = new ArrayList<>();
        float widthEachRow = 0;
        result.add(new ArrayList<Stepmodelinfo>());
        for (int i = 0; i < stepGroup.size(); i++) {
            // 判断在剩余的宽度是否够放下下一个的宽度，
            Stepmodelinfo info = stepGroup.get(i);
            // Whitespace runs are collapsed to single spaces and stored back into the record, so
            // the later addStepRow displays the same text that was measured.
            info.setModel_text(Pattern.compile("\\s+").matcher(info.getModel_text())
                    .replaceAll(" "));
            float modelWidth = textPaint.measureText(info.getModel_text());
            boolean isFitPadding = false;
            // The gap is counted only when the current row already has an item, and it is taken
            // off again if the item moves to a fresh row.
            if (result.get(result.size() - 1).size() > 0) {
                modelWidth += topPadding;
                isFitPadding = true;
            }

            if (!(widthEachRow + modelWidth < viewWidth)) {
                result.add(new ArrayList<Stepmodelinfo>());
                if (isFitPadding) modelWidth -= topPadding;
                widthEachRow = 0;
            }
            result.get(result.size() - 1).add(info);
            widthEachRow += modelWidth;
        }
        return result;
    }

    /**
     * 将modelInfos List按group分成List<List>，第一个元素（封面）不参与分组
     */
    public final List<List<Stepmodelinfo>> groupByModelGroup(List<Stepmodelinfo> modelInfos) {
        // indexMap maps each model_group key to its list's position in result, so groups keep
        // their order of first appearance. Example: groups A, B, A after the cover give [[A1, A3],
        // [B2]].
        List<List<Stepmodelinfo>> result = new ArrayList<>();
        Map<Object, Integer> indexMap = new HashMap<>();

        // The loop starts at 1 because the first record is the cover.
        for (int i = 1; i < modelInfos.size(); i++) {
            Stepmodelinfo modelInfo = modelInfos.get(i);
            if (indexMap.containsKey(modelInfo.getModel_group())) {
                result.get(indexMap.get(modelInfo.getModel_group())).add(modelInfo);
            } else {
                indexMap.put(modelInfo.getModel_group(), result.size());
                List<Stepmodelinfo> individualList = new ArrayList<>();
                individualList.add(modelInfo);
                result.add(individualList);
            }
        }
        return result;
    }

    public void onStepStarted() {
        // The step's start is recorded with code 2 and its finish with code 1.
        tracker.recordStep(listener.getStepInfo(), 2);
    }

    public void onStepFinished() {
        tracker.recordStep(listener.getStepInfo(), 1);
    }

    @Override
    public Stepinfo getStepInfo2() {
        return listener.getStepInfo();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

}
