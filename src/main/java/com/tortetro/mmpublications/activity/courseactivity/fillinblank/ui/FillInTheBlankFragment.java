/*
 * Runs a fill-in-the-blank exercise. It turns text with #answer# markers into a row of ProblemBean
 * items in tfl_problem: type "0" for text, "1" for a blank and "2" for a line break. The expected
 * answers are offered as tags in flowLayout. Tapping a tag fills the first empty blank, and
 * tapping it again empties that blank; tagIndexes and blankIndexes link each blank slot to its tag
 * and to its place in problems. Commit calls checkAnswer, which either shakes the view and
 * rebuilds, or shows the good-job image and tells the host activity to move on.
 */
package com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.ShakeAnimator;
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInLeftAnimator;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.customer.flowlayout.FlowLayout;
import com.tortetro.mmpublications.customer.flowlayout.TagAdapter;
import com.tortetro.mmpublications.customer.flowlayout.TagFlowLayout;

import app.checks.AppUtils;

import fillinblank.pager.ProblemTagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import problem.ProblemBean;

import app.ui.helpers.ClickAction;

public class FillInTheBlankFragment extends Fragment {
    /**
     * Shows the problems sequence through tagAdapter, with text, blanks and line breaks in reading
     * order.
     */
    @BindView(R.id.tfl_problem)
    public TagFlowLayout tfl_problem;
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.iv_good_job)
    public ImageView ivGoodJob;
    /**
     * Holds the selectable answer tags built from info.getAnswers().
     */
    @BindView(R.id.flow_layout)
    public TagFlowLayout flowLayout;
    @BindView(R.id.iv_audio)
    public ImageView ivAudio;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    /**
     * Flipped on each audio tap and overwritten by setPlaying, which also swaps the icon.
     */
    public boolean playing = false;
    public Context context;

    public FillInTheBlankActivity activity;
    public FillInTheBlankInfo info;
    /**
     * Texts found between # pairs in info's text, in order of appearance; its size is the number
     * of blanks.
     */
    public List<String> answers;
    /**
     * Display sequence fed to tagAdapter; rebuilt from scratch by resetAnswers.
     */
    public List<ProblemBean> problems = new ArrayList<>();
    /**
     * Type "1" beans, one per #answer# pair, consumed in order while buildProblems assembles
     * problems.
     */
    public List<ProblemBean> blankProblems = new ArrayList<>();
    /**
     * For blank slot i, the index of that blank's bean inside problems.
     */
    public List<Integer> blankIndexes = new ArrayList<>();

    // Placeholder that replaces each "#answer#" before the text is split on spaces
    public String separators = " /*-+ ";
    public ProblemTagAdapter tagAdapter;
    @BindView(R.id.view)
    public View view;
    public Unbinder unbinder;
    /**
     * For blank slot i, the position of the answer tag filling it, or -1 while it is empty;
     * buildProblems adds one -1 per answer.
     */
    public List<Integer> tagIndexes = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fill_blank, container, false);
        context = getContext();
        activity = (FillInTheBlankActivity) getActivity();
        // Requires arguments holding a serializable FillInTheBlankInfo under this key; a null
        // result leaves the screen unpopulated.
        info = (FillInTheBlankInfo) getArguments().getSerializable("FillInTheBlankInfo");
        // Binding must come before setupView and bindListeners, because both use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        setupView();
        bindListeners();
        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the audio click listener.
        unbinder.unbind();
    }

    public void setupView() {
        if (info != null) {
            // answers must be set before buildProblems, which loops over it to replace the
            // markers.
            answers = splitAnswers(info.getText());
            buildProblems();

            tagAdapter = new ProblemTagAdapter(context, problems);
            tfl_problem.setAdapter(tagAdapter);
            // TextUtils.isEmpty treats both null and "" as no picture, so the image view is
            // hidden.
            if (TextUtils.isEmpty(info.getPicUrl())) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.getPicUrl())) {
                    AppUtils.loadImageWithDefaults(context,
                            iv, info.getPicUrl(), -1);
                } else {
                    iv.setImageResource(R.drawable.default_glide_circle);
                }
            }
            if (TextUtils.isEmpty(info.getAudioUrl())) {
                llAudio.setVisibility(View.GONE);
            } else {
                llAudio.setVisibility(View.VISIBLE);
            }



            // Caps selection at one tag per blank.
            flowLayout.setMaxSelectCount(answers.size());
            flowLayout.setAdapter(new TagAdapter<FillInTheBlankInfo.AnswerInfo>(info.getAnswers()) {
                @Override
                public void onSelected(int position, View view) {
                    FillInTheBlankInfo.AnswerInfo answerInfo = info.getAnswers().get(position);
                    // A checked tag is always unchecked. An unchecked tag is checked only while
                    // some blank is still empty, so with every blank filled the tap changes
                    // nothing.
                    if (answerInfo.isChecked()) {
                        answerInfo.setChecked(false);
                    } else if (hasUnfilledBlank()) {
                        answerInfo.setChecked(true);
                    }
                    // Redraws the tags so getView applies the checked or unchecked style.
                    notifyDataChanged();
                    String input = answerInfo.getText();
                    // For two blanks, tagIndexes starts as [-1,-1]. Tapping tag 3 fills slot 0 and
                    // gives [3,-1]; tapping tag 3 again clears slot 0's inputText and gives
                    // [-1,-1].
                    if (tagIndexes.contains(position)) {
                        for (int i = 0; i < tagIndexes.size(); i++) {
                            if (position == tagIndexes.get(i)) {
                                problems.get(blankIndexes.get(i)).inputText = "";
                                tagAdapter.setData(problems);
                                tagIndexes.set(i, -1);
                                break;
                            }
                        }
                    } else {
                        // Fills the first empty slot with this tag's text; if no slot holds -1,
                        // nothing is placed.
                        for (int i = 0; i < tagIndexes.size(); i++) {
                            if (tagIndexes.get(i) == -1) {
                                problems.get(blankIndexes.get(i)).inputText = input;
                                tagAdapter.setData(problems);
                                tagIndexes.set(i, position);
                                break;
                            }
                        }
                    }

                }

                @Override
                public View getView(FlowLayout parent, int position, FillInTheBlankInfo.AnswerInfo answerInfo) {
                    TextView tv_answer = (TextView) View.inflate(context, R.layout.layout_answer, null);
                    tv_answer.setText(answerInfo.getText());
                    // Checked tags get the dark background with white text, unchecked ones the
                    // white background with grey text.
                    if (answerInfo.isChecked()) {
                        tv_answer.setBackgroundResource(R.drawable.bg_btn_radius_15px_396860);
                        tv_answer.setTextColor(Color.WHITE);
                    } else {
                        tv_answer.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
                        tv_answer.setTextColor(Color.parseColor("#999da6"));
                    }
                    return tv_answer;
                }
            });
        }
    }

    public void checkAnswer() {
        // Switches the adapter into show-answer mode before the result is known; resetAnswers
        // turns it off again.
        tagAdapter.updateShowAnswer(true);
        for (int i = 0; i < blankIndexes.size(); i++) {
            ProblemBean problemBean = problems.get(blankIndexes.get(i));
            // An empty blank holds "" and never equals its expected text, so submitting with gaps
            // counts as wrong.
            if (!problemBean.inputText.equals(problemBean.text)) {
                if (activity != null) {
                    activity.onWrongAnswer();
                }

                // The reset runs only after the 800 ms shake ends, so the wrong input stays
                // visible during the animation.
                YoYo.with(new ShakeAnimator()).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        resetAnswers();
                    }
                }).duration(800).playOn(view);
                // Stops at the first wrong blank so that the success path below does not run.
                return;
            }
        }
        if (activity != null) {
            activity.playSuccessSound();
        }
        ivGoodJob.setVisibility(View.VISIBLE);
        // Advances through the activity only when the bounce-in of the good-job image finishes.
        YoYo.with(new BounceInLeftAnimator()).duration(800).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                if (activity != null) {
                    activity.onNextClicked();
                }
            }
        }).playOn(ivGoodJob);
    }

    public void resetAnswers() {
        // All lists are cleared first because buildProblems only appends; without this, blanks and
        // slots would be duplicated.
        tagIndexes.clear();
        problems.clear();
        blankIndexes.clear();
        blankProblems.clear();
        tagAdapter.updateShowAnswer(false);
        buildProblems();
        tagAdapter.setData(problems);
        // Unchecks every answer tag; notifyDataChanged runs once per answer inside the loop.
        for (int i = 0; i < info.getAnswers().size(); i++) {
            info.getAnswers().get(i).setChecked(false);
            flowLayout.getAdapter().notifyDataChanged();
        }
    }

    /**
     * The first # opens a pair and the next # closes it, and the text between them is collected.
     * "I #am# a #boy#" gives ["am","boy"], "##" gives "", and an unpaired trailing # is ignored.
     */
    public List<String> splitAnswers(String text) {
        List<String> answers = new ArrayList<>();
        int charIndex = -1;
        int leftIndex = -1;
        int rightIndex = -1;
        for (int i = 0; i < text.length(); i++) {
            charIndex = i;
            String indexChar = text.substring(charIndex, charIndex + 1);
            if (indexChar.indexOf('#') != -1) {
                if (leftIndex == -1) {
                    leftIndex = charIndex;
                } else {
                    rightIndex = charIndex;
                }
                if (leftIndex != -1 && rightIndex != -1) {
                    String ans = text.substring(leftIndex + 1, rightIndex);
                    answers.add(ans);
                    leftIndex = rightIndex = -1;
                }
            }
        }
        return answers;
    }

    /**
     * 构建题目
     */
    public void buildProblems() {
        String text = info.getText();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answers.size(); i++) {
            sb.setLength(0);
            String regex;
            // Answers listed in regexSpecialChars get a backslash so replaceFirst reads them
            // literally; other answers are quoted so they are also read literally.
            if (Arrays.asList(this.activity.regexSpecialChars).contains(answers.get(i))) {
                // Needs activity to be non-null because regexSpecialChars is read from it.
                sb.append("#\\");
                sb.append(answers.get(i));
                sb.append("#");
                regex = sb.toString();
            } else {
                sb.append("#");
                sb.append(Pattern.quote(answers.get(i)));
                sb.append("#");
                regex = sb.toString();
            }
            // replaceFirst replaces only the leftmost match, so repeated identical answers are
            // consumed one at a time in order.
            text = text.replaceFirst(regex, separators);
            tagIndexes.add(-1);
        }
        // Builds blankProblems from the untouched text, so the num-th marker token gets the num-th
        // blank bean.
        collectBlanks(info.getText());
        String[] split = text.split(" ");
        int num = 0;
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                // Records where the blank landed in problems so later checks can reach it through
                // blankIndexes.
                if ("/*-+".equals(s)) {
                    ProblemBean problemBean = blankProblems.get(num);
                    problems.add(problemBean);
                    blankIndexes.add(problems.size() - 1);
                    num++;
                } else if (s.contains("\n")) {
                    StringBuilder lineText = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if ("\n".equals(String.valueOf(s.charAt(i)))) {
                            ProblemBean textBean = new ProblemBean();
                            textBean.text = lineText.toString();
                            textBean.type = "0";
                            problems.add(textBean);
                            lineText.setLength(0);
                            ProblemBean breakBean = new ProblemBean();
                            breakBean.text = "";
                            breakBean.type = "2";
                            problems.add(breakBean);
                        } else {
                            lineText.append(s.charAt(i));
                            if (i == s.length() - 1) {
                                ProblemBean textBean = new ProblemBean();
                                textBean.text = lineText.toString();
                                textBean.type = "0";
                                problems.add(textBean);
                                lineText.setLength(0);
                            }
                        }
                    }
                } else {
                    ProblemBean textBean = new ProblemBean();
                    textBean.text = s;
                    textBean.type = "0";
                    problems.add(textBean);
                }
            }
        }
    }


    /**
     * Uses the same # pairing as splitAnswers, but makes type "1" beans whose text is the expected
     * answer.
     */
    public void collectBlanks(String s) {
        int charIndex = -1;
        int leftIndex = -1;
        int rightIndex = -1;
        for (int i = 0; i < s.length(); i++) {
            charIndex = i;
            String indexChar = s.substring(charIndex, charIndex + 1);
            if (indexChar.indexOf('#') != -1) {
                if (leftIndex == -1) {
                    leftIndex = charIndex;
                } else {
                    rightIndex = charIndex;
                }
                if (leftIndex != -1 && rightIndex != -1) {
                    String ans = s.substring(leftIndex + 1, rightIndex);
                    ProblemBean problemBean = new ProblemBean();
                    problemBean.text = ans;
                    problemBean.type = "1";
                    blankProblems.add(problemBean);
                    leftIndex = rightIndex = -1;
                }

            }
        }
    }

    /**
     * Asks the activity to toggle playback of the audio URL and flips playing locally; nothing
     * happens without an activity.
     */
    @OnClick({R.id.iv_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_audio:
                if (activity != null) {
                    activity.togglePlay(info.getAudioUrl());
                    playing = !playing;

                }
                break;

        }
    }

    /**
     * True as soon as any blank's inputText is null or empty; with no blanks it returns false.
     */
    public boolean hasUnfilledBlank() {
        for (int i = 0; i < blankIndexes.size(); i++) {
            ProblemBean problemBean = problems.get(blankIndexes.get(i));
            if (TextUtils.isEmpty(problemBean.inputText)) {
                return true;
            }
        }
        return false;
    }


    public void bindListeners(){
        // Tapping commit always runs checkAnswer.
        tvCommit.setOnClickListener(new ClickAction() {
            @Override
            public void onAction() {
                checkAnswer();
            }
        });
    }

    /**
     * Swaps the audio icon to stop while playing and to play otherwise.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (this.playing) {
            ivAudio.setImageResource(R.drawable.rbt_stop);
        } else {
            ivAudio.setImageResource(R.drawable.rbt_play);
        }

    }

}
