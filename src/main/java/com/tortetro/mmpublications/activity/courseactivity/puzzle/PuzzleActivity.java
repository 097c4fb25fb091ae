/*
 * Loads the step's items from the network, groups them into one page per group, and shows each
 * page as a puzzle fragment in a pager that cannot be swiped. onCreate binds the views, reads the
 * step from the "stepinfo" extra, sets up the adapter over the shared pages list and requests the
 * model; onAfterNet then refills pages in place and notifies the adapter. Each solved word comes
 * in through onAnswered, which records it in answers, plays the mascot and, half a second later,
 * moves to the next page through the handler. Once answers holds as many words as there are pages,
 * the pass screen appears. A SoundPool filled in onCreate supplies the feedback sounds and is
 * released in onDestroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;
import app.common.LoadingDialog;
import mascotanim.MascotHideAnimator;
import mascotanim.MascotShowAnimator;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import puzzle.ui.PuzzleFragment;
import ui.puzzle.PuzzlePagerAdapter;

import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 单词与图片拼图的主框架。
 */
public class PuzzleActivity extends FragmentActivity implements INetinfo2Listener,CourseStepSource {
    /**
     * Used as a regex by addSentenceItems, which only splits at a CR followed by LF, so text
     * separated by a bare "\n" stays on one line.
     */
    public static final String LINE_BREAK = "\r\n";//换行符
    @BindView(R.id.pager)
    public NoScrollViewPager pager;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.mb)
    public ImageView mb;
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.lay_pass_bg)
    public RelativeLayout lay_pass_bg;
    @BindView(R.id.img3)
    public GifImageView img3;
    @BindView(R.id.pass_restart)
    public ImageView pass_restart;
    @BindView(R.id.pass_ok)
    public ImageView pass_ok;

    /**
     * Read from the intent in onCreate; it supplies the step id for requestStepModel and is what
     * getStepInfo2 returns.
     */
    public Stepinfo firstLevelStepinfo;

    public StepCompletePresenter presenter;

    public LoadingDialog loadingDialog;
    public Ans4Stepmodel answerModel;
    public PuzzlePagerAdapter pageAdapter;
    /**
     * This instance is handed to the adapter in onCreate, and buildPages clears and refills it
     * rather than assigning a new list.
     */
    public List<PuzzlePageBean> pages = new ArrayList<>(5);
    /**
     * Keyed and valued by the word itself, so answering the same word twice counts once toward the
     * pages.size() completion check.
     */
    public Map<String,String> answers = new HashMap<>();//已回答正确的项目

    public YoYo.YoYoString showAnimation, hideAnimation;

    public boolean restarting = false;//是否重新开始

    /**
     * Message codes: 1 shows the mascot, 11 hides it, 12 advances the pager by one page; any
     * exception is logged instead of propagating.
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what){
                    case 1:
                        showMascot();
                        break;
                    case 11:
                        hideMascot();
                        break;
                    case 12:
                        pager.setCurrentItem(pager.getCurrentItem()+1);;
                        break;
                }
            }catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * 显示通关界面
     */
    public void showPassScreen(){
        try{
            presenter.init();
            lay_pass_bg.setVisibility(View.VISIBLE);
            GifDrawable gifFromResource = new GifDrawable(getResources(),R.drawable.puzzle_ani3);
            // A loop count of 65535 keeps the pass animation repeating while the overlay stays up.
            gifFromResource.setLoopCount(65535);
            img3.setImageDrawable(gifFromResource);
            pass_restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restart hides the overlay, resets every cached fragment, empties answers and
                    // returns to the first page.
                    lay_pass_bg.setVisibility(View.GONE);
                    restarting = true;
                    //重新开始
                    Map<Integer, PuzzleFragment> fragmentsByPosition = pageAdapter.fragmentsByPosition;
                    // Only fragments the adapter has kept in fragmentsByPosition are reset; the
                    // map may be null.
                    if(fragmentsByPosition != null) {
                        for (Map.Entry<Integer, PuzzleFragment> item : fragmentsByPosition.entrySet()) {//遍历
                            //控制所有单词都是未完成状态
                            AppUtils.logGxtInfo(item.getKey() + "--->" + item.getValue().finished);
                            item.getValue().resetPuzzle();
                        }
                    }

                    // Needed because answers.size() already equals pages.size(): with 3 pages and
                    // 3 stored words, re-answering one word leaves the size at 3 and would open
                    // the pass screen at once.
                    answers.clear();

                    pager.setCurrentItem(0);
                }
            });
            pass_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the pass screen closes the activity.
                    finish();
                }
            });

            playPassSound();
        }catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Example with 4 pages: the third distinct word gives size 3 < 4, and on page index 2 (< 3)
     * the mascot is shown and message 12 moves to page 3 after 500 ms; the fourth word gives size
     * 4 and opens the pass screen. On the last page with words still missing, nothing advances.
     */
    public void onAnswered(String word){
        answers.put(word, word);//记录已回答
        if(answers.size() == pages.size()){//全部回答完毕
            //显示答题完毕的对话框
            showPassScreen();
        }else{
            if(pager.getCurrentItem() < pages.size() -1){
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessageDelayed(12, 500);//0.5秒后自动下一页
            }
        }
    }


    /**
     * codeTwo to codeFive are the keys under which initSounds stores the ok, error, pass and
     * mascot sound ids.
     */
    public final int codeOne = 1,codeTwo = 2,codeThree = 3,codeFour = 4,codeFive = 5;

    /**
     * 第三步：添加卡片项
     * @param pageBean
     * @param list
     */
    public final void addCardItems(PuzzlePageBean pageBean, List<Stepmodelinfo> list){
        //添加拼接的卡片项，从每组第三项开始
        for(int i=2;i<list.size();i++){
            // Rows 0 and 1 of a group supply the page picture and the sentence (read in
            // buildPages), so cards start at index 2; a group with two rows yields no cards.
            Stepmodelinfo item = list.get(i);

            PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
            puzzleItemBean.type = IGxtConstants.PuzzleType.card;
            puzzleItemBean.text = item.getModel_text();
            puzzleItemBean.picture = item.getModel_pic();
            puzzleItemBean.audio = item.getModel_audio();
            pageBean.cards.add(puzzleItemBean);
        }
    }

    /**
     * Keeps groups in the order their keys first appear and rows in source order within each
     * group; groupIndexs maps a key to its list's index. Example: rows with keys A, B, A give
     * [[A1, A2], [B1]].
     */
    public final List<List<Stepmodelinfo>> groupByGroup(List<Stepmodelinfo> sourceList){
        // 按组分组
        List<List<Stepmodelinfo>> groups = new ArrayList<>();
        Map<String,Integer> groupIndexs = new HashMap<>();
        for(int i=0;i<sourceList.size();i++){
            Stepmodelinfo item = sourceList.get(i);
            if(groupIndexs.containsKey(item.getModel_group())){
                groups.get(groupIndexs.get(item.getModel_group())).add(item);
            }else{
                groupIndexs.put(item.getModel_group(), groups.size());
                List<Stepmodelinfo> group = new ArrayList<>();
                group.add(item);//将自己作为本组的第一个成员
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Each group needs at least two rows, since row 1 is read for the sentence; picture and group
     * come from row 0, then sentence items are added before the cards from row 2 onward.
     */
    public final void buildPages(List<List<Stepmodelinfo>> groups){
        pages.clear();
        for(List<Stepmodelinfo> group : groups){
            PuzzlePageBean pageBean = new PuzzlePageBean();//每组一页
            pageBean.picture = group.get(0).getModel_pic();//图片与组在一起
            pageBean.group = group.get(0).getModel_group();
            pageBean.audio = group.get(1).getModel_audio();
            pageBean.text = group.get(1).getModel_text();//句子与组在一起

            addSentenceItems(pageBean, group);
            addCardItems(pageBean, group);

            pages.add(pageBean);//将每组放入页码
        }
    }

    //旧方法，仅支持单行，当前未被调用
    public final void addSelectorItems(PuzzlePageBean pageBean, List<Stepmodelinfo> group){
        // Splits the whole text on "#": even indices become plain text items and odd indices
        // become selectors while the group still has a card row for them. With a leading "#", the
        // first element is empty and is added as an empty text item.
        String[] sentences = pageBean.text.trim().split("#");
        boolean starswith = pageBean.text.trim().startsWith("#");
        int pinyincount = 1;
        if(starswith) {
            for (int j = 0; j < sentences.length; j++) {
                String word = sentences[j];
                if (AppUtils.isEven(j)) {
                    //偶数下标，非拼音，直接放入列表
                    PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
                    puzzleItemBean.type = IGxtConstants.PuzzleType.txt;
                    puzzleItemBean.text = word;
                    pageBean.selectors.add(puzzleItemBean);
                } else {
                    //奇数下标，拼音
                    if (group.size() < 2 + pinyincount) {//没有单词
                        //不可能的情况
                        AppUtils.logGxtInfo("未找到正确的匹配单词 "+word);
                    } else {
                        PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
                        puzzleItemBean.type = IGxtConstants.PuzzleType.selector;
                        puzzleItemBean.text = word;
                        pageBean.selectors.add(puzzleItemBean);
                        pinyincount += 1;
                    }
                }
            }
        }else{
            for (int j = 0; j < sentences.length; j++) {
                String word = sentences[j];
                if (AppUtils.isEven(j)) {
                    //偶数下标，非拼音，直接放入列表
                    PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
                    puzzleItemBean.type = IGxtConstants.PuzzleType.txt;
                    puzzleItemBean.text = word;
                    pageBean.selectors.add(puzzleItemBean);
                } else {
                    //奇数下标，拼音
                    if (group.size() < 2 + pinyincount) {//没有单词
                        //不可能的情况
                        AppUtils.logGxtInfo("未找到正确的匹配单词 "+word);
                    } else {
                        PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
                        puzzleItemBean.type = IGxtConstants.PuzzleType.selector;
                        puzzleItemBean.text = word;
                        pageBean.selectors.add(puzzleItemBean);
                        pinyincount += 1;
                    }
                }
            }
        }
        AppUtils.logGxtInfo("长度 "+pageBean.selectors.size());
    }

    /**
     * 第二步：按行添加句子中的单词项
     * @param pageBean
     * @param group
     */
    public final void addSentenceItems(PuzzlePageBean pageBean, List<Stepmodelinfo> group){
        // Each line is split on "#": even indices are plain text, odd indices are selectors to be
        // filled with cards. Example: "a#b#c" gives text "a", selector "b", text "c", then a
        // line-end marker.
        String[] lines = pageBean.text.trim().split(LINE_BREAK);
        AppUtils.logGxtInfo("句子： "+pageBean.text.trim());
        AppUtils.logGxtInfo("原始行数: "+lines.length);
        for(int codeLine = 0;codeLine < lines.length;codeLine++) {
            String line = lines[codeLine];
            String[] words = line.trim().split("#");
            // A leading "#" makes split return an empty first element, which is skipped, so "#b#c"
            // gives selector "b" and text "c".
            boolean starswith = line.trim().startsWith("#");
            // Restarts at 1 for each line, so the card check below limits selectors per line
            // rather than across the whole sentence.
            int pinyincount = 1;
            for (int index = 0; index < words.length; index++) {
                if(index == 0 && starswith){
                    continue;
                }
                String word = words[index];
                boolean isLineBreak = false;
                // The last element of each line is followed by a line-end marker, even when that
                // element is a selector that gets dropped; split also drops a trailing empty
                // element, so "a#b#" ends on selector "b".
                if(index == words.length - 1){
                    isLineBreak = true;
                }
                PuzzleItemBean puzzleItemBean = new PuzzleItemBean();
                if (AppUtils.isEven(index)) {
                    //偶数下标，非拼音，直接放入列表
                    puzzleItemBean.type = IGxtConstants.PuzzleType.txt;

                    puzzleItemBean.text = word;
                    pageBean.selectors.add(puzzleItemBean);
                    AppUtils.logGxtInfo("第["+codeLine+"]行，第["+index+"]个单词:  "+puzzleItemBean.text + " 单词型，换行 ["+isLineBreak+"].");
                } else {
                    //奇数下标，拼音
                    if (group.size() < 2 + pinyincount) {//没有单词
                        //不可能的情况
                        AppUtils.logGxtInfo("未找到正确的匹配单词 "+word);
                    } else {
                        // A selector is added only while the group has a card row at index 1 +
                        // pinyincount; with 3 rows the first selector in a line fits and the
                        // second is logged and dropped.
                        puzzleItemBean.type = IGxtConstants.PuzzleType.selector;
                        puzzleItemBean.text = word;
                        pageBean.selectors.add(puzzleItemBean);
                        pinyincount += 1;
                    }
                    AppUtils.logGxtInfo("第["+codeLine+"]行，第["+index+"]个单词:  "+puzzleItemBean.text + " 拼读型，换行 ["+isLineBreak+"].");
                }

                //将换行标志置入列表
                if(isLineBreak){
                    // The marker carries no text and only sets lineEnd, so the layout can break
                    // the row there.
                    PuzzleItemBean nbPuzzleItemBean = new PuzzleItemBean();
                    nbPuzzleItemBean.lineEnd = true;
                    nbPuzzleItemBean.type = IGxtConstants.PuzzleType.txt;
                    nbPuzzleItemBean.text = "";//换行符不需要文本
                    pageBean.selectors.add(nbPuzzleItemBean);
                }
            }
        }
    }

    /**
     * Needs loadingDialog and firstLevelStepinfo, both set earlier in onCreate; the reply arrives
     * in onAfterNet, which hides the dialog.
     */
    public final void requestStepModel() {
        loadingDialog.show();
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(firstLevelStepinfo.getStep_id());
        AppUtils.sharedStore.request(ask,this);
    }

    public PuzzleActivity() {
    }

    /**
     * Milliseconds used by both showMascot and hideMascot.
     */
    public int animDuration = 800;//入场和退场动画的时间

    /**
     * Stops any running hide animation before starting a new one, and the view is set GONE only
     * when the animation ends.
     */
    public final void hideMascot() {
        //退场
        if (hideAnimation != null) {
            hideAnimation.stop(true);
        }
        hideAnimation = YoYo.with(new MascotHideAnimator()).duration(animDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mb.setVisibility(View.GONE);
                    }
                }).playOn(mb);
    }

    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Upper limit on sounds the pool plays at the same time.
     */
    public int maxStreams = 5;

    /**
     * Loads four asset sounds under keys 2 to 5; SoundPool loads them asynchronously, and the
     * listener runs once per finished sample, calling onSoundsLoaded each time. An asset that
     * fails to open throws out of this method into onCreate's catch block.
     */
    public final void initSounds() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);

        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();

        soundIds.put(codeTwo, soundPool.load(getAssets().openFd("pz_ok.mp3"), 1));
        soundIds.put(codeThree, soundPool.load(getAssets().openFd("pz_error.mp3"), 1));
        soundIds.put(codeFour, soundPool.load(getAssets().openFd("pz_pass.mp3"), 1));
        soundIds.put(codeFive, soundPool.load(getAssets().openFd("pz_mb.mp3"), 1));
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                AppUtils.logGxtInfo("加载完毕");
                onSoundsLoaded();
            }
        });
    }

    /**
     * Empty hook called after each sound finishes loading; it is not final, so it can be
     * overridden.
     */
    public void onSoundsLoaded() {

    }

    public void playOkSound(){
        // Arguments are left and right volume 1, priority 0, no loop and normal rate.
        soundPool.play(soundIds.get(codeTwo), 1, 1, 0, 0, 1);
    }

    public void playErrorSound(){
        soundPool.play(soundIds.get(codeThree), 1, 1, 0, 0, 1);
    }

    /**
     * Wrapped in try/catch because showPassScreen calls it while showing the overlay.
     */
    public final void playPassSound(){
        try{
            soundPool.play(soundIds.get(codeFour), 1, 1, 0, 0, 1);
        }catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playMascotSound(){
        soundPool.play(soundIds.get(codeFive), 1, 1, 0, 0, 1);
    }

    /**
     * Called from onDestroy; after release the pool cannot play again.
     */
    public final void releaseSound(){
        //释放音频池对象，会停止正在播放中的音频，释放音频资源对象的内存占用
        soundPool.release();
    }

    @OnClick(R.id.img1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                finish();
                break;
        }
    }

    @Override
    public void onAfterNet(String s, Response response, NetErrorBean netErrorBean, Object o) {
        loadingDialog.hide();
        if (netErrorBean != null) {
            AppUtils.showShortToast(netErrorBean.msg);
        } else {
            answerModel = (Ans4Stepmodel) response;
            if(answerModel != null && answerModel.getRlt_data() != null && answerModel.getRlt_data().size()>0){
                List<List<Stepmodelinfo>> groups = groupByGroup(answerModel.getRlt_data());
                buildPages(groups);
                pageAdapter.notifyDataSetChanged();//刷新
                txt1.setText("1/"+pages.size());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with markStepUnfinished in onResume, so the presenter sees every pause and
        // resume.
        presenter.markStepFinished();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.markStepUnfinished();
    }

    /**
     * Static accessors that let other code read answers, hide the mascot and post to the handler.
     */
    public static Map<String, String> getAnswers(PuzzleActivity puzzleActivity) {
        return puzzleActivity.answers;
    }

    public static void hideMascotOf(PuzzleActivity puzzleActivity) {
        puzzleActivity.hideMascot();
    }

    public static Handler getHandler(PuzzleActivity puzzleActivity) {
        return puzzleActivity.handler;
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        // Order matters: views are bound before any field use, the step is read before the
        // submitter and request use it, and the adapter is attached before requestStepModel so
        // onAfterNet can notify it. An exception skips every later step, and it is only logged.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_puzzle_layout);
            ButterKnife.bind(this);
            presenter = new StepCompletePresenter(this);
            firstLevelStepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            //提交训练
            new TrainingStepSubmitter(this,firstLevelStepinfo).submitTraining();
            loadingDialog = new LoadingDialog(this, null);

            pageAdapter = new PuzzlePagerAdapter(pages,getSupportFragmentManager());
            // Swiping is disabled, so pages change only through handler message 12 or the restart
            // button.
            pager.setNoScroll(true);
            pager.setNoScrollAni(true);
            pager.setAdapter(pageAdapter);

            requestStepModel();

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The counter is 1-based: page index 2 of 5 shows "3/5".
                    txt1.setText(""+(i+1)+"/"+pages.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


            initSounds();
        }catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseSound();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Above API 24 the font scale is pinned to 1.0 through a configuration context, so the
        // system font size does not change the layout.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
            Configuration override = newBase.getResources().getConfiguration();
            override.fontScale = 1.0f;
            super.attachBaseContext(newBase.createConfigurationContext(override));
        }
        else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // On API 24 and below the same pinning is done on each getResources call by updating the
        // existing configuration.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return firstLevelStepinfo;
    }

    /**
     * Shows the mascot, stops any earlier show animation and plays the mascot sound. When the
     * animation ends, message 11 is posted to the handler instead of hiding the mascot inside the
     * callback, so every show is followed by a hide that sets the view GONE.
     */
    public void showMascot(){
        MascotShowAnimator animation = new MascotShowAnimator();
        mb.setVisibility(View.VISIBLE);
        if (showAnimation != null) {
            showAnimation.stop(true);
        }
        playMascotSound();

        showAnimation = YoYo.with(animation).duration(animDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        //动画结束后发送退场消息
                        handler.sendEmptyMessageDelayed(11, 0);
                    }
                }).playOn(mb);
    }
}
