/*
 * Runs one fill-in-the-blank exercise. In the item's sound string, each pair of '#' marks encloses
 * an answer piece. Those pieces become tiles in a grid, and the sentence is drawn one TextView per
 * character, with each enclosed piece collapsed to a single '_'. Tapping a tile fills the first
 * empty blank and recording it in slotIndexes, while a floating copy flies over a full-window
 * overlay; tapping a used tile empties its blank again. Once no '_' is left, the joined letters
 * are compared with plainText: a match is reported to the host activity, a mismatch shakes the row
 * and resets every blank. The lists letters, letterViews, blankPositions and slotIndexes are
 * shared state filled by populateWords, and the grid is built later on a posted call.
 */
package app.milarix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation2.DeltaAnimator;
import animation2.FlyToAnswerAnimator;

import app.binding.ZalneTiaBinding;
import app.checks.AppUtils;
import app.course.viewstate.TextViewState;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.RubberBandAnimator;
import com.daimajia.androidanimations.library.attention.ShakeAnimator;
import com.daimajia.androidanimations.library.sliders.SlideInLeftAnimator;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.zalnetia.bean.ZalneTiaInfo;
import com.tortetro.mmpublications.activity.courseactivity.zalnetia.ui.ZalneTiaActivity;

import app.grid.DividerItemDecoration;

import imageloader.ImageLoader2;

import app.ui.helpers.ClickAction;
import app.ui.helpers.DeviceUtils;
import app.AppConfig;
import text.shuffle.ShuffleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Expects its host to be a ZalneTiaActivity and its arguments to carry a serialized ZalneTiaInfo
 * under the key "ZalneTiaInfo"; nothing is shown when that argument is absent.
 */
public class ZalneTiaFragment extends Fragment {

    private ZalneTiaActivity activity;
    private Context context;

    private ZalneTiaBinding binding;

    private ZalneTiaInfo wordsInfo;
    /**
     * Answer pieces in the order splitBlanks found them; the n-th entry belongs to the n-th blank.
     */
    private List<String> answerWords; // 正确答案的单词

    private boolean speaking = false;

    /**
     * Parallel to blankPositions: entry i is the tile index placed in the i-th blank, so both
     * lists must always have the same length.
     */
    private final List<Integer> slotIndexes = new ArrayList<>(); // 每个空格填入的答案在adapter里的索引，-1表示未填
    private String plainText; // 无#的text
    private ViewGroup overlay;

    /**
     * Current string at each character position; a filled blank holds the whole tile text, so
     * concatenating the list rebuilds the typed sentence.
     */
    private final List<String> letters = new ArrayList<>(); // 文字
    /**
     * One entry per character of the blanked sound string, built once; state.text keeps the
     * original character ('_' for blanks), which the reset relies on.
     */
    private final List<TextViewState> letterViews = new ArrayList<>(); // 当前View的状态
    /**
     * Indexes into letters and letterViews of every '_' character, in left-to-right order.
     */
    private final List<Integer> blankPositions = new ArrayList<>(); // 记录文字中空格占位符的索引
    private final List<ZalneTiaInfo.AnswerInfo> answers = new ArrayList<>(); // 答案
    /**
     * Reused by each reset animation; cleared at its start so earlier animators are not replayed.
     */
    private final List<Animator> animators = new ArrayList<>();

    private boolean hintShown = false;   // 标记是否已经展示过提示图片


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ZalneTiaBinding.inflate(inflater, container, false);
        context = getContext();
        activity = (ZalneTiaActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            wordsInfo = (ZalneTiaInfo) arguments.getSerializable("ZalneTiaInfo");
        }
        // Must run before the listeners are set and before the root is returned, because it fills
        // every list and posts the grid setup.
        populateWords();
        setClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held; binding must not be
        // touched after this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the item's audio each time the page comes back, then tells the activity the page
        // is visible.
        if (wordsInfo != null && !TextUtils.isEmpty(wordsInfo.getPhonetic())) activity.playAudio(wordsInfo.getPhonetic());
        activity.onPageShown();
        // Guests only: the tip dialog is shown when the item's word equals "2".
        if (!AppConfig.isLoggedIn()) {
            if("2".equals(wordsInfo.getWord())) {
                // 弹出提示框
                TipDialogFragment tipDialogFragment = new TipDialogFragment();
                tipDialogFragment.show(activity.getDialogFragmentManager(), tipDialogFragment.getDialogTag());
            }
        }

    }

    /**
     * The tips icon uses ClickAction, while the speaker uses a plain listener.
     */
    public void setClickListeners() {
        binding.ivSpeaker.setOnClickListener(v -> onSpeakerClick(v));
        // 提示
        binding.ivTips.setOnClickListener(new ClickAction() {
            @Override
            public void onAction() {
                showHintImage();
            }
        });
    }

    /**
     * Called from outside to reflect playback state; only this method changes the speaker icon.
     */
    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
        if(speaking) {
            binding.ivSpeaker.setImageResource(R.drawable.anim_white_speaker);
            // The cast holds only as long as anim_white_speaker is an animation-list drawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivSpeaker.getDrawable();
            animationDrawable.start();
        } else {
            binding.ivSpeaker.setImageResource(R.drawable.icon_white_speaker3);
        }
    }

    /**
     * Does nothing once showHintImage has set hintShown, so the static image cannot replace the
     * playing GIF.
     */
    public void showHint() {
        if(hintShown) return;  // 已经展示过则不再展示
        ImageLoader2.loadImage(activity, R.drawable._2, binding.ivTips);
    }

    /**
     * Only flips the flag; the icon changes solely through setSpeaking.
     */
    private void onSpeakerClick(View v) {
        if(activity != null) {
            activity.playAudio(wordsInfo.getPhonetic());
            speaking = !speaking;
        }
    }

    /**
     * Nothing happens for a null wordsInfo, leaving every list empty and the grid unset.
     */
    private void populateWords() {
        if(wordsInfo != null) {
            // 展示句子
            if(!TextUtils.isEmpty(wordsInfo.getSentence())) {
                binding.tvShowOffWords.setVisibility(View.VISIBLE);
                binding.tvShowOffWords.setText(wordsInfo.getSentence());
            } else {
                binding.tvShowOffWords.setVisibility(View.GONE);
            }

            // Created before any tile can be tapped, since every flight animation adds its
            // floating view here.
            overlay = createOverlay();

            // 去掉#后的完整文字，用于显示和校验
            plainText = wordsInfo.getSound().replaceAll("#", "");
            binding.tvTips.setText(plainText);

            // 获取该题答案
            answerWords = splitBlanks(wordsInfo.getSound()); // 该题正确答案单词

            List<String> shuffledAnswers;
            // Flagged items take their tile texts from addRandomLetters, others from shuffledCopy;
            // either way each returned string becomes one unselected tile, in that order.
            if(wordsInfo.isFlagged()) {
                shuffledAnswers = ShuffleUtils.addRandomLetters(answerWords);
            } else {
                // 洗牌：打乱顺序展示
                shuffledAnswers = ShuffleUtils.shuffledCopy(answerWords);
            }
            // 设置答案
            for(int i = 0; i < shuffledAnswers.size(); i++) {
                ZalneTiaInfo.AnswerInfo answer = new ZalneTiaInfo.AnswerInfo();
                answer.setText(shuffledAnswers.get(i));
                answer.setSelected(false);
                answers.add(answer);
            }
            // The reset path later clears selection through wordsInfo.getAnswers().
            wordsInfo.setAnswers(answers);

            // 生成文本视图
            buildLetterViews();

            // 展示图片
            if(TextUtils.isEmpty(wordsInfo.getMeaning())) {
                binding.iv.setVisibility(View.GONE);
                binding.v.setVisibility(View.VISIBLE);
            } else {
                binding.iv.setVisibility(View.VISIBLE);
                binding.v.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(wordsInfo.getMeaning()))
                    AppUtils.loadImageWithDefaults(context, binding.iv, wordsInfo.getMeaning(), 1);
                else
                    binding.iv.setImageResource(R.drawable.default_glide_load2);
            }

            // 发音
            if(TextUtils.isEmpty(wordsInfo.getPhonetic())) {
                // Without a phonetic value there is nothing to play, so the speaker icon is
                // hidden.
                binding.ivSpeaker.setVisibility(View.GONE);
            } else {
                binding.ivSpeaker.setVisibility(View.VISIBLE);
            }

            // 展示答案
            // 设置方块并共同算出最终采用的宽高（解决溢出问题）
            binding.rv.post(() -> {
                // Posted so that layoutAnswerGrid runs after layout and can read real measured
                // sizes of the RecyclerView.
                layoutAnswerGrid();
            });
        }
    }

    /**
     * Picks the smallest column count, starting at 5, whose grid of square tiles fits the height
     * the RecyclerView was first given, then switches that height to wrap content and installs the
     * adapter.
     */
    private void layoutAnswerGrid() {
        int rvWidth = binding.rv.getMeasuredWidth(); // 这里自适应父布局的宽度
        int initialRvHeight = binding.rv.getMeasuredHeight(); // 这里设置父布局能限制的高度

        ViewGroup.LayoutParams layoutParams = binding.rv.getLayoutParams();
        // The height is read first; after this the view sizes itself to its rows.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.rv.setLayoutParams(layoutParams); // 父布局的高度自适应

        int spanCount = 5; // 默认每行5个方块
        // Rows are tiles divided by columns, rounded up; with fewer tiles than columns row stays
        // 0, height comes out negative and the loop below is skipped.
        int row = answers.size()/spanCount; // 所有方块的行数
        if (row > 0 && answers.size()%spanCount > 0) row++;
        // Tile side is (width minus gaps) divided by columns, times rows, plus the gaps between
        // rows. Example at 6dp = 18px: width 1000, 12 tiles, 5 columns gives side 185, 3 rows,
        // height 591; if only 500 fits, 6 columns gives side 151, 2 rows, height 320.
        int height = (rvWidth - (spanCount - 1) * dpToPx(6)) / spanCount * row + (row - 1) * dpToPx(6);
        while(height > initialRvHeight) {
            // 高于允许的范围(父布局设定的高度下)，重新核算宽高：在保持间隔的前提下，增加展示的方块数量
            spanCount++;
            row = answers.size()/spanCount;
            if (row > 0 && answers.size()%spanCount > 0) row++;
            height = (rvWidth - (spanCount - 1) * dpToPx(6)) / spanCount * row + (row - 1) * dpToPx(6);
        }
        // 使用间隔线
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(activity)
                .setDividerWidthRes(R.dimen.public_space_12px)
                .setDividerHeightRes(R.dimen.public_space_12px)
                .setDividerColorRes(R.color.transparent2)
                .setDrawLastDivider(true)
                .build();
        // Decoration is added once here; calling this method again would stack a second one.
        binding.rv.addItemDecoration(decoration);
        binding.rv.setLayoutManager(new GridLayoutManager(activity, spanCount));
        binding.rv.setAdapter(new AnswerAdapter(answers));
    }

    private ViewGroup createOverlay() {
        // Attaching to the window's decor view lets floating letters cross the fragment and
        // RecyclerView bounds.
        ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
        final RelativeLayout overlay = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(layoutParams);
        // A fixed id gives the overlay a known identity inside the decor view.
        overlay.setId(Integer.MAX_VALUE);
        overlay.setBackgroundResource(android.R.color.transparent);
        // A full-size transparent layer on top of all window content; views added to it are
        // positioned by margins.
        decor.addView(overlay);
        return overlay;
    }

    /**
     * 解析出正确答案
     * "#含#有#的####la#词"
     * 返回["含", "的", "", "la"]
     */
    public List<String> splitBlanks(String text) {
        // start and end hold the indexes of the opening and closing '#'; -1 means not yet seen.
        int start = -1;
        int end = -1;
        List<String> results = new ArrayList<>();
        for(int i = 0; i < text.length(); i++) {
            // Markers pair strictly in order, so adjacent "##" yields an empty piece, text outside
            // pairs is skipped, and a final unpaired '#' is dropped.
            if(text.substring(i, i + 1).indexOf('#') != -1) {
                if(start == -1) {
                    start = i;
                    continue;
                }
                if(start != -1 && end == -1) {
                    end = i;
                }
                if(start != -1 && end != -1) {
                    // Takes the characters strictly between the two markers, then clears both so
                    // the next '#' opens a new pair.
                    results.add(text.substring(start + 1, end));
                    start = -1;
                    end = -1;
                }
            }
        }
        return results;
    }

    /**
     * 计算输入的字符
     */
    private String getTypedAnswer() {
        // For letters ["a","b","c","_"] this returns "abc_", which still contains '_' and so is
        // not checked yet.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < letters.size(); i++) sb.append(letters.get(i));
        return sb.toString();
    }

    /**
     * 构建界面
     */
    private void buildLetterViews() {
        // 计算出空格占位符个数并记录在slotIndexes中
        String letterStr = wordsInfo.getSound();
        // replaceFirst walks the string left to right, turning "a#b#c#d#" into "a_c_";
        // Pattern.quote keeps regex characters in a piece literal.
        for (String word : answerWords) {
            letterStr = letterStr.replaceFirst("#" + Pattern.quote(word) + "#", "_"); // #x#换成_
            slotIndexes.add(-1);
        }
        // One TextView per character, so a multi-character piece occupies a single '_' view.
        for (int i = 0; i < letterStr.length(); i++) {
            String s = String.valueOf(letterStr.charAt(i));

            TextViewState state = new TextViewState();
            TextView textView = new TextView(context);
            if (!DeviceUtils.isPhoneOnly()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27.5f);
            }
            textView.setTextColor(getResources().getColor(R.color.pub_color_000000));
            textView.setTypeface(activity.wordTypeface);
            state.textView = textView;
            state.text = s;
            letters.add(s);
            letterViews.add(state);
            // Every '_' in the collapsed string is counted as a blank, giving [1,3] for "a_c_".
            if("_".equals(s)) blankPositions.add(letters.size() - 1);
        }

        layoutLetters();
    }

    // 更改LinearLayout的布局
    private void layoutLetters() {
        // Clears before adding because the same TextViews are reattached on each reset.
        binding.llShowOffWords.removeAllViews();
        for (int i = 0; i < letterViews.size(); i++) {
            TextViewState state = letterViews.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A raw 6-pixel gap, not converted from dp.
            params.leftMargin = 6;
            state.textView.setText(state.text);
            binding.llShowOffWords.addView(state.textView, params);
        }
    }
    
    /**
     * Only called from a tile tap once no '_' remains, so every blank holds some tile text.
     */
    private void checkAnswer() {
        String typed = getTypedAnswer();
        // Exact string equality: pieces must land in their own blanks, and any extra tile placed
        // in a blank breaks the match.
        if (typed.equals(plainText)) {
            if(activity != null) activity.onAnswerCorrect();
            YoYo.with(new RubberBandAnimator())
                    .duration(800)
                    .onEnd(this::onCorrectAnimationEnd)
                    .playOn(binding.llShowOffWords);
        } else {
            if(activity != null) activity.onAnswerWrong();
            YoYo.with(new ShakeAnimator())
                    .duration(800)
                    .onEnd(this::onWrongAnimationEnd)
                    .playOn(binding.llShowOffWords);
        }
    }

    /**
     * The activity advances only after the 800ms rubber-band effect ends.
     */
    private void onCorrectAnimationEnd(Animator animation) {
        if(activity != null) activity.onWordCompleted();
    }

    /**
     * The slot keeps showing '_' during the flight and receives its text only here.
     */
    private void onFlyToSlotEnd(TextView floatView, TextView letter, String s, Animator animation) {
        overlay.removeView(floatView);
        letter.setText(s);
    }

    /**
     * The shake runs first, and the blanks are cleared only after it ends.
     */
    private void onWrongAnimationEnd(Animator animation) {
        playResetAnimation();
    }

    private void onFlyBackEnd(TextView floatView, Animator animation) {
        overlay.removeView(floatView);
    }

    /**
     * Flies each filled blank's text back toward the tile it came from, then rebuilds the blanks
     * and unselects every tile.
     */
    private void playResetAnimation() {
        animators.clear();
        for (int i = 0; i < blankPositions.size(); i++) {
            // state.positions was recorded when this blank was filled; since this runs only after
            // every blank was filled, each one is set.
            TextViewState state = letterViews.get(blankPositions.get(i));
            // 空格位置与答案方块位置的差值
            int[] location = new int[2];
            state.textView.getLocationOnScreen(location);

            // Delta is slot minus tile, so translating by its negative moves the float from the
            // slot to the tile.
            int deltaX = location[0] - state.positions[0];
            int deltaY = location[1] - state.positions[1];
            TextView textView = new TextView(context);
            if (!DeviceUtils.isPhoneOnly()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27.5f);
            }
            textView.setTextColor(AppUtils.getResourceValue(R.color.pub_color_000000));
            textView.setText(state.textView.getText().toString());
            overlay.addView(textView);
            positionView(textView, location);
            // All three animators per blank run together for 400ms.
            animators.add(ObjectAnimator.ofFloat(textView, "alpha", 0f, 0.7f));
            animators.add(ObjectAnimator.ofFloat(textView, "translationX", 0f, -deltaX));
            animators.add(ObjectAnimator.ofFloat(textView, "translationY", 0f, -deltaY));
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(400);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes every view on the overlay, including any still-flying float from other
                // taps.
                overlay.removeAllViews();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();

        // State is reset right after the animation starts; the floats already copied the slot
        // texts.
        slotIndexes.clear();
        letters.clear();
        blankPositions.clear();

        // Rebuilds letters, blankPositions and slotIndexes from the sound string, then redraws
        // each view from its original state.text.
        resetSlots();

        // The adapter is refreshed on every pass, so it is also refreshed when the list is empty.
        for (int k = 0; k < wordsInfo.getAnswers().size(); k++) {
            wordsInfo.getAnswers().get(k).setSelected(false);
            binding.rv.getAdapter().notifyDataSetChanged();
        }
    }

    // 重置空格占位符为填入前的显示
    private void resetSlots() {
        // Same collapsing as buildLetterViews, but the existing letterViews are reused rather than
        // recreated.
        String letterStr = wordsInfo.getSound();
        for (String answer : answerWords) {
            letterStr = letterStr.replaceFirst("#" + Pattern.quote(answer) + "#", "_");
            slotIndexes.add(-1);
        }

        // Restores the '_' entries that were overwritten with tile texts.
        for (int i = 0; i < letterStr.length(); i++) {
            String s = String.valueOf(letterStr.charAt(i));
            letters.add(s);
            if("_".equals(s)) blankPositions.add(letters.size() - 1);
        }
        layoutLetters();
    }

    /**
     * 将View移动到指定位置
     */
    private View positionView(View view, int[] location) {
        // Screen coordinates are used directly as margins in the overlay that fills the decor
        // view.
        int left = location[0];
        int top = location[1];

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        view.setLayoutParams(params);
        return view;
    }

    /** 删除动画：
     *  空格到答案 */
    private void animateSlotToAnswer(View answer, TextView letter, String text) {
        // Offsets are slot minus tile on screen; the float starts at the slot and DeltaAnimator
        // uses those offsets.
        int[] slotPos = new int[2];
        letter.getLocationOnScreen(slotPos);
        int[] answerPos = new int[2];
        answer.getLocationOnScreen(answerPos);
        DeltaAnimator flyLetterAnimator = new DeltaAnimator();
        flyLetterAnimator.offsetX = slotPos[0] - answerPos[0];
        flyLetterAnimator.offsetY = slotPos[1] - answerPos[1];
        final TextView floatTextView = new TextView(context);
        if (!DeviceUtils.isPhoneOnly()) {
            floatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            floatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27.5f);
        }
        floatTextView.setTextColor(AppUtils.getResourceValue(R.color.pub_color_000000));
        floatTextView.setText(text);
        overlay.addView(floatTextView);
        // Positioned after being added so the new layout params apply within the overlay.
        positionView(floatTextView, slotPos);
        YoYo.with(flyLetterAnimator)
                .duration(400)
                .onEnd(animator -> onFlyBackEnd(floatTextView, animator))
                .playOn(floatTextView);
    }

    /**
     * 填入动画：答案到空格
     * @param answer 答案方块中的定位View
     * @param letter 要填入的空格View
     * @param text 填入的文字
     */
    public void animateAnswerToSlot(View answer, TextView letter, String text) {
        // Mirror of animateSlotToAnswer with FlyToAnswerAnimator; the float still starts at the
        // slot, and onFlyToSlotEnd writes the text into the slot.
        int[] slotPos = new int[2];
        letter.getLocationOnScreen(slotPos);

        int[] answerPos = new int[2];
        answer.getLocationOnScreen(answerPos);
        FlyToAnswerAnimator flyLetterAnimator = new FlyToAnswerAnimator();
        flyLetterAnimator.offsetX = slotPos[0] - answerPos[0];
        flyLetterAnimator.offsetY = slotPos[1] - answerPos[1];
        final TextView floatTextView = new TextView(context);
        if (!DeviceUtils.isPhoneOnly()) {
            floatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            floatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27.5f);
        }
        floatTextView.setTextColor(AppUtils.getResourceValue(R.color.pub_color_000000));
        floatTextView.setText(text);
        overlay.addView(floatTextView);
        positionView(floatTextView, slotPos);
        // After 400ms the float is removed and the slot shows the text.
        YoYo.with(flyLetterAnimator)
                .duration(400)
                .onEnd(animator -> onFlyToSlotEnd(floatTextView, letter, text, animator))
                .playOn(floatTextView);
    }

    /**
     * Truncates toward zero: 6dp at density 2.75 is 16.5, giving 16px.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Binds the fragment's tile list; each tap both toggles the tile's selection and moves its
     * text into or out of a blank.
     */
    class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
        private List<ZalneTiaInfo.AnswerInfo> answers;

        public AnswerAdapter(List<ZalneTiaInfo.AnswerInfo> answers) {
            this.answers = answers;
        }

        @NonNull
        @Override
        public AnswerAdapter.AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's root layout params are not applied.
            return new AnswerAdapter.AnswerViewHolder(View.inflate(context, R.layout.layout_spell_words_answer, null));
        }

        @Override
        public void onBindViewHolder(@NonNull AnswerAdapter.AnswerViewHolder holder, int position) {
            ZalneTiaInfo.AnswerInfo wordsAnswer = answers.get(position);
            holder.tv.setText(wordsAnswer.getText());
            // Selected tiles are greyed; the full list is rebound after every tap.
            if(wordsAnswer.isSelected()) {
                holder.rl_base.setBackgroundResource(R.drawable.bg_btn_radius_10px_dcdcdc);
                holder.tv.setTextColor(Color.parseColor("#777777"));
            } else {
                holder.rl_base.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffffff);
                holder.tv.setTextColor(Color.parseColor("#000000"));
            }
            if (!DeviceUtils.isPhoneOnly()) {
                holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            } else {
                holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }

            // position is captured at bind time; it is the tile index stored in slotIndexes.
            holder.rl_base.setOnClickListener(new ClickAction() {
                @Override
                public void onAction() {
                    // A tile can be selected only while a '_' remains; when every blank is full,
                    // the fill loop below also finds no -1 slot, so the tap changes nothing.
                    if(wordsAnswer.isSelected()) {
                        wordsAnswer.setSelected(false);
                    } else {
                        // 检查字母里是否有空余板块 没有则不点击
                        if(getTypedAnswer().contains("_")) wordsAnswer.setSelected(true);
                    }
                    notifyDataSetChanged();

                    String text = wordsAnswer.getText();
                    // 从空格飞回未填充板块
                    if (slotIndexes.contains(position)) {
                        for(int i = 0; i < slotIndexes.size(); i++) {
                            if(position == slotIndexes.get(i)) {      // 找到该答案填入的空格
                                letters.set(blankPositions.get(i), "_");
                                letterViews.get(blankPositions.get(i)).textView.setText("_");
                                animateSlotToAnswer(holder.location, letterViews.get(blankPositions.get(i)).textView, text);
                                slotIndexes.set(i, -1); // 该空格置为未填
                                return;
                            }
                        }
                        // 如果程序运行到这里说明有bug
                    } else {
                        // Otherwise the first empty blank, counted left to right, takes the tile's
                        // text.
                        for(int i = 0; i < slotIndexes.size(); i++) {
                            if(slotIndexes.get(i) == -1) {      // 空空格
                                letters.set(blankPositions.get(i), text);
                                int[] locations =  new int[2];
                                holder.location.getLocationOnScreen(locations);
                                // Stores the tile's screen position so the reset animation knows
                                // where to fly back to.
                                letterViews.get(blankPositions.get(i)).positions = locations;
                                animateAnswerToSlot(holder.location, letterViews.get(blankPositions.get(i)).textView, text);
                                // Checked before slotIndexes is updated; a wrong answer clears
                                // slotIndexes only after the 800ms shake.
                                if (!getTypedAnswer().contains("_")) checkAnswer();
                                // Records which tile filled blank i so a later tap on that tile
                                // can find and empty it.
                                slotIndexes.set(i, position); // 记录下该空格填入的答案在adapter里的索引
                                return;
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return answers.size();
        }

        class AnswerViewHolder extends RecyclerView.ViewHolder {
            public TextView tv;
            private ViewGroup rl_base;
            /**
             * Anchor view whose screen position is the start or end point of every flight.
             */
            public View location;

            public AnswerViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                rl_base = itemView.findViewById(R.id.rl_base);
                location = itemView.findViewById(R.id.location);
            }
        }
    }

    /**
     * Plays the hint GIF once, then slides in the full sentence text; hintShown makes it one-shot
     * and also blocks showHint.
     */
    private void showHintImage() {
        if (hintShown) return;
        // Set before loading, so a failed load also prevents any later hint.
        hintShown = true;
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(R.drawable._1)
                .listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() { // 第1张播放完才开始执行
                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(resource == null) return false;
                        // A loop count of 1 makes the end callback fire after the first playback.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // 展示提示文字
                                binding.tvTips.setVisibility(View.VISIBLE);
                                // 动画展示
                                YoYo.with(new SlideInLeftAnimator())
                                        .duration(800)
                                        .onEnd(animator -> {
                                            resource.clearAnimationCallbacks();
                                        })
                                        .playOn(binding.tvTips);
                            }
                        });
                        // Returning false lets Glide put the GIF into ivTips itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(binding.ivTips);
    }

}
