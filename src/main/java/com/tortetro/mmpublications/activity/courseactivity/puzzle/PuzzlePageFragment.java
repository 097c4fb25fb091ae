/*
 * Runs one page of a drag-and-drop matching puzzle. onCreateView reads the page from its
 * arguments, counts the selector targets and calls initPage. initPage shuffles the cards, binds
 * each card to a draggable dot, lays the selector items out over three rows and schedules the page
 * audio. PuzzleSelector views call back through SelectorCallback to read and set the dragged dot,
 * record placements and report busy state, while a drop on the background restores the dragged
 * dot. Delayed work goes through the handler by message code, and the AudioListener callbacks
 * switch the animation and record the audio duration used to delay the final answer report.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.DensityUtil;

import app.checks.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import widget.CircleBorderTransformation;
import widget.PuzzleDot;

public class PuzzlePageFragment extends Fragment implements PuzzleDot.DotCallback, PuzzleSelector.SelectorCallback, AudioManager.AudioListener {

    /**
     * Key under which newInstance stores the serialized page and onCreateView reads it back.
     */
    public static final String PAGE_ARG = "pageNumber";
    public static final String NEWLINE = "\r\n";
    public View rootView;
    public LinearLayout row1, row2, row3, bgLayout;
    public ImageView coverImage;
    public GifImageView animImage;
    public AudioManager audioManager;
    /**
     * Number of entries in pageBean.selectors whose type is selector, counted in onCreateView;
     * onDotPlaced compares placedCount against it to detect that the page is complete.
     */
    public int selectorCount;
    public PuzzlePageBean pageBean;
    /**
     * Dot currently being dragged, set by selectors through setCurrentDot; message 11 makes its
     * source image visible again and clears it.
     */
    public PuzzleDot currentDot = null;
    /**
     * True while a selector plays its wrong-answer swing; a background drop during that time
     * delays restoring the dot by 1150 ms instead of doing it at once.
     */
    public boolean dragPending = false;
    /**
     * Correct placements so far; onDotPlaced increments it and onDotReleased decrements it when a
     * placed dot is long-pressed back off its selector.
     */
    public int placedCount = 0;
    /**
     * Mirrors setUserVisibleHint; playPageAudio returns early while it is false, and isForThisPage
     * requires it.
     */
    public boolean visible = false;
    public boolean paused = false;
    /**
     * Duration reported while this page's audio plays; onDotPlaced uses it to delay the completion
     * message past the audio.
     */
    public long lastDuration = 0;
    /**
     * Texts of matched items, used as a set with key equal to value; initPage replaces it with an
     * empty map.
     */
    public Map<String, String> placedIds = new HashMap<String, String>();
    /**
     * Message dispatcher running on the looper of the thread that created the fragment; an
     * exception in any branch is logged and not rethrown.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Code 1 drives the pulse loop; pulseLines posts it again, so once started it
                    // repeats every 3000 ms.
                    case 1:
                        pulseLines();
                        break;
                    // Code 18 plays the page audio; initPage posts it 350 ms after setup.
                    case 18:
                        playPageAudio();
                        break;
                    // Code 11 shows the dragged dot's source image again and forgets the dot.
                    case 11:
                        if (currentDot != null && currentDot.image != null) {
                            currentDot.image.setVisibility(View.VISIBLE);
                            currentDot = null;
                        }
                        break;
                    // Code 12 reports the page's group to PuzzleActivity; onDotPlaced posts it
                    // once every selector is filled.
                    case 12:
                        ((PuzzleActivity) getActivity()).onAnswered(pageBean.group);
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    /**
     * Pulse length in milliseconds; each visible line view also gets its own random start delay
     * below 1000 ms.
     */
    public int pulseDuration = 700;
    public Random random = new Random();
    /**
     * Dots keyed by item text and rebuilt by bindDots; findDot and showDot resolve a selector's
     * item text through this map.
     */
    public Map<String, PuzzleDot> dotsById = new HashMap<String, PuzzleDot>();
    /**
     * Set when every selector is filled and cleared when this page's audio finishes; selectors
     * read it through isAllPlaced.
     */
    public boolean allPlaced = false;

    /**
     * The index argument is not kept; only the page travels, serialized into the arguments bundle
     * that Android restores with the fragment.
     */
    public static Fragment newInstance(int i, PuzzlePageBean page) {
        Fragment f = new PuzzlePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_ARG, page);
        f.setArguments(args);
        return f;
    }

    /**
     * Looks up the views line_v1 to line_v6 by name through the resource mapper and pulses only
     * the visible ones, then posts code 1 to run again in 3000 ms.
     */
    public final void pulseLines() {
        for (int i = 0; i < 6; i++) {
            View v = getActivity().findViewById(AppUtils.resourceMapper.getViewId("line_v" + (i + 1)));
            if (v.getVisibility() == View.VISIBLE) {
                int delay = random.nextInt(1000);
                YoYo.with(Techniques.Pulse).duration(pulseDuration).delay(delay).playOn(v);
            }
        }
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Card i is paired with the view line_v(i+1), so the card order left by initPage's shuffle
     * decides which slot shows which picture. Each dot gets the shared audio manager and this
     * fragment as callback before init.
     */
    public final void bindDots(View view) {
        dotsById = new HashMap<String, PuzzleDot>();
        for (int i = 0; i < pageBean.cards.size(); i++) {
            PuzzleItemBean item = pageBean.cards.get(i);
            PuzzleDot dot = new PuzzleDot();
            dot.item = item;
            dot.viewId = AppUtils.resourceMapper.getViewId("line_v" + (i + 1));
            dot.image = (ImageView) view.findViewById(dot.viewId);
            dot.image.setVisibility(View.VISIBLE);
            dot.audio = item.audio;
            dot.audioManager = audioManager;
            AppUtils.loadCircleImage(getActivity(), dot.image, item.picture);
            dot.callback = this;
            dot.init();
            // With two cards of the same text, the later one replaces the earlier in the map.
            dotsById.put(item.text, dot);
        }
    }

    /**
     * layoutRows first writes a row number into each selector item. The loop then appends a bold
     * single-line label or a PuzzleSelector to the layout named line plus that number, making it
     * visible if needed. An exception is logged and stops the remaining items.
     */
    public final void buildRows(View rootView) {
        try {
            List<PuzzleItemBean> selectors = pageBean.selectors;
            layoutRows(selectors, rootView);
            for (int i = 0; i < selectors.size(); i++) {
                PuzzleItemBean item = selectors.get(i);
                // The row layout is found by name, which depends on layoutRows having set order to
                // a value from 1 to 3.
                LinearLayout lineLayout = (LinearLayout) rootView.findViewById(AppUtils.resourceMapper.getViewId("line" + item.order));
                if (lineLayout.getVisibility() != View.VISIBLE) {
                    lineLayout.setVisibility(View.VISIBLE);
                }
                switch (item.type) {
                    case txt:
                        TextView txt = new TextView(getActivity());
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        txt.setTextColor(Color.parseColor("#000000"));
                        txt.setText(item.text);
                        txt.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 11), 0);
                        txt.getPaint().setFakeBoldText(true);
                        txt.setSingleLine(true);
                        lineLayout.addView(txt);
                        break;
                    // The selector receives its item, callback and audio manager after it is
                    // added; it reads them only when a drop arrives.
                    case selector:
                        PuzzleSelector s = new PuzzleSelector(getActivity());
                        s.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 11), 0);
                        lineLayout.addView(s);
                        s.item = item;
                        s.callback = this;
                        s.audioManager = audioManager;
                        break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Resets every piece of per-round state before rebuilding, so a call starts a fresh round.
     * Dots are bound before the rows are built, and the background drop listener, cover image and
     * animation are set afterwards.
     */
    public void initPage() {
        try {
            placedCount = 0;
            dragPending = false;
            currentDot = null;
            allPlaced = false;
            placedIds = new HashMap<String, String>();
            // Shuffles pageBean.cards in place, so the page data itself is reordered and the dot
            // slots change on each call.
            Collections.shuffle(pageBean.cards);
            row1.removeAllViews();
            row2.removeAllViews();
            row3.removeAllViews();
            bindDots(rootView);
            buildRows(rootView);
            bgLayout.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    // A drop that no selector consumes reaches the background layout. The dragged
                    // dot is restored at once, or after 1150 ms while a selector's swing has
                    // marked the page busy.
                    if (event.getAction() == DragEvent.ACTION_DROP) {
                        AppUtils.logGxtInfo("DragListener fragment  ACTION_DROP");
                        if (dragPending) {
                            handler.sendEmptyMessageDelayed(11, 1150);
                        } else {
                            handler.sendEmptyMessage(11);
                        }
                    }
                    // Returning true for every action, including the drag start, keeps the
                    // background registered as a drop target for the whole drag.
                    return true;
                }
            });

            com.bumptech.glide.Glide.with(getActivity()).load(pageBean.picture)
                    .placeholder(R.drawable.default_glide_load2)
                    .transform(new CircleBorderTransformation(getActivity(), 4, getActivity().getResources().getColor(R.color.white))).into(coverImage);
            // Shows the first animation with no loop count set until the page audio replaces it.
            GifDrawable mGifDrawable = new GifDrawable(getResources(), R.drawable.puzzle_ani1);
            animImage.setImageDrawable(mGifDrawable);
            animImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playPageAudio();
                }
            });
            handler.sendEmptyMessageDelayed(18, 350);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A selector calls this with true when it rejects a dot, which also plays the activity's error
     * sound, and with false when its swing animation ends.
     */
    @Override
    public void setBusy(boolean busy) {
        if (busy)
            ((PuzzleActivity) getActivity()).playErrorSound();
        dragPending = busy;
    }

    /**
     * Assigns each item a row from 1 to 3 by adding widths against a 370 dp line, with 11 dp of
     * spacing after every item. Text is measured with the same 15 sp paint that buildRows uses,
     * and a selector counts as 62 dp. For example, five selectors use 5 × 73 = 365 dp, which still
     * fits in 370; a sixth brings the total to 438, so it starts row 2 with 73 used.
     */
    public final void layoutRows(List<PuzzleItemBean> list, View rootView) {
        try {
            int space = Float.valueOf(AppUtils.resourceMapper.dpToPx(11)).intValue(); //间距
            int lineLen = Float.valueOf(AppUtils.resourceMapper.dpToPx(370)).intValue();//行占位长度
            int selectorLen = Float.valueOf(AppUtils.resourceMapper.dpToPx(62)).intValue();//选择图片大小
            int lineUsed = 0;
            int line = 1;
            for (int i = 0; i < list.size(); i++) {
                PuzzleItemBean item = list.get(i);
                int w = 0;
                switch (item.type) {
                    case txt:
                        TextView txt = new TextView(getActivity());
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        txt.setTextColor(Color.parseColor("#000000"));
                        txt.setText(item.text);
                        txt.setSingleLine(true);
                        w = Float.valueOf(txt.getPaint().measureText(item.text)).intValue();
                        break;
                    case selector:
                        w = selectorLen;
                        break;
                }
                int total = lineUsed + w + space;
                lineUsed = total;
                // On overflow, an item that alone still exceeds the line starts the next row with
                // its own width. An item that fits except for its trailing spacing also starts the
                // next row with its own width.
                if (lineUsed > lineLen) {
                    if ((total - space) > lineLen) {
                        line++;
                        lineUsed = w + space;
                    } else {
                        line++;
                        lineUsed = w + space;
                    }
                }
                // Only three row layouts exist, so every item past the third row is put in row 3.
                if (line > 3)
                    line = 3;
                item.order = line;
                // lineEnd forces a break after this item, whatever space remains on the row.
                if (item.lineEnd) {
                    line++;
                    lineUsed = 0;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Starts the page audio under intent type 19, the type isForThisPage matches, and swaps in the
     * first animation looping ten times. The completion callback later replaces it with the second
     * animation.
     */
    public void playPageAudio() {
        try {
            if (!visible) {
                return;
            }
            Program program = new Program(pageBean.audio, 19);
            audioManager.playProgram(program);
            GifDrawable mGifDrawable = new GifDrawable(getResources(), R.drawable.puzzle_ani1);
            mGifDrawable.setLoopCount(10);
            animImage.setImageDrawable(mGifDrawable);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the source dot for a text again; an unknown text or a dot without an image is ignored.
     */
    @Override
    public void showDot(String text) {
        PuzzleDot dot = dotsById.get(text);
        if (dot == null || dot.image == null)
            return;
        dot.image.setVisibility(View.VISIBLE);
    }

    /**
     * Only completion of this page's own audio resets allPlaced and switches to the second
     * animation; dot audio under type 18 does not match.
     */
    @Override
    public void onProgramPlaybackCompleted(Program program) {
        try {
            if (isForThisPage(program)) {
                allPlaced = false;
                GifDrawable mGifDrawable = new GifDrawable(getResources(), R.drawable.puzzle_ani2);
                mGifDrawable.setLoopCount(10);
                animImage.setImageDrawable(mGifDrawable);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public PuzzleDot findDot(String text) {
        PuzzleDot dot = dotsById.get(text);
        if (dot != null)
            return dot;
        return null;
    }

    @Override
    public void restoreCurrentDot() {
        handler.sendEmptyMessage(11);
    }

    /**
     * Plays the ok sound. When the count reaches selectorCount, it replays the page audio and
     * posts code 12 after lastDuration plus 300 ms, or after 1000 ms when no duration is known.
     * For example, a 2500 ms clip gives a 2800 ms delay.
     */
    @Override
    public void onDotPlaced() {
        ((PuzzleActivity) getActivity()).playOkSound();
        if (++placedCount >= selectorCount) {
            allPlaced = true;
            playPageAudio();
            long delay = lastDuration <= 0 ? 1000 : Long.valueOf(lastDuration + 300).intValue();
            handler.sendEmptyMessageDelayed(12, delay);
        }
    }

    /**
     * A selector calls this from its long-press drag after making the released dot current, so
     * that dot's text leaves placedIds.
     */
    @Override
    public void onDotReleased() {
        placedCount--;
        if (currentDot != null && currentDot.item != null)
            placedIds.remove(currentDot.item.text);
    }

    @Override
    public PuzzleDot getCurrentDot() {
        return currentDot;
    }

    @Override
    public void setCurrentDot(PuzzleDot currentDot) {
        this.currentDot = currentDot;
    }

    @Override
    public boolean isPlaced(String text) {
        return placedIds != null && placedIds.containsKey(text);
    }

    @Override
    public void markPlaced(String text) {
        placedIds.put(text, text);
    }

    @Override
    public boolean isAllPlaced() {
        return allPlaced;
    }

    @Override
    public boolean isBusy() {
        return dragPending;
    }

    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onProgramPlaying(Program program) {
        if (this.isForThisPage(program))
            lastDuration = audioManager.getDuration();
    }

    @Override
    public void onProgramPaused(Program program) {

    }

    /**
     * Matches a program to this page by intent type 19, current visibility and the page audio URL;
     * a program from another page, or any program while this page is hidden, fails.
     */
    public boolean isForThisPage(Program program) {
        return program != null && program.intent.intentype == 19 && visible && program.url.equals(pageBean.audio);
    }

    /**
     * Binds the views, reads the page, counts the selector-type items and creates the audio
     * manager with this fragment as listener, then calls initPage. An exception is logged and the
     * inflated view is still returned.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_puzzle_layout, container, false);
        AppUtils.logGxtInfo("适配示例 " + AppUtils.getDimensionSize(R.dimen.y640) + " X " + AppUtils.getDimensionSize(R.dimen.x360));
        try {
            coverImage = (ImageView) rootView.findViewById(R.id.img);
            ImageView flag = (ImageView) rootView.findViewById(R.id.img33);
            animImage = (GifImageView) rootView.findViewById(R.id.img3);
            row1 = (LinearLayout) rootView.findViewById(R.id.line1);
            row2 = (LinearLayout) rootView.findViewById(R.id.line2);
            row3 = (LinearLayout) rootView.findViewById(R.id.line3);
            bgLayout = (LinearLayout) rootView.findViewById(R.id.bglay);
            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.getDimensionSize(R.dimen.landport);
                    AppUtils.getDimensionSize(R.dimen.x255);
                    AppUtils.getDimensionSize(R.dimen.x360);
                    AppUtils.getDimensionSize(R.dimen.y640);
                }
            });
            pageBean = (PuzzlePageBean) getArguments().getSerializable(PAGE_ARG);
            if (pageBean != null && pageBean.selectors != null) {
                int cnt = 0;
                for (int i = 0; i < pageBean.selectors.size(); i++) {
                    if (pageBean.selectors.get(i).type == IGxtConstants.PuzzleType.selector) {
                        cnt++;
                    }
                }
                selectorCount = cnt;
            }
            audioManager = new AudioManager(getActivity(), this);
            initPage();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    /**
     * Releases the audio manager's programs of both intent types this page uses: 19 for page audio
     * and 18 for dot audio.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            List<Integer> intentypes = new ArrayList<Integer>();
            intentypes.add(19);
            intentypes.add(18);
            audioManager.release(intentypes);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * This can arrive before onCreateView, so audio starts only once the page, audio manager and
     * animation view exist; when the page is hidden, playPageAudio returns without playing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (pageBean != null && audioManager != null && animImage != null)
            playPageAudio();
    }
}
