/*
 * Builds and runs a syllable-assembly exercise page. Syllable cells (an image plus white text) are
 * laid out in rows from the "DA_Syllable_SyllableList" store value, and a horizontal run of word
 * segments from "DA_Syllable_WordList" shows unfiltered segments as text and filtered ones as
 * blank bars. A click on a cell picks a target blank, plays the syllable's audio and records the
 * result, then either flies the correct text into the blank, or flies the wrong text there, shakes
 * it and flies it back. Layout changes to the segment run are made by discarding and recreating
 * all its views from lineItems, whose drawWord flags carry the filled state across rebuilds, and
 * once every segment is drawn the run is replaced by the joined word. getOrCreateUi registers
 * bindings in data.uiMap, which dispatchData routes to the images with ids 2 and 3.
 * computeTextSize must run before initByCount for its size to reach the cell text, and
 * buildWordLines must run before any click is handled.
 */
package course.syllable;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.ShakeAnimator;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableItemBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableLineItemBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableUItemBean;
import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.syllable.DataKeys;
import app.cyrovik.ViewBuilder;
import animation2.DeltaAnimator;
import animation2.FlyToAnswerAnimator;
import animation2.ViewResetAnimator;
import syllable.SyllableFragment;

/**
 * lineItems (one per word segment, in display order) and uItems (one per syllable cell, in
 * syllable-index order) are filled by buildWordLines and initByCount, then read and updated by
 * every click and animation method.
 */
public class SyllablePageView extends UIBean implements UI, DataKeys {
    public SyllableFragment host;
    /**
     * Same object as host.dataBean; its uiMap holds the binding entries created by getOrCreateUi
     * and walked by dispatchData.
     */
    public DataBean data;
    /**
     * Parent of all word segment views; it is emptied and refilled on every rebuild, and it is the
     * view the layout-pass waits and the full-word animation work on.
     */
    public RelativeLayout lineContainer;
    /**
     * Used only for width measurement in measureWordWidth, so its text and size are overwritten on
     * each call.
     */
    public final TextView measureView;
    /**
     * One entry per word-list item in display order; each holds its data, measured width, drawn
     * flag and its current text and bar views, and the views are replaced on every rebuild.
     */
    public List<SyllableLineItemBean> lineItems = new ArrayList<>();
    /**
     * Syllable cells in syllable-index order, filled by the init methods through findByPos.
     */
    public List<SyllableUItemBean> uItems = new ArrayList<>();
    /**
     * Size in sp for the word segments, the flying text, the joined word and the width
     * measurement, so measured widths compare directly with segment widths.
     */
    public int textSize = 41;
    /**
     * Size in sp for syllable cell text, applied by applyTextStyle when a cell is built;
     * computeTextSize overwrites it from the longest syllable.
     */
    public float lineTextSize = 23f;
    public RelativeLayout rowContainer;
    /**
     * Kept so row 2 can be placed relative to row 1 and row 3 relative to row 2; the two-syllable
     * layout also stores its single column here.
     */
    public RelativeLayout row1Layout;
    public RelativeLayout row2Layout;
    public RelativeLayout row3Layout;
    /**
     * Overlay that holds the temporary flying TextView; it is shown when a flight starts, then
     * hidden and emptied in the end callback.
     */
    public RelativeLayout flyLayer;
    /**
     * Set true when a fly or full-word animation starts and back to false in that animation's end
     * callback.
     */
    public boolean animating = false;
    /**
     * Applied to syllable cell text when the cells are built, so it must be assigned before
     * initByCount to take effect.
     */
    public Typeface typeface;
    /**
     * Left margin in pixels between consecutive word segments.
     */
    public int rowGap=3;
    /**
     * Milliseconds for each fly step; the shake runs for this plus 400 (800 ms) and the full-word
     * animation for this plus 500 (900 ms).
     */
    public int animDuration = 400;
    public int longAnimDuration = 800;

    /**
     * Views are looked up by fixed ids through the inherited get, and data is the fragment's own
     * dataBean, so bindings registered here live in the fragment's bean.
     */
    public SyllablePageView(View parent, SyllableFragment host) {
        super(parent, host.getActivity());
        this.host = host;
        this.data = host.dataBean;
        lineContainer = (RelativeLayout) get(203);
        measureView = (TextView) get(101);
        rowContainer = (RelativeLayout) get(204);
        flyLayer = (RelativeLayout) get(205);
    }

    /**
     * Returns a fresh builder on each call but reuses one UIDataBean per key: the first call for a
     * key creates the bean and stores it in data.uiMap, and later calls get that same bean, so
     * every builder for one id points at one entry.
     */
    public DataBindingBuilder getOrCreateUi(int pKey) {
        DataBindingBuilder dataBindingBuilder = new DataBindingBuilder();
        dataBindingBuilder.host = this;
        if (data.uiMap.containsKey(pKey)) {
            dataBindingBuilder.uiData = data.uiMap.get(pKey);
        } else {
            UIDataBean uiBean = new UIDataBean();
            uiBean.id = pKey;
            data.uiMap.put(pKey, uiBean);
            dataBindingBuilder.uiData = uiBean;
        }
        return dataBindingBuilder;
    }

    /**
     * 计算TextVie 字体大小
     */
    public void computeTextSize() {
        List<SyllableItemBean> itemList = (List<SyllableItemBean>) host.dataStore.loadValue("DA_Syllable_SyllableList");
        int maxLength=0;
        for (int i=0;i<itemList.size();i++){
            if(itemList.get(i).getWord().length()>=maxLength){
                maxLength=itemList.get(i).getWord().length();
            }
        }
        switch (maxLength){
            case 1:
                lineTextSize=50.7f;
                break;
            case  2:
                lineTextSize=50.7f;
                break;
            case  3:
                lineTextSize=34.31f;
                break;
            case  4:
                lineTextSize=26.63f;
                break;
            case  5:
                lineTextSize=21.83f;
                break;
            default:
                lineTextSize=17f;
                break;
        }
    }

    /**
     * 根据音节数量初始化
     */
    public void initByCount() {
        List<SyllableItemBean> syllList = (List<SyllableItemBean>) host.dataStore.loadValue("DA_Syllable_SyllableList");
        if (syllList.size() == 6) {
            initSixSyllables(syllList);
        }
        if (syllList.size() == 4) {
            initFourSyllables(syllList);
        }
        if (syllList.size() == 2) {
            initTwoSyllables(syllList);
        }
    }

    /**
     * 构建单词行
     */
    public void buildWordLines() {
        List<SyllableItemBean> wordList = (List<SyllableItemBean>) host.dataStore.loadValue("DA_Syllable_WordList");
        int centerLineWidth = AppUtils.getPixelOffset(R.dimen.public_space_6px);
        for (int i = 0; i < wordList.size(); i++) {
            SyllableItemBean word = wordList.get(i);
            SyllableLineItemBean lineItem = new SyllableLineItemBean();
            lineItem.setData(word);
            lineItems.add(lineItem);
            // The first segment is only centered vertically; each later one is placed relative to
            // the previous segment's text with alignRightOf and a rowGap margin, so the order of
            // lineItems is the display order.
            if (i == 0) {
                TextView view1 = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).centerVertical().getView();
                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                view1.setTextColor(AppUtils.getResourceValue(R.color.c58));
                view1.setText(word.getWord());
                int txtLeng = Float.valueOf(view1.getPaint().measureText(word.getWord())).intValue();
                // Starts invisible so a blank keeps its space without showing the answer; it is
                // made visible below only for unfiltered words.
                view1.setVisibility(View.INVISIBLE);
                lineItem.setLineWidth(txtLeng);
                RelativeLayout relativeLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, view1.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, view1.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                relativeLayout.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                if(!word.isFiltered()){
                    lineItem.setDrawWord(true);
                    view1.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
                lineItem.setTxt(view1);
                lineItem.setLine(relativeLayout);
            } else {
                // Reads the previous item's text view, which was stored at the end of the previous
                // iteration.
                View preView = lineItems.get(i - 1).getTxt();
                TextView view1 = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).alignRightOf(preView.getId()).alignRightOf(preView.getId())
                        .setMarginLeftPixels(rowGap).centerVertical().getView();
                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                view1.setTextColor(AppUtils.getResourceValue(R.color.c58));
                view1.setText(word.getWord());
                int txtLeng = Float.valueOf(view1.getPaint().measureText(word.getWord())).intValue();
                view1.setVisibility(View.INVISIBLE);
                lineItem.setLineWidth(txtLeng);
                RelativeLayout relativeLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, view1.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, view1.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                relativeLayout.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                if(!word.isFiltered()){
                    lineItem.setDrawWord(true);
                    view1.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
                lineItem.setTxt(view1);
                lineItem.setLine(relativeLayout);
            }
        }
    }

    /**
     * 初始化两个音节
     */
    public final void initTwoSyllables(List<SyllableItemBean> syllList) {
        List<SyllableUItemBean> tempList = new ArrayList<>();
        buildRowItems(-1, 0, 1, syllList, tempList);
        for (int i = 0; i < 6; i++) {
            SyllableUItemBean findItemBean = findByPos(i, tempList);
            if (findItemBean != null) {
                uItems.add(findItemBean);
            }
        }
        AppUtils.logGxtInfo("初始化成功");
    }

    /**
     * 初始化四个音节
     */
    public final void initFourSyllables(List<SyllableItemBean> syllList) {
        List<SyllableUItemBean> tempList = new ArrayList<>();
        buildRowItems(1, 0, 2, syllList, tempList);
        buildRowItems(2, 1, 3, syllList, tempList);
        for (int i = 0; i < 4; i++) {
            SyllableUItemBean findItemBean = findByPos(i, tempList);
            if (findItemBean != null) {
                uItems.add(findItemBean);
            }
        }
        AppUtils.logGxtInfo("初始化成功");
    }

    /**
     * 初始化六个音节
     */
    public final void initSixSyllables(List<SyllableItemBean> syllList) {
        List<SyllableUItemBean> tempList = new ArrayList<>();
        buildRowItems(1, 0, 3, syllList, tempList);
        buildRowItems(2, 1, 4, syllList, tempList);
        buildRowItems(3, 2, 5, syllList, tempList);
        for (int i = 0; i < 6; i++) {
            SyllableUItemBean findItemBean = findByPos(i, tempList);
            if (findItemBean != null) {
                uItems.add(findItemBean);
            }
        }
        AppUtils.logGxtInfo("初始化成功");
    }

    /**
     * Reacts only to the key DA_Syllable_Pic_Type; the value must be a String that picks one of
     * three drawables for img(2), and any other value gets the third. Other keys leave the image
     * unchanged.
     */
    public final void updatePicType(String pKey, Object pValue, Object pModule, UIDataBean pUIData) {
        switch (pKey) {
            case "DA_Syllable_Pic_Type":
                String picType = (String) pValue;
                switch (picType) {
                    case "SongPicType_One":
                        img(2).setImageResource(R.drawable.qa_orange_1);
                        break;
                    case "SongPicType_Two":
                        img(2).setImageResource(R.drawable.qa_orange_2);
                        break;
                    case "SongPicType_Three":
                        img(2).setImageResource(R.drawable.qa_orange_3);
                        break;
                    default:
                        img(2).setImageResource(R.drawable.qa_orange_3);
                        break;
                }
                break;
        }
    }

    /**
     * For the key DA_Syllable_Pic, the value is taken as an image source string and loaded into
     * img(3)'s ImageView through AppUtils; other keys do nothing.
     */
    public final void updatePic(String pKey, Object pValue, Object pModule, UIDataBean pUIData) {
        switch (pKey) {
            case "DA_Syllable_Pic":
                AppUtils.loadImageWithDefaults(host.getActivity(), img(3).getImageView(), (String) pValue);
                break;
        }
    }

    /**
     * Linear search by pos; returns the first match, or null, which the init loops skip.
     */
    public final SyllableUItemBean findByPos(int i, List<SyllableUItemBean> tempList) {
        for (int k = 0; k < tempList.size(); k++) {
            if (tempList.get(k).getPos() == i) return tempList.get(k);
        }
        return null;
    }

    /**
     * 测量文本宽度
     */
    public final int measureWordWidth(String word) {
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        measureView.setTextColor(AppUtils.getResourceValue(R.color.c58));
        measureView.setText(word);
        int txtLeng = Float.valueOf(measureView.getPaint().measureText(word)).intValue();
        AppUtils.logGxtInfo("文字宽度 " + txtLeng);
        return txtLeng;
    }

    /**
     * 获取位置信息
     */
    public final SyllableLineItemBean getLineAt(int index) {
        try {
            if (index >= 0) {
                if (lineItems.size() > 0) {
                    if (lineItems != null) {
                        return lineItems.get(index);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * 查找第一个未填充的信息
     */
    public final int findUnfilledIndex(SyllableUItemBean clickedItem) {
        // The first loop returns the first filtered entry not yet drawn whose word equals the
        // clicked word. The second loop falls back to the first filtered entry not yet drawn;
        // -1 means every blank is filled.
        for (int i = 0; i < lineItems.size(); i++) {
            SyllableLineItemBean item = lineItems.get(i);
            String clickWord = clickedItem.getData().getWord();
            if (item.getData().isFiltered()) {
                if (clickWord.equals(item.getData().getWord())) {
                    if(!item.isDrawWord()){
                        return i;
                    }
                }
            }
        }
        //先匹配第一个音节次之顺序匹配
        for (int m = 0; m < lineItems.size(); m++) {
            SyllableLineItemBean item = lineItems.get(m);
            if (item.getData().isFiltered()) {
                if(!item.isDrawWord()){
                    return m;
                }
            }
        }
        return -1;
    }

    /**
     * 音节点击处理
     */
    public void onSyllableClicked(final SyllableUItemBean clickedItem) {
        final int selectLinePos = findUnfilledIndex(clickedItem);
        SyllableLineItemBean item=getLineAt(selectLinePos);
        if(item==null) return;

        final SyllableLineItemBean lineItem;
        boolean isCorrect = false;
        // If the chosen item is already drawn, the first open blank is used instead and isCorrect
        // stays false.
        if (item.isDrawWord() ) {
            lineItem=findFirstUnfilled();
            if(lineItem==null) return;
        }else{
            lineItem=item;
            if (clickedItem.getData().getWord().equals(lineItem.getData().getWord())) {
                //选择正确
                isCorrect = true;
            }
        }

        // Step id under which the study record below is stored.
        final String stepId = (String) host.dataStore.loadValue("DA_StepModel_id");

        //播放音节发音
        playSong(clickedItem);
        if (isCorrect) {
            // Only moves Init to OK, so a wrong click earlier in the step, which sets NO, is not
            // overwritten by a later correct one.
            if (((String) host.dataStore.loadValue("DA_Homework_Rlt")).equals("Enum_Rlt_Init"))
                host.dataStore.putData("DA_Homework_Rlt", "Enum_Rlt_OK");
            host.activity.exitGuard.addStudyInfo(stepId, "1");
            //选择正确，绘图
            animateCorrectAnswer(clickedItem, lineItem);
        } else {
            // Every wrong click sets NO, whatever the earlier result was.
            host.dataStore.putData("DA_Homework_Rlt", "Enum_Rlt_NO");
            //监测当前绘制和点击逻辑
            redrawIfNeeded(clickedItem, lineItem);
            host.activity.exitGuard.addStudyInfo(stepId, "0");
        }
    }

    /**
     * Returns the first filtered, still undrawn segment whose linepos string equals the given one,
     * or null; the flight uses it to find its target again after a rebuild has replaced the views.
     */
    public final SyllableLineItemBean findLineByLinepos(String linepos) {
        SyllableLineItemBean lineItem;
        for (int i = 0; i < lineItems.size(); i++) {
            lineItem = lineItems.get(i);
            if (lineItem.getData().isFiltered()) {
                if (lineItem.getData().getLinepos().equals(linepos)){
                    if(!lineItem.isDrawWord()){
                        return lineItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same rule as the fallback loop of findUnfilledIndex, but returns the item itself; null when
     * every blank is drawn.
     */
    public final SyllableLineItemBean findFirstUnfilled() {
        //顺序匹配
        for (int m = 0; m < lineItems.size(); m++) {
            SyllableLineItemBean item = lineItems.get(m);
            if(!item.isDrawWord()){
                if (item.getData().isFiltered()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据音节播放声音
     */
    public final void playSong(SyllableUItemBean clickedItem) {
        if (AppUtils.isNotEmpty(clickedItem.getData().getSong())) {
            String audioId = clickedItem.getData().getSong();
            Program program = new Program(audioId, 25);
            AppUtils.networkHelper.getTempResPath(host.getActivity(), program.url, IGxtConstants.TempResType.audio);
            program.modelId = (String) host.dataStore.loadValue("DA_StepModel_id");
            program.tag = null;
            host.activity.audioManager.playProgram(program);
        }
    }

    /**
     * 播放音节声音
     */
    public final void playSongWithIndex(SyllableUItemBean clickedItem, int index) {
        if (AppUtils.isNotEmpty(clickedItem.getData().getSong())) {
            String audioId = clickedItem.getData().getSong();
            Program program = new Program(audioId, 25);
            AppUtils.networkHelper.getTempResPath(host.getActivity(), program.url, IGxtConstants.TempResType.audio);
            program.modelId = (String) host.dataStore.loadValue("DA_StepModel_id");
            program.tag = null;
            program.index = index;
            host.activity.audioManager.playProgram(program);
        }
    }

    /**
     * 点击重绘
     */
    public final void redrawIfNeeded(SyllableUItemBean clickedItem, SyllableLineItemBean lineItem) {
        markSelected(clickedItem);
        int wordWidth = measureWordWidth(clickedItem.getData().getWord());
        if (lineItem.getLineWidth() >= wordWidth) {
            flyToExistingLine(clickedItem, lineItem);
        } else {
            AppUtils.logGxtInfo("需要重绘 " + wordWidth + " " + lineItem.getLineWidth());
            rebuildLinesWithWord(clickedItem, lineItem);
            lineContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs only once; a later layout pass would
                    // otherwise start the flight again.
                    lineContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    AppUtils.logGxtInfo("绘制完毕");
                    //飞入答案
                    flyToExistingLine(clickedItem, lineItem);
                }
            });
        }
    }

    /**
     * 文字飞入答案位置
     */
    public final void flyToExistingLine(final SyllableUItemBean clickedItem,  SyllableLineItemBean lineItem) {
        SyllableLineItemBean targetLine=findLineByLinepos(lineItem.getData().getLinepos());
        targetLine.getLine().setVisibility(View.INVISIBLE);
        // 计算偏移量
        int[] answerLoc = new int[2];
        targetLine.getTxt().getLocationInWindow(answerLoc);
        int[] fromLoc = new int[2];
        clickedItem.getTxt().getLocationInWindow(fromLoc);
        FlyToAnswerAnimator flyAnimator = new FlyToAnswerAnimator();
        flyAnimator.offsetX = answerLoc[0] - fromLoc[0];
        flyAnimator.offsetY = answerLoc[1] - fromLoc[1];

        // 创建飞行文字
        flyLayer.setVisibility(View.VISIBLE);
        TextView flyView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), flyLayer)
                .setWrapContent().setMarginTopPixels(answerLoc[1]).setMarginLeftPixels(answerLoc[0]).getView();
        flyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        flyView.setTextColor(AppUtils.getResourceValue(R.color.c58));
        flyView.setText(clickedItem.getData().getWord());
        animating = true;
        YoYo.with(flyAnimator)
                .duration(animDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            shakeWrong(clickedItem, targetLine, flyView, fromLoc, answerLoc);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                })
                .playOn(flyView);
    }

    /**
     * 错误文字晃动
     */
    public final void shakeWrong(final SyllableUItemBean clickedItem, final SyllableLineItemBean lineItem, final TextView flyView,
                            final int[] fromLoc, final int[] answerLoc) {
        YoYo.with(new ShakeAnimator())
                .duration(animDuration+400)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            flyBack(clickedItem, lineItem, flyView, fromLoc, answerLoc);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                })
                .playOn(flyView);
    }

    /**
     * 错误文字飞回气泡
     */
    public final void flyBack(final SyllableUItemBean clickedItem, final SyllableLineItemBean lineItem, final TextView flyView, final int[] fromLoc, final int[] answerLoc) {
        DeltaAnimator flyAnimator = new DeltaAnimator();
        flyAnimator.offsetX = answerLoc[0] - fromLoc[0];
        flyAnimator.offsetY = answerLoc[1] - fromLoc[1];
        YoYo.with(flyAnimator)
                .duration(animDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            animating = false;
                            flyLayer.setVisibility(View.GONE);
                            flyLayer.removeAllViews();
                            // lineItem is the target resolved in flyToExistingLine, whose bar was
                            // hidden when the flight started.
                            lineItem.getLine().setVisibility(View.VISIBLE);
                            //重置文字为正常色
                            resetColor(clickedItem);
                            rebuildLines();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                })
                .playOn(flyView);
    }

    /**
     * 删除气泡后重新构建当前页面
     */
    public final void rebuildLines() {
        int centerLineWidth = AppUtils.getPixelOffset(R.dimen.public_space_6px);
        lineContainer.removeAllViews();
        for (int i = 0; i < lineItems.size(); i++) {
            SyllableItemBean oldItem = lineItems.get(i).getData();
            SyllableLineItemBean lineItem = lineItems.get(i);
            lineItem.setData(oldItem);
            String wordStr=oldItem.getWord();
            // 顺序绘制
            if (i == 0) {
                TextView txtView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).centerVertical().getView();
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                txtView.setTextColor(AppUtils.getResourceValue(R.color.c58));
                txtView.setText(wordStr);
                int txtLeng = Float.valueOf(txtView.getPaint().measureText(wordStr)).intValue();
                lineItem.setLineWidth(txtLeng);
                txtView.setVisibility(View.INVISIBLE);
                RelativeLayout line = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, txtView.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, txtView.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                line.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                // The drawn flag keeps answers filled earlier as visible text; for given segments,
                // setting it again changes nothing.
                if(!oldItem.isFiltered()||lineItem.isDrawWord()){
                    lineItem.setDrawWord(true);
                    txtView.setVisibility(View.VISIBLE);
                    line.setVisibility(View.INVISIBLE);
                }
                lineItem.setTxt(txtView);
                lineItem.setLine(line);
            } else {
                View preView = lineItems.get(i - 1).getTxt();
                TextView txtView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).alignRightOf(preView.getId()).alignRightOf(preView.getId())
                        .setMarginLeftPixels(rowGap).centerVertical().getView();
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                txtView.setTextColor(AppUtils.getResourceValue(R.color.c58));
                txtView.setText(wordStr);
                int txtLeng = Float.valueOf(txtView.getPaint().measureText(wordStr)).intValue();
                txtView.setVisibility(View.INVISIBLE);
                lineItem.setLineWidth(txtLeng);
                RelativeLayout line = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, txtView.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, txtView.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                line.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                if(!oldItem.isFiltered()||lineItem.isDrawWord()){
                    lineItem.setDrawWord(true);
                    txtView.setVisibility(View.VISIBLE);
                    line.setVisibility(View.INVISIBLE);
                }
                lineItem.setTxt(txtView);
                lineItem.setLine(line);
            }
        }
    }

    /**
     * 以点击的音节重绘
     */
    public final void rebuildLinesWithWord(final SyllableUItemBean clickedItem,  final SyllableLineItemBean lineItem) {
        int centerLineWidth = AppUtils.getPixelOffset(R.dimen.public_space_6px);
        final int selectLinePos = findUnfilledIndex(clickedItem);
        lineContainer.removeAllViews();
        for (int i = 0; i < lineItems.size(); i++) {
            SyllableItemBean oldItem = lineItems.get(i).getData();
            SyllableLineItemBean lineItem1 = lineItems.get(i);
            lineItem1.setData(oldItem);
            String wordStr=oldItem.getWord();
            // Only the target index uses the clicked word; its own data word is left as it was.
            if((selectLinePos==i)) {
                wordStr = clickedItem.getData().getWord();
            }
            // 顺序绘制
            if (i == 0) {
                TextView txt = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).centerVertical().getView();
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                txt.setTextColor(AppUtils.getResourceValue(R.color.c58));
                txt.setText(wordStr);
                int txtLeng = Float.valueOf(txt.getPaint().measureText(wordStr)).intValue();
                lineItem1.setLineWidth(txtLeng);
                txt.setVisibility(View.INVISIBLE);
                RelativeLayout line = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, txt.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, txt.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                line.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                if(!oldItem.isFiltered()||lineItem1.isDrawWord()){
                    lineItem1.setDrawWord(true);
                    txt.setVisibility(View.VISIBLE);
                    line.setVisibility(View.INVISIBLE);
                }
                lineItem1.setTxt(txt);
                lineItem1.setLine(line);
            } else {
                View preView = lineItems.get(i-1).getTxt();
                TextView txt = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).alignRightOf(preView.getId()).alignRightOf(preView.getId())
                        .setMarginLeftPixels(rowGap).centerVertical().getView();
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                txt.setTextColor(AppUtils.getResourceValue(R.color.c58));
                txt.setText(wordStr);
                int txtLeng = Float.valueOf(txt.getPaint().measureText(wordStr)).intValue();
                txt.setVisibility(View.INVISIBLE);
                lineItem1.setLineWidth(txtLeng);
                RelativeLayout line = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), lineContainer)
                        .setSizePixels(centerLineWidth, txtLeng).addRule2(RelativeLayout.ALIGN_LEFT, txt.getId()).addRule2(RelativeLayout.ALIGN_BOTTOM, txt.getId())
                        .setMarginBottomRes(R.dimen.public_space_16px).getView();
                line.setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c97));
                if(!oldItem.isFiltered()||lineItem1.isDrawWord()){
                    lineItem1.setDrawWord(true);
                    txt.setVisibility(View.VISIBLE);
                    line.setVisibility(View.INVISIBLE);
                }
                lineItem1.setTxt(txt);
                lineItem1.setLine(line);
            }
        }
    }

    /**
     * Fills the cell with the syllable_word drawable, stretched by FIT_XY.
     */
    public final ImageView createImageView(RelativeLayout root) {
        ImageView soundImageView = (ImageView) ViewBuilder.create(EType.img, host.getActivity(), root)
                .setMatchParent().centerInParent().getView();
        soundImageView.setImageResource(R.drawable.syllable_word);
        soundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return soundImageView;
    }

    /**
     * Centered wrap-content text for a cell, styled by applyTextStyle, so it takes lineTextSize as
     * it is at build time.
     */
    public final TextView createTextView(RelativeLayout root, SyllableItemBean item) {
        TextView txtView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), root).setWrapContent().centerInParent().getView();
        applyTextStyle(txtView);
        txtView.setText(item.getWord());
        return txtView;
    }

    /**
     * White text at lineTextSize with the shared typeface; returns the same view so calls can be
     * chained.
     */
    public final TextView applyTextStyle(TextView txtView) {
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lineTextSize);
        txtView.setTextColor(Color.parseColor("#ffffff"));
        txtView.setTypeface(typeface);
        return txtView;
    }

    /**
     * Creates the data items for syllables leftIndex and rightIndex, with pos set to the syllable
     * index, and appends them to tempList; then it builds one row and two cells and attaches the
     * views to the items. rowType 1 starts the horizontal chain, while 2 and 3 are placed after
     * row1Layout and row2Layout with a public_space_49px gap, so the earlier row must exist first.
     * rowType -1 builds a single column public_space_137px wide and two cell heights plus
     * public_space_64px tall, with a public_space_161px top margin.
     */
    public final void buildRowItems(int rowType, int leftIndex, int rightIndex,
                               List<SyllableItemBean> syllList, List<SyllableUItemBean> tempList) {
        int rlWidth = AppUtils.getPixelOffset(R.dimen.public_space_137px);
        int leftIvHeight = AppUtils.getPixelOffset(R.dimen.public_space_164px);
        int rightIvHeight = AppUtils.getPixelOffset(R.dimen.public_space_164px);

        SyllableItemBean leftItem = syllList.get(leftIndex);
        SyllableItemBean rightItem = syllList.get(rightIndex);

        // 数据层
        SyllableUItemBean leftClickItem = new SyllableUItemBean();
        SyllableUItemBean rightClickItem = new SyllableUItemBean();
        leftClickItem.setPos(leftIndex);
        leftClickItem.setData(leftItem);
        rightClickItem.setPos(rightIndex);
        rightClickItem.setData(rightItem);
        tempList.add(leftClickItem);
        tempList.add(rightClickItem);

        // 布局层
        int rlContainerHeight = leftIvHeight > rightIvHeight ? leftIvHeight : rightIvHeight;
        // Row width is two cell widths plus public_space_98px.
        int pRlWidth = rlWidth * 2 + AppUtils.getPixelOffset(R.dimen.public_space_98px);
        RelativeLayout row = null;
        if (rowType == 1) {
            row = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), rowContainer)
                    .setSizePixels(pRlWidth, rlContainerHeight).getView();
            row1Layout = row;
        }
        if (rowType == 2) {
            row = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), rowContainer)
                    .setSizePixels(pRlWidth, rlContainerHeight).alignRightOf(row1Layout.getId()).setMarginLeftRes(R.dimen.public_space_49px).getView();
            row2Layout = row;
        }
        if (rowType == 3) {
            row = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), rowContainer)
                    .setSizePixels(pRlWidth, rlContainerHeight).alignRightOf(row2Layout.getId()).setMarginLeftRes(R.dimen.public_space_49px).getView();
            row3Layout = row;
        }

        if(rowType==-1){
            int rlHeight = AppUtils.getPixelOffset(R.dimen.public_space_164px)*2+AppUtils.getPixelOffset(R.dimen.public_space_64px);
            int rlWidth_two = AppUtils.getPixelOffset(R.dimen.public_space_137px);
            row = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), rowContainer)
                    .setSizePixels(rlWidth_two,rlHeight).setMarginTopRes(R.dimen.public_space_161px).getView();
            row1Layout = row;
        }

        RelativeLayout leftCell = null;
        // In the single column the left cell keeps its default placement; in the row layouts it is
        // centered horizontally.
        if (rowType == -1) {
            leftCell = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), row)
                    .setSizePixels(rlWidth, leftIvHeight).getView();
        } else {
            leftCell = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), row)
                    .setSizePixels(rlWidth, leftIvHeight).centerHorizontal().getView();
        }
        leftClickItem.setUI(leftCell, createImageView(leftCell), createTextView(leftCell, leftItem));

        RelativeLayout rightCell = null;
        // The right cell is aligned to the parent's right edge in the column layout and to its
        // bottom edge in the row layouts.
        if (rowType == -1) {
            rightCell = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), row)
                    .setSizePixels(rlWidth, rightIvHeight).centerHorizontal().addRule2(RelativeLayout.ALIGN_PARENT_RIGHT, -1).getView();
        } else {
            rightCell = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, host.getActivity(), row)
                    .setSizePixels(rlWidth, rightIvHeight).centerHorizontal().addRule2(RelativeLayout.ALIGN_PARENT_BOTTOM, -1).getView();
        }
        rightClickItem.setUI(rightCell, createImageView(rightCell), createTextView(rightCell, rightItem));
    }

    /**
     * Dims the cell image with a color filter and switches the text to color c7f; resetColor
     * undoes both, setting the text back to white as applyTextStyle does.
     */
    public final void markSelected(SyllableUItemBean clickedItem) {
        clickedItem.getImg().setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
        clickedItem.getTxt().setTextColor(AppUtils.resourceMapper.getColor(R.color.c7f));
    }

    public final void resetColor(SyllableUItemBean clickedItem) {
        clickedItem.getImg().clearColorFilter();
        clickedItem.getTxt().setTextColor(AppUtils.resourceMapper.getColor(R.color.white));
    }

    /**
     * 音节点击后正确答案处理
     */
    public final void animateCorrectAnswer(final SyllableUItemBean clickedItem, SyllableLineItemBean lineItem) {
        try {
            clickedItem.setPaired(true);
            markSelected(clickedItem);

            lineItem.getLine().setVisibility(View.INVISIBLE);

            // 计算偏移量
            int[] answerLoc = new int[2];
            lineItem.getTxt().getLocationInWindow(answerLoc);
            int[] fromLoc = new int[2];
            clickedItem.getTxt().getLocationInWindow(fromLoc);
            FlyToAnswerAnimator flyAnimator = new FlyToAnswerAnimator();
            flyAnimator.offsetX = answerLoc[0] - fromLoc[0];
            flyAnimator.offsetY = answerLoc[1] - fromLoc[1];

            // 创建飞行文字
            flyLayer.setVisibility(View.VISIBLE);
            TextView flyView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), flyLayer).setWrapContent().setMarginTopPixels(answerLoc[1]).setMarginLeftPixels(answerLoc[0])
                    .getView();
            flyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            flyView.setTextColor(AppUtils.getResourceValue(R.color.c58));
            flyView.setText(lineItem.getData().getWord());
            animating = true;

            lineItem.setDrawWord(true);

            final SyllableLineItemBean finalLineItem2 = lineItem;
            YoYo.with(flyAnimator)
                    .duration(animDuration)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            try {
                                animating = false;
                                flyLayer.setVisibility(View.GONE);
                                flyLayer.removeAllViews();
                                rebuildLines();
                                //绘制页面
                                lineContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        lineContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        AppUtils.logGxtInfo("绘制完毕");
                                        if(isAllDrawn()){
                                            playFullWordAnimation(1000);
                                        }
                                        // The item now holds the text view created by
                                        // rebuildLines, so this acts on the new view, not the one
                                        // the flight started from.
                                        finalLineItem2.getTxt().setVisibility(View.VISIBLE);
                                    }
                                });
                            } catch (Exception e) {
                                AppUtils.logException(e);
                            }
                        }
                    })
                    .playOn(flyView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * True only when every segment, given or filled, is drawn; an empty run also counts as all
     * drawn.
     */
    public final boolean isAllDrawn() {
        for(int i=0;i<lineItems.size();i++){
            if(!lineItems.get(i).isDrawWord()){
                return false;
            }
        }
        return true;
    }

    /**
     * 完整单词动画
     */
    public final void playFullWordAnimation(int delay) {
        final StringBuffer word=new StringBuffer();
        for(int i=0;i<lineItems.size();i++){
            word.append(lineItems.get(i).getData().getWord());
        }
        final String fullWord=word.toString();
        animating = true;
        final ViewResetAnimator resetAnimator = new ViewResetAnimator();
        YoYo.with(resetAnimator)
                .duration(animDuration + 500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            resetAnimator.reset(lineContainer);
                            animating = false;
                            for(int i=0;i<lineItems.size();i++){
                                lineItems.get(i).getLine().setVisibility(View.INVISIBLE);
                                lineItems.get(i).getTxt().setVisibility(View.INVISIBLE);
                            }
                            TextView txtView = (TextView) ViewBuilder.create(EType.txt, host.getActivity(), lineContainer).centerInParent().getView();
                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            txtView.setTextColor(AppUtils.getResourceValue(R.color.c58));
                            txtView.setText(fullWord);
                            ((SyllableActivity)host.getActivity()).playCurrentPage();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                })
                .delay(delay)
                .playOn(lineContainer);
    }

    /**
     * Visits every registered UIDataBean and calls dispatchById once per entry in its data list,
     * passing the incoming key each time; the entries only set how many calls are made, and a bean
     * with an empty list gets none. The list is copied first, so a handler that changes it does
     * not disturb the iteration.
     */
    public void dispatchData(String pKey, Object pValue, Object pModule) {
        for (Map.Entry<Integer, UIDataBean> entry : data.uiMap.entrySet()) {
            UIDataBean uiDataBean = entry.getValue();
            List<String> keys = new ArrayList<>(uiDataBean.getDataList());
            for (String key : keys) {
                dispatchById(pKey, pValue, pModule, uiDataBean);
            }
        }
    }

    /**
     * Routes by the bean's id: 2 goes to updatePicType, 3 to updatePic, and any other id is
     * ignored. Exceptions from the handlers, such as a value of the wrong type, are logged and do
     * not reach the caller.
     */
    public final void dispatchById(String pKey, Object pValue, Object pModule, UIDataBean pUIData) {
        try {
            int id = pUIData.id;
            switch (id) {
                case 2:
                    updatePicType(pKey, pValue, pModule, pUIData);
                    break;

                case 3:
                    updatePic(pKey, pValue, pModule, pUIData);
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
