/*
 * Drives one group-two quiz page. It shows the current word beside a wave icon and lays out one
 * picture pad per word in the group, and the learner taps the picture that matches. buildLayout
 * must run first: it picks the group, gives each word its picture order, builds one or two rows of
 * pads and a hidden door overlay, then binds the pads to a shuffled copy of the items. A correct
 * tap plays audio, records the result and moves the word panel toward the pad; when the tick blink
 * ends, nextWord either reshuffles and flips the cards or, after the last word, asks the activity
 * for the next page. Pads and shuffledItems are matched by index, and every handler shares
 * currentIndex and currentWord.
 */
package app.cyrovik;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.checks.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.WordMemoryActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;
import com.tortetro.mmpublications.bean.activity.cyrovik.PadViewer;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup1Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup2Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikRltStatisBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import animation.Blink;
import animation.FlipInY;
import animation.FlipOutY;
import animation.Pulse;
import animation.ShrinkAndMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CyroVikPageView implements IGxtConstants {
    /**
     * contentLayout holds the quiz and doorLayout the countdown overlay. padLayout holds the wave
     * icon and the word text, and slides toward a tapped pad.
     */
    public RelativeLayout contentLayout, padLayout, row1Layout, row2Layout, doorLayout, doorInnerLayout;
    public ImageView topImg, doorImg, doorBgImg;
    public ImageView waveImg;
    public TextView wordText;
    public WordMemoryActivity activity;
    public CyroVikGroup2Bean group;
    /**
     * Filled in creation order, so pad i always shows shuffledItems i.
     */
    public List<PadViewer> pads = new ArrayList<>(6);
    /**
     * Fresh copies of the group's beans, rebuilt for each word so that the picture shown for a
     * word can change between rounds.
     */
    public List<CyroVikGroup1Bean> shuffledItems = new ArrayList<>(6);
    /**
     * Index into group.itemList of the word being asked. It also selects each word's picture
     * through radomPosList.
     */
    public int currentIndex = 0;
    public PageHost host;
    /**
     * windowLocation holds padLayout's x and y in the window, and layoutSize its width and height.
     * Both are refreshed before a move.
     */
    public int[] windowLocation = new int[2], layoutSize = new int[2];
    public boolean active = false;
    public int shortDelay = 1000;//ms
    public Blink fadeAnimator = new Blink();
    public ShrinkAndMove translateAnim = new ShrinkAndMove();
    public int feedbackDuration = 1000;//ms,单个卡片反馈时间
    public int moveDuration = 400;
    public int flipDuration = 500;
    /**
     * These are dimension resource ids, not pixel values, and are passed to the builder's
     * resource-based margin setters.
     */
    public int bigSpace = R.dimen.public_space_94px, smallSpace = R.dimen.public_space_12px;
    public String currentWord = "";
    public int screenWidth = 0;
    /**
     * Kept so that a running blink can be stopped before a new one starts. yesAnim also decides
     * which blink may advance the word.
     */
    public YoYo.YoYoString feedbackAnim, yesAnim;

    /**
     * Supplies the activity, this page's bean, the layout the page draws into, and whether the
     * page is currently shown.
     */
    public interface PageHost {
        WordMemoryActivity getCyroVikActivity();
        CyroVikPageBean getPageBean();
        RelativeLayout getBgLayout();
        boolean isUserVisible();
    }
    public CyroVikPageView(PageHost host) {
        this.host = host;
        activity = host.getCyroVikActivity();
    }
    public final void stopFeedbackAnim() {
        if (feedbackAnim != null)
            feedbackAnim.stop(true);
    }
    public int waveFrame = 0;//0空；1~3为当前显示的波形帧
    /**
     * Message 3 is the wave tick and message 2 restores padLayout after a move; message 1 queries
     * the host's visibility. Exceptions are logged and swallowed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 3:
                        // The wave keeps ticking only while the audio player is still playing this
                        // word's clip with intent type 20. Otherwise no further tick is posted and
                        // the animation stops.
                        String url = group.itemList.get(currentIndex).url;
                        if (activity.audioManager.isPlaying()
                                && activity.audioManager.getCurrentProgram().intent.intentype == 20
                                && activity.audioManager.getCurrentProgram().url.equals(url)) {
                            animateWave();
                        }
                        break;
                    case 1:
                        if (host != null) {
                            host.isUserVisible();
                        }
                        break;
                    case 2:
                        // Posted two seconds after moveToPad ends; puts the panel back where it
                        // started.
                        translateAnim.reset(padLayout);
                        padLayout.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    public final void showWrongFeedback(final PadViewer pad) {
        // Stopping the previous blink first means only one wrong mark animates at a time. Its end
        // callback hides the mark again.
        stopFeedbackAnim();
        pad.rw_img.setImageResource(R.drawable.wmem_no);
        pad.rw_img.setVisibility(View.VISIBLE);
        feedbackAnim = YoYo.with(new Blink())
                .duration(feedbackDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        pad.rw_img.setVisibility(View.INVISIBLE);
                    }
                })
                .playOn(pad.rw_img);
    }

    /**
     * Each card flips out, gets its new picture while edge-on, and flips back in, so a round takes
     * two flipDuration periods: 1000 ms with the defaults. All cards run in parallel, and only the
     * card at the last index plays the word's audio when its flip-in ends.
     */
    public final void playFlipCards() {
        for (int x = 0; x < pads.size(); x++) {
            final PadViewer pad = pads.get(x);
            final CyroVikGroup1Bean item = shuffledItems.get(x);
            boolean last = false;
            if (x == shuffledItems.size() - 1) {
                last = true;
            }
            final boolean finalLast = last;
            final FlipOutY flipOut = new FlipOutY();
            YoYo.with(flipOut)
                    .duration(flipDuration)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            AppUtils.loadImageWithPlaceholder(activity,pad.pic_img, item.randomimg, -1);
                            // Clears the rotation FlipOutY left on the card before FlipInY starts.
                            flipOut.reset(pad.bg_lay);
                            final FlipInY flipIn = new FlipInY();
                            YoYo.with(flipIn)
                                    .duration(flipDuration)
                                    .onEnd(new YoYo.AnimatorCallback() {
                                        @Override
                                        public void call(Animator animator) {
                                            flipIn.reset(pad.bg_lay);
                                            if (finalLast) {
                                                AppUtils.logGxtInfo("最后一个播放");
                                                activity.audioManager.playProgram(
                                                        activity.createAudioProgram(group.itemList.get(currentIndex).url));
                                            }
                                        }
                                    })
                                    .playOn(pad.bg_lay);
                        }
                    })
                    .playOn(pad.bg_lay);

        }
    }

    public final void nextWord() {
        try {
            // After the last word the activity moves on, and nothing on this page changes.
            if (currentIndex == group.itemList.size() - 1) {
                host.getCyroVikActivity().nextPage();
            } else {
                currentIndex++;
                currentWord = group.itemList.get(currentIndex).txt;
                wordText.setText(currentWord);
                // Undoes the shift and shrink from moveToPad before the next round begins.
                translateAnim.reset(padLayout);
                layoutSize[0] = padLayout.getWidth();
                layoutSize[1] = padLayout.getHeight();
                shuffleItems();
                // Images are not loaded here, because playFlipCards swaps them in mid-flip.
                bindPads(false);
                playFlipCards();

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * The target offset is measured from padLayout's own window position and pulled back by half
     * of 55.5 percent of its size. Example: a panel at window x 100 with width 400 gives targetW
     * 222, so a pad end point at x 600 gives targetX 600 - 100 - 111 = 389.
     */
    public final void moveToPad(final PadViewer pad) {
        int[] location = new int[2];
        padLayout.getLocationInWindow(location);
        windowLocation = location;
        layoutSize[0] = padLayout.getWidth();
        layoutSize[1] = padLayout.getHeight();
        pad.initAniPos();
        int targetW = (int) (layoutSize[0] * 0.555), targetH = (int) (layoutSize[1] * 0.555);

        translateAnim.targetX = pad.ani_end[0] - windowLocation[0] - targetW / 2;
        translateAnim.targetY = pad.ani_end[1] - windowLocation[1] - targetH / 2;

        YoYo.with(translateAnim)
                .duration(moveDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            AppUtils.logGxtInfo("start 长 " + padLayout.getHeight()+" 宽 "+padLayout.getWidth());
                            AppUtils.logGxtInfo("startsong  长 " + waveImg.getHeight()+" 宽 "+waveImg.getWidth());

                            padLayout.setVisibility(View.VISIBLE);
                            // Message 2 resets the panel after two seconds. nextWord, which runs
                            // when the one-second tick blink ends, may already have reset it.
                            handler.sendEmptyMessageDelayed(2, 2000);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                })
                .playOn(padLayout);
    }

    /**
     * The first result for a word fixes rlt; later calls only add to trytimes, and only on a wrong
     * answer. Example: wrong, wrong, right gives trytimes 2 and rlt no, while right on the first
     * try gives trytimes 0 and rlt yes.
     */
    public final void recordResult(String txt, CyroVikRltType type) {
        Map<String, CyroVikRltStatisBean> statis = host.getCyroVikActivity().statisByWord;
        if (statis.containsKey(txt)) {
            CyroVikRltStatisBean item = statis.get(txt);
            item.txt = txt;
            item.trytimes = type == CyroVikRltType.no ? item.trytimes + 1 : item.trytimes;
            statis.put(txt, item);
        } else {
            CyroVikRltStatisBean item = new CyroVikRltStatisBean();
            item.txt = txt;
            item.trytimes = type == CyroVikRltType.no ? 1 : 0;
            item.rlt = type;
            statis.put(txt, item);
        }
    }

    /**
     * Used for three or fewer words. Single-row pads are numbered from 11 and two-row pads from
     * 21.
     */
    public final void createSingleRow() {
        int sz = group.itemList.size();
        for (int x = 0; x < sz; x++) {
            PadViewer padView = new PadViewer(x + 1 + 10);
            padView.initOneRow(x, host, row1Layout, pads, currentWord);
            pads.add(padView);
        }
    }

    /**
     * Four words split two and two. Any other count puts three on the first row and the rest on
     * the second; for example, five words give three and two.
     */
    public final void createFirstRow() {
        int sz = group.itemList.size();
        if (sz == 4) {
            for (int x = 0; x < 2; x++) {
                PadViewer padView = new PadViewer(x + 1 + 20);
                padView.initOneRow(x, host, row1Layout, pads, currentWord);
                pads.add(padView);
            }
        } else {
            for (int x = 0; x < 3; x++) {
                PadViewer padView = new PadViewer(x + 1 + 20);
                padView.initOneRow(x, host, row1Layout, pads, currentWord);
                pads.add(padView);
            }
        }
    }

    /**
     * Starts at the index where createFirstRow stopped, so across both rows every word gets
     * exactly one pad.
     */
    public final void createSecondRow() {
        int sz = group.itemList.size();
        if (sz == 4) {
            for (int x = 2; x < sz; x++) {
                PadViewer padView = new PadViewer(x + 1 + 20);
                padView.initOneRow(x, host, row2Layout, pads, currentWord);
                pads.add(padView);
            }

        } else {
            for (int x = 3; x < sz; x++) {
                PadViewer padView = new PadViewer(x + 1 + 20);
                padView.initOneRow(x, host, row2Layout, pads, currentWord);
                pads.add(padView);
            }
        }
    }

    /**
     * Each copy takes the picture at position radomPosList[currentIndex] of its word's piclist, so
     * currentIndex must stay below 6 and each piclist needs at least three pictures. The shuffle
     * then changes which pad shows which word.
     */
    public final void shuffleItems() {
        shuffledItems.clear();
        int sz = group.itemList.size();
        for (int x = 0; x < sz; x++) {
            CyroVikGroup1Bean g1 = new CyroVikGroup1Bean();
            g1.randomimg = group.itemList.get(x).piclist.get(group.itemList.get(x).radomPosList.get(currentIndex));
            g1.txt = group.itemList.get(x).txt;
            g1.url = group.itemList.get(x).url;
            shuffledItems.add(g1);
        }
        Random seed = new Random();
        Collections.shuffle(shuffledItems, seed);
    }

    /**
     * Each word gets six positions: two shuffled permutations of 0, 1 and 2, one after the other,
     * such as [2, 0, 1, 1, 2, 0]. Within rounds 0 to 2, and again within rounds 3 to 5, every word
     * shows each of its first three pictures once.
     */
    public final void assignRandomPositions() {
        int sz = group.itemList.size();
        List<Integer> pos = new ArrayList<>();
        pos.add(0);pos.add(1);pos.add(2);

        for (int x = 0; x < sz; x++) {
            CyroVikGroup1Bean g1 = group.itemList.get(x);
            g1.radomPosList = new ArrayList<>();

            Collections.shuffle(pos);
            for (int y = 0; y < pos.size(); y++) {
                g1.radomPosList .add(pos.get(y));
            }
            Collections.shuffle(pos);
            for (int y = 0; y < pos.size(); y++) {
                g1.radomPosList .add(pos.get(y));
            }
        }
    }

    /**
     * Any exception during setup is logged, and the page stays partly built.
     */
    public void buildLayout() {
        try {
            group = host.getPageBean().group2Bean;
            assignRandomPositions();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            currentWord = group.itemList.get(currentIndex).txt;
            contentLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getBgLayout())
                    .setMatchParent().getView();
            // Up to three words use one row with wider spacing; more words use two rows with
            // tighter margins.
            if (group.itemList.size() <= 3) {
                topImg = (ImageView) ViewBuilder.create(EType.img, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .setMarginTopRes(bigSpace)
                        .setImageResource(R.drawable.wmem1)
                        .invisible()
                        .getView();
                row1Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .alignBelow(topImg.getId())
                        .setMarginTopRes(R.dimen.public_space_62px)
                        .getView();
                createSingleRow();
                padLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, contentLayout)
                        .setWrapContent()
                        .setMatchWidthWrapHeight()
                        .setMarginTopRes(bigSpace)
                        .getView();
            } else {
                topImg = (ImageView) ViewBuilder.create(EType.img, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .setMarginTopRes(smallSpace)
                        .setImageResource(R.drawable.wmem1)
                        .invisible()
                        .getView();
                row1Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .alignBelow(topImg.getId())
                        .setMarginTopRes(R.dimen.public_space_10px)
                        .getView();
                row2Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .alignBelow(row1Layout.getId())
                        .setMarginTopRes(R.dimen.public_space_8px)
                        .getView();
                createFirstRow();
                createSecondRow();
                padLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, contentLayout)
                        .setWrapContent().setMatchWidthWrapHeight()
                        .setMarginTopRes(smallSpace)
                        .getView();

            }


            // waveImg and wordText live inside padLayout, so they move with it when a correct pad
            // is tapped.
            waveImg = (ImageView) ViewBuilder.create(EType.img, activity, padLayout)
                    .setSizeRes(R.dimen.public_space_70px, R.dimen.public_space_70px)
                    .setImageResource(R.drawable.wmem1)
                    .getView();


            wordText = (TextView) ViewBuilder.create(EType.txt, activity, padLayout)
            .centerVertical()
            .setMatchWidthWrapHeight()
            .addRule2(RelativeLayout.RIGHT_OF, waveImg.getId())
            .setMarginLeftRes(R.dimen.public_space_30px)
            .setTextSize(24)
                    .setTextColor(R.color.gray_8d)
                    .setSingleLine()
                    .getView();
            wordText.setText(currentWord);
            // The door overlay covers the whole background and stays hidden until playDoorAnim
            // shows it.
            doorLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getBgLayout())
                    .setMatchParent().getView();
            doorLayout.setBackgroundResource(R.color.cffeda);
            doorBgImg = (ImageView) ViewBuilder.create(EType.img, activity, doorLayout)
                    .setSizeRes(R.dimen.public_space_412px, R.dimen.public_space_412px)
                    .centerInParent()
                    .setImageResource(R.drawable.wmem_dj_bg)
                    .getView();

            doorInnerLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, doorLayout)
                    .setSizeRes(R.dimen.public_space_412px, R.dimen.public_space_412px)
                    .centerInParent()
                    .getView();
            doorImg = (ImageView) ViewBuilder.create(EType.img, activity, doorInnerLayout)
                    .centerInParent()
                    .setImageResource(R.drawable.wmem_dj_3)
                    .getView();
            doorLayout.setVisibility(View.GONE);
            shuffleItems();
            bindPads(true);
            // Tapping the word panel replays the current word's audio.
            padLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.audioManager.playProgram(
                            activity.createAudioProgram(group.itemList.get(currentIndex).url));
                }
            });

            // The page the activity restored to shows at once and plays its first word. A flagged
            // page stays hidden for the door countdown, and any other page simply shows.
            if(host.getPageBean().pagePos==activity.savedPage){
                contentLayout.setVisibility(View.VISIBLE);
                activity.audioManager.playProgram(activity.createAudioProgram(group.itemList.get(0).url));
            }else{
                if(host.getPageBean().isNeedChangeAni){
                    contentLayout.setVisibility(View.GONE);
                }else{
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }


    /**
     * For a flagged page it hides the quiz, plays a ready sound and runs four 660 ms pulses on the
     * door background while the door image steps through wmem_dj_3, wmem_dj_2, wmem_dj_1 and
     * wmem_dj_go. The content then returns and the background slides in from the left over 600 ms.
     * The first word plays, about 3.2 s after the call, if the page is visible and not before the
     * saved page.
     */
    public void playDoorAnim(){
        try {
            if(host.getPageBean()!=null&&host.getPageBean().isNeedChangeAni){
                doorLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                activity.hideViews();
                final Pulse pulse = new Pulse();
                doorImg.setImageResource(R.drawable.wmem_dj_3);
                activity.playReadySound();
            YoYo.with(pulse).duration(660).interpolate(new LinearInterpolator())
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            // Each pulse leaves scale on the background, so it is reset before the
                            // next pulse plays.
                            resetView(doorBgImg);
                            final Pulse pulse2 = new Pulse();

                            doorImg.setImageResource(R.drawable.wmem_dj_2);
                            YoYo.with(pulse2).duration(660).interpolate(new LinearInterpolator())
                                    .onEnd(new YoYo.AnimatorCallback() {
                                        @Override
                                        public void call(Animator animator) {
                                            resetView(doorBgImg);
                                            final Pulse pulse3 = new Pulse();

                                            doorImg.setImageResource(R.drawable.wmem_dj_1);
                                            YoYo.with(pulse3).duration(660).onEnd(new YoYo.AnimatorCallback() {
                                                @Override
                                                public void call(Animator animator) {
                                                    resetView(doorBgImg);
                                                    final Pulse pulse4 = new Pulse();

                                                    doorImg.setImageResource(R.drawable.wmem_dj_go);
                                                    YoYo.with(pulse4).duration(660).interpolate(new LinearInterpolator())
                                                            .onEnd(new YoYo.AnimatorCallback() {
                                                                @Override
                                                                public void call(Animator animator) {
                                                                    doorLayout.setVisibility(View.GONE);
                                                                    contentLayout.setVisibility(View.VISIBLE);
                                                                    activity.showViews();
                                                                    YoYo.with(Techniques.SlideInLeft)
                                                                            .duration(600)
                                                                            .onEnd(new YoYo.AnimatorCallback() {
                                                                                @Override
                                                                                public void call(Animator animator) {
                                                                                if(host.isUserVisible()&&
                                                                                        host.getPageBean().pagePos>=activity.savedPage){
                                                                                    activity.audioManager.playProgram(
                                                                                            activity.createAudioProgram(group.itemList.get(0).url));

                                                                                }
                                                                                }
                                                                            })
                                                                            .playOn(host.getBgLayout());
                                                                }
                                                            })
                                                            .playOn(doorBgImg);
                                                }
                                            })
                                                    .playOn(doorBgImg);
                                        }
                                    })
                                    .playOn(doorBgImg);
                        }
                    })
                    .playOn(doorBgImg);
            }else{
        // Unflagged pages skip the countdown and play the first word under the same visibility and
        // position test.
        if(host.isUserVisible()&&host.getPageBean().pagePos>=activity.savedPage){
            activity.audioManager.playProgram(activity.createAudioProgram(group.itemList.get(0).url));
        }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * With load true the pictures are loaded now; with false only the listeners are rebound and
     * playFlipCards loads the pictures. Each listener captures the item bound at that moment, so
     * rebinding every round keeps taps matched to the picture shown.
     */
    public final void bindPads(boolean load) {
        for (int x = 0; x < pads.size(); x++) {
            final PadViewer pad = pads.get(x);
            final CyroVikGroup1Bean item = shuffledItems.get(x);
            if (load) {
                AppUtils.loadImageWithPlaceholder(activity,pad.pic_img, item.randomimg, -1);
            }
            pad.pic_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer is checked by text, and the result is recorded against the asked
                    // word, not the tapped one.
                    if (currentWord.equals(item.txt)) {
                        activity.audioManager.playProgram(activity.createAudioProgram(item.url));
                        activity.playRightSound();
                        recordResult(currentWord, CyroVikRltType.yes);
                        moveToPad(pad);
                        if (yesAnim != null) {
                            // yesAnim is cleared before the old blink is stopped, so that the old
                            // blink's end callback, if it runs, no longer matches and cannot
                            // advance the word.
                            YoYo.YoYoString running = yesAnim;
                            yesAnim = null;
                            running.stop(true);
                        }
                        pad.rw_img.setImageResource(R.drawable.wmem_yes);
                        pad.rw_img.setVisibility(View.VISIBLE);
                        // yesAnim is known only after playOn returns, so the callback reads it
                        // through this one-slot array. Only the newest tick blink calls nextWord,
                        // so two quick correct taps advance the word once.
                        final YoYo.YoYoString[] self = new YoYo.YoYoString[1];
                        yesAnim = YoYo.with(new Blink())
                                .duration(feedbackDuration)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        pad.rw_img.setVisibility(View.INVISIBLE);
                                        if (yesAnim == self[0])
                                            nextWord();
                                    }
                                })
                                .playOn(pad.rw_img);
                        self[0] = yesAnim;

                    } else {
                        activity.playWrongSound();
                        recordResult(currentWord, CyroVikRltType.no);
                        showWrongFeedback(pad);
                    }
                }
            });
        }
    }

    /**
     * Clears whatever transform the previous pulse left, so the next pulse starts from the view's
     * plain state.
     */
    public void resetView(View V) {
        ViewCompat.setAlpha(V, 1);
        ViewCompat.setScaleX(V, 1);
        ViewCompat.setScaleY(V, 1);
        ViewCompat.setTranslationX(V, 0);
        ViewCompat.setTranslationY(V, 0);
        ViewCompat.setRotation(V, 0);
        ViewCompat.setRotationY(V, 0);
        ViewCompat.setRotationX(V, 0);
    }

    /**
     * Frames advance 0, 1, 2, 3, one every 100 ms. At frame 3 no case matches, so the image stays
     * on wmem3 until stopWave sets the frame back to 0. Each call posts the next tick.
     */
    public void animateWave() {
        switch (waveFrame) {
            case 1:
                waveImg.setImageResource(R.drawable.wmem2);
                waveFrame = 2;
                break;
            case 2:
                waveImg.setImageResource(R.drawable.wmem3);
                waveFrame = 3;
                break;
            case 0:
                waveImg.setImageResource(R.drawable.wmem1);
                waveFrame = 1;
                break;
        }
        handler.sendEmptyMessageDelayed(3, 100);
    }

    /**
     * Removing the pending message 3 ends the tick loop at once.
     */
    public  void stopWave() {
        waveImg.setImageResource(R.drawable.wmem1);
        waveFrame = 0;
        handler.removeMessages(3);
    }


}
