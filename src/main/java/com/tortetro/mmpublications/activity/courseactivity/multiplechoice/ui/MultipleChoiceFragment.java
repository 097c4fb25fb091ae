/*
 * Shows one question from the fragment arguments, blanks the marked answer in its text and lists
 * the options in a RecyclerView. A tap marks the option as checked, recolors its row and tells the
 * host activity whether it matched.
 */
package com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.tortetro.mmpublications.customer.RoundImageView;

/**
 * 选择题的一页：题目（图、音频、文字，#答案# 处显示为横线）和选项；点对进下一题，点错记为答错、可再选。
 */
public class MultipleChoiceFragment extends Fragment {
    public ImageView ivAudio;
    public LinearLayout llAudio;
    public RoundImageView iv;
    public ImageView ivHorn;
    public TextView tvProblem;
    public RecyclerView rv;

    public FillInTheBlankInfo info;
    /**
     * Empty by default so the equals calls never meet null; it is set from the question text in
     * onCreateView.
     */
    public String rightAnswer = "";
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_multiple_choice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        info = getArguments() == null ? null : (FillInTheBlankInfo) getArguments().getSerializable("MultipleChoiceInfo");
        if (info != null) {
            rightAnswer = answerOf(info.getText());
            // Every #...# pair becomes a blank, while answerOf takes only the first: "I #am# here"
            // shows "I ____ here" with answer "am". The text is never null here, because the
            // activity stores an empty string in its place.
            tvProblem.setText(info.getText().replaceAll("#[^#]*#", "____"));
            if (TextUtils.isEmpty(info.getPicUrl())) {
                iv.setVisibility(View.GONE);
            } else {
                AppUtils.loadImageWithDefaults(getContext(), iv, info.getPicUrl(), -1);
            }
            // The audio row shows only when the question has an audio url, and onViewClicked
            // toggles that audio through the host.
            llAudio.setVisibility(TextUtils.isEmpty(info.getAudioUrl()) ? View.GONE : View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // With no question in the arguments, no adapter is set and the page stays blank.
            rv.setAdapter(new ChoiceAdapter());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** 题目文字里第一对 # 之间的就是正确选项，没有 # 时为空。 */
    public static String answerOf(String text) {
        // Examples: "a#b#c" gives b, while "a#b" has no closing mark and "##" encloses nothing, so
        // both give an empty answer.
        if (text == null) {
            return "";
        }
        int left = text.indexOf('#');
        int right = left < 0 ? -1 : text.indexOf('#', left + 1);
        return right < 0 ? "" : text.substring(left + 1, right);
    }

    public MultipleChoiceActivity host() {
        // Null once the fragment is detached, which onViewClicked checks for.
        return (MultipleChoiceActivity) getActivity();
    }

    public void onViewClicked(View view) {
        if (info != null && host() != null) {
            host().togglePlay(info.getAudioUrl());
        }
    }

    /** 选了第 position 个选项。 */
    public void choose(int position) {
        FillInTheBlankInfo.AnswerInfo answer = info.getAnswers().get(position);
        // The checked flag stays set, so a wrong pick keeps its wrong color while the learner
        // picks again.
        answer.setChecked(true);
        // Rebinding just this row applies its new background before the host reacts.
        rv.getAdapter().notifyItemChanged(position);
        if (rightAnswer.equals(answer.getText())) {
            host().onRightAnswer();
        } else {
            host().onWrongAnswer();
        }
    }

    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView option = new TextView(parent.getContext());
            option.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            option.setGravity(Gravity.CENTER);
            option.setPadding(0, 24, 0, 24);
            option.setTextSize(20);
            return new RecyclerView.ViewHolder(option) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FillInTheBlankInfo.AnswerInfo answer = info.getAnswers().get(position);
            TextView option = (TextView) holder.itemView;
            option.setText(answer.getText());
            boolean right = rightAnswer.equals(answer.getText());
            if (answer.isChecked()) {
                // Checked rows take the right or wrong background by comparing with rightAnswer,
                // and unchecked rows keep the plain style.
                option.setBackgroundResource(right ? R.drawable.bg_btn_radius_15px_0ccc8c : R.drawable.bg_btn_radius_15px_f85959);
                option.setTextColor(Color.WHITE);
            } else {
                option.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
                option.setTextColor(Color.parseColor("#396860"));
            }
            // The position is read from the holder at click time rather than captured during this
            // bind, so it follows the row if items move.
            option.setOnClickListener(v -> choose(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // A question whose answer list is null shows no rows.
            return info.getAnswers() == null ? 0 : info.getAnswers().size();
        }
    }
}
