/*
 * Builds and runs one page of a picture-matching puzzle. setupPuzzleLayout sizes a top area and a
 * bottom area from the screen size: the top holds a picture and a right-hand column of up to three
 * rows, the bottom an animation and six card slots. resetPuzzle then fills them from the page
 * bean. Cards become PuzzleDot views keyed by their text, and the bean's selectors list becomes
 * text labels and PuzzleSelector blanks, which layoutItemRows wraps into rows. Dots and blanks get
 * this fragment as their callback, and it tracks the current dot, the answered keys and the placed
 * count. When the count reaches the number of blanks, the page audio is queued and
 * PuzzleActivity.onAnswered is reached through handler message 12.
 */
package puzzle.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.DensityUtil;

import app.checks.AppUtils;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleActivity;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleItemBean;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzlePageBean;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleSelector;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.cyrovik.ViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import widget.CircleBorderTransformation;
import widget.PuzzleDot;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the callbacks of PuzzleDot, PuzzleSelector and AudioManager; the public fields hold
 * views and state shared by the layout code, the callbacks and uiHandler.
 */
public class PuzzleFragment extends Fragment implements PuzzleDot.DotCallback, PuzzleSelector.SelectorCallback, AudioManager.AudioListener {
    /**
     * Key that holds the serialized PuzzlePageBean, not a number; newInstance writes it and
     * onCreateView reads it.
     */
    public static final String ARG_PAGE_NUMBER = "pageNumber";
    public LinearLayout sideColumn;
    public LinearLayout rowOne, rowTwo, rowThree;
    public LinearLayout lineRow;
    public GifImageView animView;
    public LinearLayout bgLayout;
    /**
     * Dot set through setCurrentDot; message 11 shows its image again and clears it, and
     * onDotReleased uses its item text to drop an answer.
     */
    public PuzzleDot currentSelector = null;
    /**
     * Cleared by resetPuzzle; while true, a drop that no blank takes restores the dot after 1150
     * ms instead of at once.
     */
    public boolean interactive = false;
    public ImageView puzzleImage;
    public View rootView;
    /**
     * selectorTotal counts the selector-type items in onCreateView; completedCount rises in
     * onDotPlaced and falls in onDotReleased, and reaching selectorTotal finishes the page.
     */
    public int selectorTotal, completedCount = 0;
    public PuzzlePageBean pageBean;
    /**
     * Mirrors setUserVisibleHint; submitProgram and isProgramForThisPage do nothing while it is
     * false.
     */
    public boolean visibleToUser = false;
    public boolean finished = false;
    public RelativeLayout puzzleContainer, gifContainer;
    public RelativeLayout bgContainer;
    /**
     * Last playback position seen in onProgramPlaying, used by onDotPlaced to time the finish
     * message.
     */
    public long lastTime = 0l;
    public AudioManager audioManager;
    public static final String NEWLINE = "\r\n";
    /**
     * Answered keys, each mapped to itself; markPlaced fills it, isPlaced reads it, onDotReleased
     * and resetPuzzle clear entries.
     */
    public Map<String, String> answeredKeys = new HashMap<>();
    /**
     * Runs deferred steps by message code: 1 repeats the line pulse, 11 restores the current dot,
     * 12 reports the page as answered, 20 resizes the PuzzleSelector passed in msg.obj to
     * selectorSize, 18 plays the page audio. Failures are logged rather than thrown out of the
     * message loop.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        pulseLines();
                        break;
                    case 11:
                        // currentSelector is cleared only when it has an image, so a dot without
                        // one stays current.
                        if (currentSelector != null && currentSelector.image != null) {
                            currentSelector.image.setVisibility(View.VISIBLE);
                            currentSelector = null;
                        }
                        break;
                    case 12:
                        ((PuzzleActivity) getActivity()).onAnswered(pageBean.group);
                        break;
                    case 20:
                        PuzzleSelector slc = (PuzzleSelector) msg.obj;
                        int iWidth = selectorSize;
                        slc.resize(iWidth);
                        break;
                    case 18:
                        submitProgram();
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * Only the page bean goes into the arguments, under ARG_PAGE_NUMBER, which is where
     * onCreateView reads it back.
     */
    public static Fragment newInstance(int pageNumber, PuzzlePageBean pageInfo) {
        Fragment fragment = new PuzzleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE_NUMBER, pageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Length in ms of each pulse in pulseLines.
     */
    public int animDuration = 700;
    public Random random = new Random();

    /**
     * Pulses each visible slot line_v1 to line_v6 once, each with a random start delay of 0 to 999
     * ms, skipping slots that have no card bound. It then posts message 1 for three seconds later,
     * so once called it keeps repeating. Views are looked up in the activity, so they must already
     * be attached.
     */
    public final void pulseLines() {
        for (int i = 0; i < 6; i++) {
            View v = getActivity().findViewById(AppUtils.resourceMapper.getViewId("line_v" + (i + 1)));
            if (v.getVisibility() != View.VISIBLE)
                continue;
            int delay = random.nextInt(1000);
            YoYo.with(Techniques.Pulse).duration(animDuration).delay(delay).playOn(v);
        }
        uiHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Share of the screen height given to the top puzzle area; the animation area below gets the
     * rest.
     */
    public double topRatio = 0.71;
    public double bottomRatio = 0.29;
    public double ratioW = 0.18;
    public double ratioX = 0.12;
    public double ratioY = 0.043;
    public double ratioZ = 0.125;
    /**
     * selectorSize = height × this, e.g. height 1080 gives 179 px; used for the blank squares and
     * the slot row height.
     */
    public double selectorSizeRatio = 0.1666;
    public int selectorSize = 0;
    public int textSize = 0;
    public int itemSpacing = 0;
    public int columnWidth;

    /**
     * Builds the view tree in code from the display size: puzzleContainer holds the picture and
     * sideColumn, and gifContainer below it holds animView and lineRow. Most sizes scale with the
     * height even when horizontal, e.g. the picture is 0.44 × height wide. It also sets
     * selectorSize, textSize and columnWidth, which layoutItemRows and placeItems read, so it must
     * run before resetPuzzle.
     */
    public final void setupPuzzleLayout() {
        try {

            // 获取整个视图
            bgContainer = (RelativeLayout) rootView.findViewById(R.id.draw_bg);
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            AppUtils.logGxtInfo("屏幕宽 " + width + " 屏幕高 " + height);
            //计算、创建顶部拼图区
            int puzzleHeight = Double.valueOf(height * topRatio).intValue();
            int gifAreaHeight = height - puzzleHeight;
            selectorSize = Double.valueOf(height * selectorSizeRatio).intValue();
            puzzleContainer = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, getActivity(), bgContainer)
                    .setSizePixels(puzzleHeight, width)
                    .getView();
            puzzleContainer.setBackgroundResource(R.drawable.lay_puzzle_bg);
            // Image Left and Top position
            int impWidth = Double.valueOf(height * 0.44).intValue();
            int impHeight = Double.valueOf(height * 0.3).intValue();
            int impLeft = Double.valueOf(width * 0.05).intValue();
            int impTop = Double.valueOf(height * 0.16).intValue();
            // Pixel size for labels, e.g. 40 px at height 1080; layoutItemRows measures text with
            // the same size, so its widths match what placeItems draws.
            textSize = Double.valueOf(height * 0.0379).intValue();
            puzzleImage = (ImageView) ViewBuilder.create(EType.img, getActivity(), puzzleContainer).setSizePixels(impHeight, impWidth).setMarginTopPixels(impTop).setMarginLeftPixels(impLeft).getView();
            puzzleImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width that layoutItemRows wraps against, e.g. 1152 px on a 1920 px wide screen.
            columnWidth = Double.valueOf(width * 0.6).intValue();
            int sideColHeight = Double.valueOf(height * 0.57).intValue();
            int sideColRight = Double.valueOf(height * 0.08).intValue();
            int sideColTop = Double.valueOf(height * 0.03).intValue();
            sideColumn = new LinearLayout(getActivity());
            sideColumn.setId(ViewBuilder.generateViewId());
            puzzleContainer.addView(sideColumn);
            // The view is added first because only addView gives it LayoutParams to read and
            // change here.
            RelativeLayout.LayoutParams slStl = (RelativeLayout.LayoutParams) sideColumn.getLayoutParams();
            slStl.width = columnWidth;
            slStl.height = sideColHeight;
            slStl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            slStl.setMargins(slStl.leftMargin, sideColTop, sideColRight, slStl.bottomMargin);
            sideColumn.setLayoutParams(slStl);
            sideColumn.setGravity(Gravity.CENTER_VERTICAL);
            sideColumn.setOrientation(LinearLayout.VERTICAL);
            // Each row takes weight 0.31, so three rows fill 0.93 of the column height and the
            // rest stays empty.
            sideColumn.setWeightSum(1.0f);
            //三行
            rowOne = createRowLayout();
            rowTwo = createRowLayout();
            rowThree = createRowLayout();
            // 计算 创建 动态GIF 区域
            gifContainer = (RelativeLayout) ViewBuilder
                    .create(EType.relativeLayout, getActivity(), bgContainer)
                    .setSizePixels(gifAreaHeight, width)
                    .addRule2(RelativeLayout.BELOW, puzzleContainer.getId())
                    .getView();
            //GiF 视图
            animView = new GifImageView(getActivity());
            animView.setId(ViewBuilder.generateViewId());
            gifContainer.addView(animView);
            int gifWidth = Double.valueOf(height * 0.46).intValue();
            int gifHeight = Double.valueOf(height * 0.28).intValue();
            int gifLeft = Double.valueOf(width * 0.05).intValue();
            RelativeLayout.LayoutParams vil = (RelativeLayout.LayoutParams) animView.getLayoutParams();
            vil.width = gifWidth;
            vil.height = gifHeight;
            vil.setMargins(gifLeft, vil.topMargin, vil.rightMargin, vil.bottomMargin);
            animView.setLayoutParams(vil);
            // Idle animation; submitProgram and resetPuzzle set a fresh drawable so it starts
            // over.
            GifDrawable drawable = new GifDrawable(getResources(), R.drawable.puzzle_ani1);
            animView.setImageDrawable(drawable);
            // 六条连线
            lineRow = new LinearLayout(getActivity());
            lineRow.setId(ViewBuilder.generateViewId());
            gifContainer.addView(lineRow);
            int lineRowWidth = Double.valueOf(width * 0.656).intValue();
            // The slot row is as tall as a blank, so card images match the blank size.
            int lineRowHeight = selectorSize;
            RelativeLayout.LayoutParams riStl = (RelativeLayout.LayoutParams) lineRow.getLayoutParams();
            riStl.width = lineRowWidth;
            riStl.height = lineRowHeight;
            riStl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            riStl.addRule(RelativeLayout.CENTER_VERTICAL);

            lineRow.setLayoutParams(riStl);
            lineRow.setOrientation(LinearLayout.HORIZONTAL);
            lineRow.setGravity(Gravity.CENTER);
            // Add Lines
            addLineView(R.id.line_v1, lineRowHeight);
            addLineView(R.id.line_v2, lineRowHeight);
            addLineView(R.id.line_v3, lineRowHeight);
            addLineView(R.id.line_v4, lineRowHeight);
            addLineView(R.id.line_v5, lineRowHeight);
            addLineView(R.id.line_v6, lineRowHeight);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds one zero-width slot of weight 0.16 to lineRow, hidden until bindItemViews binds a card;
     * six equal weights split the row evenly.
     */
    public final void addLineView(int id, int rHeight) {
        ImageView imgV = new ImageView(getActivity());
        imgV.setId(id);
        lineRow.addView(imgV);
        LinearLayout.LayoutParams imgVStl = (LinearLayout.LayoutParams) imgV.getLayoutParams();
        imgVStl.width = 0;
        imgVStl.height = rHeight;
        imgVStl.weight = 0.16f;
        imgV.setLayoutParams(imgVStl);
        imgV.setVisibility(View.GONE);
    }

    /**
     * Adds a hidden horizontal row to sideColumn, with zero height and weight 0.31 so the column
     * shares its height between rows; sideColumn must already exist.
     */
    public final LinearLayout createRowLayout() {
        LinearLayout row = new LinearLayout(getActivity());
        row.setId(ViewBuilder.generateViewId());
        sideColumn.addView(row);
        LinearLayout.LayoutParams rwStl = (LinearLayout.LayoutParams) row.getLayoutParams();
        rwStl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        rwStl.height = 0;
        rwStl.weight = 0.31f;
        row.setLayoutParams(rwStl);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setVisibility(View.GONE);
        return row;
    }

    /**
     * Dots keyed by card text; findDot and showDot look them up here.
     */
    public Map<String, PuzzleDot> itemViews = new HashMap<String, PuzzleDot>();

    /**
     * Pairs each card, in its current shuffled order, with slot line_v(i+1). It shows the slot,
     * loads the card picture, and gives the dot the audio manager and this fragment as callback
     * before init. Slots exist only for positions 1 to 6. Keys are card text, so of two cards with
     * the same text only the later one stays findable.
     */
    public final void bindItemViews(View rootView) {
        itemViews = new HashMap<String, PuzzleDot>();
        for (int i = 0; i < pageBean.cards.size(); i++) {
            PuzzleItemBean itemBean = pageBean.cards.get(i);
            PuzzleDot iv = new PuzzleDot();
            iv.item = itemBean;
            int n = i + 1;
            iv.viewId = AppUtils.resourceMapper.getViewId("line_v" + n);
            iv.image = (ImageView) rootView.findViewById(iv.viewId);
            iv.image.setVisibility(View.VISIBLE);
            //设置播放
            iv.audio = itemBean.audio;
            // audioManager must already exist, which is why onCreateView creates it before
            // resetPuzzle.
            iv.audioManager = audioManager;
            //加载图片
            AppUtils.loadImage(getActivity(), iv.image, itemBean.picture);
            iv.callback = this;
            iv.init();
            itemViews.put(itemBean.text, iv);
        }
    }

    /**
     * Turning busy on plays the error sound; turning it off is silent.
     */
    @Override
    public void setBusy(boolean isBusy) {
        if (isBusy)
            ((PuzzleActivity) getActivity()).playErrorSound();
        // interactive mirrors the busy state; the drop listener and isBusy read it.
        interactive = isBusy;
    }

    /**
     * Shows the dot's slot again; an unknown key or a dot without an image is ignored.
     */
    @Override
    public void showDot(String itemKey) {
        PuzzleDot iv = itemViews.get(itemKey);
        if (iv == null || iv.image == null)
            return;
        iv.image.setVisibility(View.VISIBLE);
    }

    /**
     * Assigns rows first, then adds each selector-list item in order to its row: text becomes a
     * bold single-line label, and a selector becomes a square PuzzleSelector of selectorSize. Row
     * values 1 and 2 map directly, and any other value lands in rowThree. An exception stops
     * placement and is only logged.
     */
    public final void placeItems(View rootView) {

        try {
            List<PuzzleItemBean> dataSet = pageBean.selectors;
            layoutItemRows(dataSet, rootView);
            for (int i = 0; i < dataSet.size(); i++) {
                PuzzleItemBean itemBean = dataSet.get(i);
                LinearLayout currentRow = null;
                if (itemBean.row == 1)
                    currentRow = rowOne;
                else if (itemBean.row == 2)
                    currentRow = rowTwo;
                else
                    currentRow = rowThree;
                if (currentRow.getVisibility() != View.VISIBLE)
                    currentRow.setVisibility(View.VISIBLE);
                switch (itemBean.type) {
                    case txt:
                        TextView tv = new TextView(getActivity());
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setText(itemBean.text);
                        // This 11 dp right padding is the same amount as the dotGap that
                        // layoutItemRows adds after each item.
                        tv.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 11), 0);
                        tv.getPaint().setFakeBoldText(true);
                        tv.setSingleLine(true);
                        currentRow.addView(tv);
                        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                        tvParams.gravity = Gravity.CENTER_VERTICAL;
                        tv.setLayoutParams(tvParams);
                        break;
                    case selector:
                        PuzzleSelector selector = new PuzzleSelector(getActivity());
                        currentRow.addView(selector);
                        LinearLayout.LayoutParams tvP = (LinearLayout.LayoutParams) selector.getLayoutParams();
                        // Width, height and the resize call all get selectorSize.
                        int sWidth = tvP.height = tvP.width = selectorSize;
                        selector.setLayoutParams(tvP);
                        selector.resize(sWidth);
                        selector.item = itemBean;
                        selector.callback = this;
                        selector.audioManager = audioManager;
                        break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Returns the page to its start state. It clears the counters, the current dot, the full flag
     * and the answers, shuffles the cards so the slots get a new order, and rebuilds the dots and
     * rows. It then sets the background drop handler, reloads the picture and animation, and posts
     * message 18 to play the page audio after 350 ms. setupPuzzleLayout, bgLayout and audioManager
     * must be ready first.
     */
    public void resetPuzzle() {
        try {
            completedCount = 0;
            interactive = false;
            currentSelector = null;
            allFilled_oneTime = false;
            answeredKeys = new HashMap<>();
            Collections.shuffle(pageBean.cards);
            rowOne.removeAllViews();
            rowTwo.removeAllViews();
            rowThree.removeAllViews();
            bindItemViews(rootView);
            placeItems(rootView);
            // A drop that reaches the background landed on no blank, so message 11 brings the
            // current dot's image back, after 1150 ms when busy. Returning true for every event
            // keeps this view in the drag, since Android sends later drag events only to views
            // that accept ACTION_DRAG_STARTED.
            bgLayout.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    if (event.getAction() == DragEvent.ACTION_DROP) {
                        AppUtils.logGxtInfo("DragListener fragment  ACTION_DROP");
                        if (interactive)
                            //undo item
                            uiHandler.sendEmptyMessageDelayed(11, 1150);
                        else
                            uiHandler.sendEmptyMessage(11);
                        return true;
                    }
                    return true;
                }
            });

            Glide.with(getActivity()).load(pageBean.picture).placeholder(R.drawable.default_glide_load2).transform(new CircleBorderTransformation(getActivity(), 4, getActivity().getResources().getColor(R.color.white))).into(puzzleImage);
            GifDrawable drawable = new GifDrawable(getResources(), R.drawable.puzzle_ani1);
            animView.setImageDrawable(drawable);
            // Tapping the animation replays the page audio.
            animView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitProgram();
                }
            });
            // submitProgram returns at once unless the page is visible, so this plays audio only
            // for the page being shown.
            uiHandler.sendEmptyMessageDelayed(18, 350);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Assigns each item a row (1 to 3) by wrapping on the column width
    public final void layoutItemRows(List<PuzzleItemBean> items, View rootView) {
        try {
            int logicWidth = columnWidth;
            // Gap counted after every item; it equals the labels' 11 dp right padding.
            int dotGap = Float.valueOf(AppUtils.resourceMapper.dpToPx(11)).intValue();
            int row = 1;
            int currentWidth = 0;
            int itemWidth = 0;
            int dtWidth = selectorSize;
            for (int i = 0; i < items.size(); i++) {
                PuzzleItemBean item = items.get(i);
                switch (item.type) {
                    case txt:
                        TextView tv = new TextView(getActivity());
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setText(item.text);
                        tv.setSingleLine(true);
                        // Measured without the padding, which dotGap accounts for.
                        itemWidth = Float.valueOf(tv.getPaint().measureText(item.text)).intValue();
                        break;
                    case selector:
                        itemWidth = dtWidth;
                        break;
                    default:
                        itemWidth = 0;
                        break;
                }
                // Greedy wrap: an item stays on the row if it fits with its trailing gap, or fits
                // without it, in which case the row is over full and the next item wraps.
                // Otherwise it starts the next row. E.g. column 1152 and gap 33: a 500 label and a
                // 179 blank give running widths 533 and 745, then a 450 label makes 1195 > 1152,
                // so it moves to row 2 with width 483. An item wider than the column moves down
                // even from an empty row.
                int nWidth = itemWidth + currentWidth;
                if ((nWidth + dotGap) > logicWidth) {
                    if (nWidth <= logicWidth) {
                        currentWidth = nWidth + dotGap;
                    } else {
                        row++;
                        currentWidth = itemWidth + dotGap;
                    }
                } else
                    currentWidth = nWidth + dotGap;
                // Rows past three are clamped, so all overflow piles into row three.
                item.row = row > 3 ? 3 : row;
                // lineEnd forces the next item onto a new row.
                if (item.lineEnd) {
                    row++;
                    currentWidth = 0;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reports the flag that setBusy stores.
     */
    @Override
    public boolean isBusy() {
        return interactive;
    }

    /**
     * Queues the page audio as a type-19 program, the type isProgramForThisPage accepts, and
     * restarts the first animation for 10 loops. On a hidden page it returns without doing either.
     */
    public void submitProgram() {
        try {
            if (!visibleToUser)
                return;
            Program p = new Program(pageBean.audio, 19);
            audioManager.queueProgram(p);
            GifDrawable drawable = new GifDrawable(getResources(), R.drawable.puzzle_ani1);
            drawable.setLoopCount(10);
            animView.setImageDrawable(drawable);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * When this page's audio ends, switches to the second animation and clears allFilled_oneTime,
     * so isAllPlaced reads false again. If every blank is filled, message 12 reports the page as
     * answered. Pages without audio reach message 12 from onDotPlaced instead.
     */
    @Override
    public void onProgramPlaybackCompleted(Program p) {
        try {
            if (!isProgramForThisPage(p))
                return;
            allFilled_oneTime = false;
            GifDrawable drawable = new GifDrawable(getResources(), R.drawable.puzzle_ani2);
            drawable.setLoopCount(10);
            animView.setImageDrawable(drawable);
            if (completedCount >= selectorTotal) {
                uiHandler.sendEmptyMessage(12);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onProgramPreparing(Program p) {
    }

    /**
     * Inflates the layout, reads the page bean, builds the layout and counts the selector-type
     * items into selectorTotal. With no bean or selectors that count stays 0. The AudioManager is
     * created before resetPuzzle because resetPuzzle hands it to every dot and blank.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_puzzle2_layout, container, false);
        AppUtils.logGxtInfo("适配示例 " + AppUtils.getDimensionSize(R.dimen.y640) + " X " + AppUtils.getDimensionSize(R.dimen.x360));
        try {
            pageBean = (PuzzlePageBean) getArguments().getSerializable(ARG_PAGE_NUMBER);
            setupPuzzleLayout();
            ImageView img33 = (ImageView) rootView.findViewById(R.id.img33);
            bgLayout = (LinearLayout) rootView.findViewById(R.id.bglay);
            // This click only reads dimension values and changes no view.
            img33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.getDimensionSize(R.dimen.landport);
                    AppUtils.getDimensionSize(R.dimen.x255);
                    AppUtils.getDimensionSize(R.dimen.x360);
                    AppUtils.getDimensionSize(R.dimen.y640);
                }
            });
            if (pageBean != null && pageBean.selectors != null) {
                int count = 0;
                for (int i = 0; i < pageBean.selectors.size(); i++) {
                    PuzzleItemBean itemBean = pageBean.selectors.get(i);
                    if (itemBean.type == IGxtConstants.PuzzleType.selector) {
                        count++;
                    }
                }
                selectorTotal = count;
            }
            audioManager = new AudioManager(getActivity(), this);
            resetPuzzle();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    /**
     * Rounds the product half up by adding 0.5 before the cast truncates, e.g. 2.5 × 1.5 = 3.75
     * gives 4. The cast truncates toward zero, so for negative products -0.75 gives 0.
     */
    public static int roundProduct(float left, float right) {
        return (int) (left * right + 0.5f);
    }

    /**
     * Releases the audio manager's programs of types 19, the page audio, and 18.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            List<Integer> typeKeys = new ArrayList<>();
            typeKeys.add(19);
            typeKeys.add(18);
            audioManager.release(typeKeys);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * True only for keys recorded by markPlaced since the last reset or release.
     */
    @Override
    public boolean isPlaced(String key) {
        return answeredKeys != null && answeredKeys.containsKey(key);
    }

    /**
     * Set when the placed count reaches selectorTotal; cleared by resetPuzzle and when this page's
     * audio finishes.
     */
    public boolean allFilled_oneTime = false;

    @Override
    public boolean isAllPlaced() {
        return allFilled_oneTime;
    }

    /**
     * Pauses audio while the fragment is not resumed; onResume picks it up again.
     */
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
     * 拼图已经放到某个select上面，未检测结果
     */
    @Override
    public void onDotPlaced() {
        ((PuzzleActivity) getActivity()).playOkSound();
        // Counts this placement, which onDotReleased undoes. Reaching selectorTotal marks the page
        // full and plays the page audio. When the page has no audio to wait for, message 12 is
        // scheduled directly.
        ++completedCount;
        int check = 12;
        int delay;
        if (completedCount >= selectorTotal) {
            allFilled_oneTime = true;
            submitProgram();//自动提交
            if (TextUtils.isEmpty(pageBean.audio)) {
                // Waits 300 ms past the last playback position seen, or 1 s if none, e.g. lastTime
                // 2500 gives 2800 ms.
                delay = lastTime <= 0 ? 1000 : (int) (lastTime + 300);
                uiHandler.sendEmptyMessageDelayed(check, delay);
            }
        }
    }

    /**
     * Keeps lastTime at the current position of this page's audio for onDotPlaced's delay.
     */
    @Override
    public void onProgramPlaying(Program p) {
        if (!isProgramForThisPage(p))
            return;
        lastTime = audioManager.getPosition();
    }

    @Override
    public void onProgramPaused(Program p) {
    }

    /**
     * Records visibility first so that submitProgram passes its check, then plays the page audio
     * when the page becomes visible. The null checks cover calls made before onCreateView has
     * built the bean, the audio manager and the animation view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (pageBean != null) {
            if (audioManager != null) {
                if (animView == null)
                    return;
                if (visibleToUser) {
                    submitProgram();
                }
            }
        }
    }

    /**
     * Accepts only a type-19 program whose url is this page's audio while the page is visible;
     * playback callbacks for anything else are ignored.
     */
    public boolean isProgramForThisPage(Program p) {
        return p != null && p.intent.intentype == 19 && visibleToUser && p.url.equals(pageBean.audio);
    }

    @Override
    public PuzzleDot getCurrentDot() {
        return currentSelector;
    }

    @Override
    public void setCurrentDot(PuzzleDot dot) {
        this.currentSelector = dot;
    }

    /**
     * Returns null for a key with no bound dot.
     */
    @Override
    public PuzzleDot findDot(String key) {
        PuzzleDot view = itemViews.get(key);
        if (view != null)
            return view;
        return null;
    }

    /**
     * The key is stored as its own value; isPlaced checks only that the key is present.
     */
    @Override
    public void markPlaced(String key) {
        answeredKeys.put(key, key);
    }

    @Override
    public void onDotReleased() {
        // Removing a dot undoes its count and its answer (the long press has just made it the
        // current dot), so the full state can be reached again and its card comes back after a
        // drop that no blank takes.
        --completedCount;
        // Answers are removed by the current dot's item text, the same key itemViews uses.
        if (currentSelector != null && currentSelector.item != null)
            answeredKeys.remove(currentSelector.item.text);
    }

    /**
     * Posts message 11 instead of restoring directly, so the image comes back on the handler's
     * thread after the current callback returns.
     */
    @Override
    public void restoreCurrentDot() {
        uiHandler.sendEmptyMessage(11);
    }
}
