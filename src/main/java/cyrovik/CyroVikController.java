/*
 * Runs one word-matching page. init builds a grid of picture choices from the page's group2Bean,
 * plus a card showing the current word and a speaker icon, and binds a click handler to each
 * picture. A correct tap plays the word audio, records the result and flies the card toward the
 * tapped picture; after a blink, goNextWord advances currentIndex, reshuffles the pictures and
 * flips them over, and on the last word it moves the activity to its next page. A wrong tap
 * records a miss and blinks a cross. itemViews and group1Beans are paired by position, so both
 * must hold one entry per item of group2Bean.itemList.
 */
package cyrovik;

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

import app.cyrovik.ViewBuilder;

import animation.Blink;
import animation.FlipInY;
import animation.FlipOutY;
import animation.Pulse;
import animation.ShrinkAndMove;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup1Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup2Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikRltStatisBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 记单词页面控制器
 */
public class CyroVikController implements IGxtConstants {
    /**
     * Taken from host in the constructor, so host.getHostActivity() must already return the
     * activity when the controller is built.
     */
    public SimpleCyroVikActivity activity;
    public Host host;
    //分组2的内容
    public CyroVikGroup2Bean group2Bean;
    //选项视图集合
    public List<CyroVikChildView> itemViews = new ArrayList<CyroVikChildView>(6);
    //打乱后的选项数据
    public List<CyroVikGroup1Bean> group1Beans = new ArrayList<CyroVikGroup1Bean>(6);
    //当前正在学习的词的序号
    public int currentIndex = 0;
    //页面容器
    public RelativeLayout pageLayout;
    /**
     * group2Layout is created only when the page has more than three items; with three or fewer,
     * every choice lives in group1Layout.
     */
    public RelativeLayout group1Layout, group2Layout;
    /**
     * Added invisible with the wmem1 image; it is the anchor that group1Layout is aligned below.
     */
    public ImageView topImage;
    //内容容器
    public RelativeLayout cardLayout;
    //内容容器在窗口中的位置
    public int[] windowLocation = new int[2];
    //内容容器尺寸 0-宽，1-高
    public int[] containerSize = new int[2];
    //声音图标
    public ImageView soundIcon;
    //单词文本
    public TextView wordText;
    //是否已开始
    public boolean isStarted = false;
    //默认动画时长
    public int defaultDuration = 1000;
    //抖动动画
    public Blink blinkAnimation = new Blink();
    //运送动画
    public ShrinkAndMove moveAnimation = new ShrinkAndMove();
    //提示显示时长
    public int hintDuration = 1000;
    //搬运动画时长
    public int moveDuration = 400;
    //翻转动画时长
    public int pairDuration = 500;
    //大间距
    public int largeSpace = R.dimen.public_space_94px;
    //小间距
    public int smallSpace = R.dimen.public_space_12px;
    //遮罩层布局容器
    public RelativeLayout overlayLayout;
    //遮罩层图形容器
    public ImageView overlayImage;
    //遮罩层动作容器
    public RelativeLayout overlayInner;
    //遮罩层动作图标
    public ImageView overlayIcon;
    //当前正在学习的词
    public String currentTxt = "";
    //屏宽
    public int screenWidth = 0;
    //声音动画状态 0-默认状态，1-第一种状态，2-第二种状态，3-第三种状态
    public int soundState = 0;
    //执行动画
    public YoYo.YoYoString animator;
    //等待执行的动画
    public YoYo.YoYoString pendingAnimator;
    //正确提示动画序号
    private int blinkSerial = 0;

    /***
     * 构造函数
     * @param host 容器接口
     */
    public CyroVikController(Host host) {
        this.host = host;
        activity = host.getHostActivity();
    }

    /**
     * Message codes: 1 calls host.isReady() and ignores its result; 2 puts the card back after a
     * fly, queued by flyToItem 2000 ms after the move ends; 3 is one tick of the speaker
     * animation, posted by updateSoundIcon. An exception in any case is logged, not rethrown, so a
     * failed tick ends the loop quietly.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:

                        //页加载完毕通知
                        if (host != null) {
                            host.isReady();
                        }

                        break;
                    case 2:

                        // Resets moveAnimation on the card before showing it, the same reset
                        // goNextWord does when a new word starts, so the next flyToItem begins
                        // from the card's layout position.
                        moveAnimation.reset(cardLayout);

                        cardLayout.setVisibility(View.VISIBLE);

                        break;
                    case 3:

                        // The loop continues only while the audio manager is playing a program of
                        // intent type 20 whose url is the current word's. Once any of these fails,
                        // no new message 3 is posted and the icon keeps its last frame until
                        // resetSoundIcon.
                        String url=group2Bean.itemList.get(currentIndex).url;
                        //当前单词音频仍在播放时继续声音动画
                        if (activity.audioManager.isPlaying() && activity.audioManager.getCurrentProgram().intent.intentype == 20&&activity.audioManager.getCurrentProgram().url.equals(url)){
                            updateSoundIcon();
                        }

                        break;
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * 停止动画
     */
    public final void stopAnimation() {
        // In the shown code animator holds only the wrong-answer blink; the correct-answer blink
        // lives in pendingAnimator and is not stopped here.
        if (animator != null) {
            animator.stop(true);
        }
    }

    /***
     * 处理回答错误的情况
     * @param item 点击的子项
     */
    public final void showWrongFeedback(final CyroVikChildView item) {

        //停止正在执行的动画
        stopAnimation();

        //显示回答结果错误图标
        item.checkImage.setImageResource(R.drawable.wmem_no);

        // stopAnimation runs first, so a repeated wrong tap restarts the blink on the check image
        // instead of layering a second one. The end callback hides the cross after hintDuration,
        // 1000 ms by default.
        item.checkImage.setVisibility(View.VISIBLE);

        //抖动动画
        animator = YoYo.with(new Blink()).duration(hintDuration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                //结束后，隐藏回答结果错误图标
                item.checkImage.setVisibility(View.INVISIBLE);

            }
        }).playOn(item.checkImage);
    }

    /***
     * 翻转单词
     */
    public final void animateItems() {
        // Each choice flips out over pairDuration (500 ms), gets its new picture when the flip-out
        // ends, then flips back in for another 500 ms, so a full swap takes about one second. The
        // word audio starts when the last item's flip-in ends. lastOne compares against
        // group1Beans.size(), which equals itemViews.size() as long as both were built from the
        // same item list.
        for (int i = 0; i < itemViews.size(); i++) {
            final CyroVikChildView item = itemViews.get(i);
            final CyroVikGroup1Bean group1 = group1Beans.get(i);

            //是否为最后一个
            final boolean lastOne = i == group1Beans.size() - 1 ? true : false;

            //沿Y轴翻出
            final FlipOutY flipOut = new FlipOutY();

            YoYo.with(flipOut).duration(pairDuration).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {

                    //加载新的图片
                    AppUtils.loadImageWithPlaceholder(activity, item.subImage, group1.randomimg, -1);

                    //复位到初始状态
                    flipOut.reset(item.itemLayout);

                    //沿Y轴翻入
                    FlipInY flipInY = new FlipInY();
                    YoYo.with(flipInY).duration(pairDuration).onEnd(new YoYo.AnimatorCallback(){
                        @Override
                        public void call(Animator animator) {
                            // Resetting after each flip returns itemLayout to its starting state
                            // before the next word flips it again.
                            flipInY.reset(item.itemLayout);
                            if(lastOne){

                                AppUtils.logGxtInfo("最后一个播放");

                                //获取新字内容
                                String url=group2Bean.itemList.get(currentIndex).url;

                                //播放当前词音频
                                activity.audioManager.playProgram(activity.buildProgram(url));
                            }

                        }
                    }).playOn(item.itemLayout);
                }
            }).playOn(item.itemLayout);
        }
    }

    /***
     * 下一个进入学习过程
     */
    public final void goNextWord() {
        // On the last index it hands control to the activity's nextPage and leaves currentIndex
        // unchanged. Otherwise, e.g. with 4 items and currentIndex 1, it moves to 2, shows that
        // word, draws a new picture for every choice with shuffleWords and rebinds the listeners.
        // bindItems(false) skips image loading because animateItems loads each new picture once
        // its flip-out ends.
        try {
            if (currentIndex == group2Bean.itemList.size() - 1) {
                //已经是最后一个，进入下一页
                host.getHostActivity().nextPage();
            } else {
                currentIndex += 1;

                //获取新字内容
                currentTxt = group2Bean.itemList.get(currentIndex).txt;

                //更新文本
                wordText.setText(currentTxt);

                //复位动画目标容器
                moveAnimation.reset(cardLayout);

                //重新计算目标位置
                containerSize[0] = cardLayout.getWidth();
                containerSize[1] = cardLayout.getHeight();

                shuffleWords();

                bindItems(false);

                //动画翻出
                animateItems();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 搬运到指定项
     *
     * @param item 要搬运到的项
     */
    public final void flyToItem(CyroVikChildView item) {

        //计算动画目标容器位置
        int[] loc = new int[2];
        // The card and the target item are both measured in window coordinates, so their
        // difference is a translation relative to the card.
        cardLayout.getLocationInWindow(loc);
        windowLocation = loc;

        //重新计算目标位置
        containerSize[0] = cardLayout.getWidth();
        containerSize[1] = cardLayout.getHeight();

        //计算目标位置
        item.logLocation();

        //缩放后的尺寸
        int widthHalf = (int) (containerSize[0] * 0.555);

        // The card is treated as shrinking to 55.5% of its size, and half of that scaled size is
        // subtracted from the offset. For a 400×200 card at window (100, 300) and an item location
        // of (500, 800): widthHalf is 222 and heightHalf 111, so targetX = 500 − 100 − 111 = 289
        // and targetY = 800 − 300 − 55 = 445.
        int heightHalf = (int) (containerSize[1] * 0.555);

        ShrinkAndMove move = moveAnimation;

        //目标位置
        int[] targetLoc = item.location;

        //调整移动目标位置（减去父容器坐标，以及目标容器自身宽度的一半）,对齐记忆单词的位置
        move.targetX = targetLoc[0] - windowLocation[0] - widthHalf / 2;
        move.targetY = targetLoc[1] - windowLocation[1] - heightHalf / 2;

        // After moveDuration (400 ms) the card is made visible and message 2 is queued 2000 ms
        // later to reset the move; until then the card stays where the move left it.
        YoYo.with(move).duration(moveDuration).onEnd(new YoYo.AnimatorCallback() {

            @Override
            public void call(Animator animator) {
                try {

                    AppUtils.logGxtInfo("start " + "长 " + cardLayout.getHeight() + " 宽 " + cardLayout.getWidth());
                    AppUtils.logGxtInfo("startsong  " +
                            "长 " + soundIcon.getHeight() + " 宽 " + soundIcon.getWidth());

                    cardLayout.setVisibility(View.VISIBLE);

                    //延时发送复位消息
                    handler.sendEmptyMessageDelayed(2, 2000L);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }).playOn(cardLayout);
    }

    /***
     * 记录答案情况
     * @param word 单词
     * @param rltType 答案情况
     */
    public final void recordResult(String word, IGxtConstants.CyroVikRltType rltType) {
        // Results live in the activity's statisByWord map, keyed by word text. A new word gets
        // trytimes 1 and rlt no on a wrong answer, or trytimes 0 and rlt yes on a correct one. An
        // existing entry only counts further misses and keeps the rlt of its first answer, so a
        // word missed once and then matched stays rlt no with trytimes 1.
        Map<String, CyroVikRltStatisBean> statisBeans=this.host.getHostActivity().statisByWord;

        if(statisBeans.containsKey(word)){
            CyroVikRltStatisBean bean=statisBeans.get(word);
            bean.txt=word;
            bean.trytimes = rltType == IGxtConstants.CyroVikRltType.no ? bean.trytimes+1 : bean.trytimes;

            statisBeans.put(word,bean);
        }else{
            CyroVikRltStatisBean bean=new CyroVikRltStatisBean();
            bean.txt=word;
            bean.trytimes = rltType == IGxtConstants.CyroVikRltType.no ? 1 : 0;

            bean.rlt=rltType;
            statisBeans.put(word,bean);
        }
    }

    /***
     * 添加一行项
     */
    public final void addItemsSingleRow() {
        // Used when the page has three or fewer items. Each view is built with i + 11 and bound
        // with index i into group1Layout, so itemViews ends up in item order.
        int count = group2Bean.itemList.size();

        for (int i = 0; i < count; i++) {
            CyroVikChildView item = new CyroVikChildView(i + 11);
            //绑定项
            item.bind(i, host, group1Layout, itemViews, currentTxt);

            itemViews.add(item);
        }
    }

    /***
     * 添加第一行项
     */
    public final void addItemsFirstRow() {
        // Rows are split by item count: 4 items go 2 + 2; otherwise the first row takes three, so
        // 5 items become 3 + 2 and 6 become 3 + 3. This must run before addItemsSecondRow so that
        // itemViews stays in index order 0 to count − 1.
        int count = group2Bean.itemList.size();

        if (count == 4) {
            //四个项将分为两行，第一行置2项
            for (int i = 0; i < 2; i++) {
                CyroVikChildView item = new CyroVikChildView(i + 21);
                //绑定项
                item.bind(i, host, group1Layout, itemViews, currentTxt);

                itemViews.add(item);
            }
        } else {
            //其余情况第一行置3项
            for (int i = 0; i < 3; i++) {
                CyroVikChildView item = new CyroVikChildView(i + 21);
                //绑定项
                item.bind(i, host, group1Layout, itemViews, currentTxt);

                itemViews.add(item);
            }
        }
    }

    /***
     * 添加第二行项
     */
    public final void addItemsSecondRow() {
        // Continues the indices where the first row stopped (2 for four items, otherwise 3),
        // binding into group2Layout with the same i + 21 constructor argument.
        int count = group2Bean.itemList.size();

        if (count == 4) {
            //4项选择第二行置2项
            for (int i = 2; i < count; i++) {
                CyroVikChildView item = new CyroVikChildView(i + 21);
                //绑定项
                item.bind(i, host, group2Layout, itemViews, currentTxt);

                itemViews.add(item);
            }

        } else {
            //其余情况第二行置剩余项
            for (int i = 3; i < count; i++) {
                CyroVikChildView item = new CyroVikChildView(i + 21);
                //绑定项
                item.bind(i, host, group2Layout, itemViews, currentTxt);

                itemViews.add(item);
            }
        }
    }

    /***
     * 重新随机当前的词和图片
     */
    public final void shuffleWords() {
        // Rebuilds group1Beans from scratch, choosing each item's picture by its radomPosList
        // entry at currentIndex, so shuffleRandomPositions must have run first. A position past
        // the end of piclist falls back to the first picture; e.g. a one-picture list with
        // position 2 uses index 0. The final shuffle moves choices to new places on each word,
        // while each bean keeps its own text, url and picture together.
        group1Beans.clear();

        int count = group2Bean.itemList.size();

        //按当前序号选取每个项对应的图片
        for (int i = 0; i < count; i++) {
            CyroVikGroup1Bean bean=new CyroVikGroup1Bean();
            int ramdomPosIndex = group2Bean.itemList.get(i).radomPosList.get(currentIndex);

            List<String> piclist=group2Bean.itemList.get(i).piclist;

            if(ramdomPosIndex<piclist.size()){
                bean.randomimg=piclist.get(ramdomPosIndex);
            }else{
                bean.randomimg=piclist.get(0);
            }

            bean.txt=group2Bean.itemList.get(i).txt;

            //获取对应的音频
            bean.url=group2Bean.itemList.get(i).url;

            group1Beans.add(bean);
        }

        //打乱顺序
        Random random = new Random();
        Collections.shuffle(group1Beans, random);
    }

    /**
     * 为每个项生成随机的图片位置序列
     */
    public final void shuffleRandomPositions() {
        // Gives each item a six-entry sequence made of two random permutations of 0, 1 and 2, e.g.
        // [2, 0, 1, 1, 2, 0]. locs is reused across items; copying its values into a fresh list
        // keeps later shuffles from changing earlier items' sequences.
        try {

            //总共有group2Bean.itemList.size()个项
            int count = group2Bean.itemList.size();

            //图片原始位置
            List<Integer> locs = new ArrayList<Integer>();
            locs.add(0);
            locs.add(1);
            locs.add(2);

            //重新随机顺序
            for (int i = 0; i < count; i++) {
                CyroVikGroup1Bean item = group2Bean.itemList.get(i);

                item.radomPosList = new ArrayList<Integer>();

                //两次随机打乱
                Collections.shuffle(locs);

                for (int j = 0; j < locs.size(); j++) {
                    item.radomPosList.add(locs.get(j));
                }

                Collections.shuffle(locs);

                for (int j = 0; j < locs.size(); j++) {
                    item.radomPosList.add(locs.get(j));
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /***
     * 根据已生成的资源条目，在容器中进行展示
     */
    public void init() {
        // Order matters here. group2Bean is read first, positions are generated before
        // shuffleWords needs them, and currentTxt is set before the item views are bound with it.
        // The views are created before shuffleWords and bindItems pair them by index with
        // group1Beans. Any exception is logged and leaves the page partly built.
        try {

            //内容
            group2Bean = host.getPage().group2Bean;

            //打乱项目顺序
            shuffleRandomPositions();


            //正在学习的词
            currentTxt = group2Bean.itemList.get(currentIndex).txt;
            //屏宽
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;

            //添加页面容器布局
            pageLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getContainer()).setMatchParent().getView();

            //如果项目总数大于3，则第一行和第二行均有项目，否则只在第一行有项目
            if (group2Bean.itemList.size() <= 3) {
                //添加顶部图形容器布局
                topImage = (ImageView) ViewBuilder.create(EType.img, activity, pageLayout).centerHorizontal().setWrapContent().setMarginTopRes(largeSpace).setImageResource(R.drawable.wmem1).invisible().getView();

                //添加分组1容器布局
                group1Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, pageLayout).centerHorizontal().setWrapContent().alignBelow(topImage.getId()).setMarginTopRes(R.dimen.public_space_62px).getView();

                //添加项目
                addItemsSingleRow();

                //添加内容容器布局
                cardLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, pageLayout).centerHorizontal().setWrapContent().setMarginTopRes(largeSpace).getView();

            } else {

                //添加顶部图形容器布局
                topImage = (ImageView) ViewBuilder.create(EType.img, activity, pageLayout).centerHorizontal().setWrapContent().setMarginTopRes(smallSpace).setImageResource(R.drawable.wmem1).invisible().getView();

                //添加第一行分组容器布局
                group1Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, pageLayout).centerHorizontal().setWrapContent().alignBelow(topImage.getId()).setMarginTopRes(R.dimen.public_space_10px).getView();

                //添加第二行分组容器布局
                group2Layout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, pageLayout).centerHorizontal().setWrapContent().alignBelow(group1Layout.getId()).setMarginTopRes(R.dimen.public_space_8px).getView();

                //添加项目
                addItemsFirstRow();

                //添加项目
                addItemsSecondRow();

                //添加内容容器布局
                cardLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, pageLayout).centerHorizontal().setWrapContent().setMarginTopRes(smallSpace).getView();

            }

            //添加小喇叭
            soundIcon = (ImageView) ViewBuilder.create(EType.img, activity, cardLayout).setSizeRes(R.dimen.public_space_70px, R.dimen.public_space_70px).setImageResource(R.drawable.wmem1).getView();

            //添加单词文本
            wordText = (TextView) ViewBuilder.create(EType.txt, activity, cardLayout).centerVertical().setWrapContent().addRule2(RelativeLayout.RIGHT_OF, soundIcon.getId()).setMarginLeftRes(R.dimen.public_space_30px).setTextSize(24).setTextColor(R.color.gray_8d).setSingleLine().getView();

            wordText.setText(currentTxt);

            //添加遮罩层及动画图形
            overlayLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getContainer()).setMatchParent().getView();
            // The overlay is added to the host container after pageLayout, so it is drawn above
            // the page. It holds the countdown played by playIntroAnimation and starts out GONE.
            overlayLayout.setBackgroundResource(R.color.cffeda);

            overlayImage = (ImageView) ViewBuilder.create(EType.img, activity, overlayLayout).setSizeRes(R.dimen.public_space_412px, R.dimen.public_space_412px).centerInParent().setImageResource(R.drawable.wmem_dj_bg).getView();

            overlayInner = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, overlayLayout).setSizeRes(R.dimen.public_space_412px, R.dimen.public_space_412px).centerInParent().getView();

            overlayIcon = (ImageView) ViewBuilder.create(EType.img, activity, overlayInner).centerInParent().setImageResource(R.drawable.wmem_dj_3).getView();

            //默认情况下隐藏遮罩层
            overlayLayout.setVisibility(View.GONE);

            //随机生成图片和文字
            shuffleWords();

            //绑定分组项的点击事件
            bindItems(true);

            //内容点击事件,播放单词音频
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the url at currentIndex, so after goNextWord a tap on the card replays
                    // the new word.
                    String url=group2Bean.itemList.get(currentIndex).url;
                    //播放音频
                    activity.audioManager.playProgram(activity.buildProgram(url));
                }
            });

            // The page the activity saved is shown at once and starts the first word's audio.
            // Other pages stay hidden when they need the intro animation, which makes them visible
            // itself.
            if (host.getPage().pagePos == activity.savedPage) {
                pageLayout.setVisibility(View.VISIBLE);
                activity.audioManager.playProgram(activity.buildProgram(group2Bean.itemList.get(0).url));
            } else {
                if (host.getPage().isNeedChangeAni) {
                    pageLayout.setVisibility(View.GONE);
                } else {
                    pageLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 播放前要先启动动画
     */
    public void playIntroAnimation() {

        //如果需要播放过场动画
        try {
            // With isNeedChangeAni set, a four-step countdown plays on overlayImage: icons
            // wmem_dj_3, wmem_dj_2, wmem_dj_1 and wmem_dj_go, each on a 660 ms pulse. Then the
            // overlay hides, the page shows and the container slides in from the left over 600 ms,
            // about 3.2 s in all. After that, or at once when no animation is needed, the first
            // word's audio plays if host.isReady() is true and this page is not before
            // activity.savedPage.
            if (host.getPage() != null && host.getPage().isNeedChangeAni) {

                //显示遮罩层
                overlayLayout.setVisibility(View.VISIBLE);
                pageLayout.setVisibility(View.GONE);

                //隐藏过渡页面
                activity.hideContent();

                final Pulse pulse1 = new Pulse();

                overlayIcon.setImageResource(R.drawable.wmem_dj_3);

                //播放提示
                activity.playReadySound();

                YoYo.with(pulse1).duration(660).interpolate(new LinearInterpolator()).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                        //重置转换
                        resetViewTransform(overlayImage);

                        // Each step resets overlayImage before starting a new Pulse, so every
                        // pulse begins from neutral scale, alpha and rotation rather than where
                        // the last one stopped.
                        final Pulse pulse2 = new Pulse();

                        overlayIcon.setImageResource(R.drawable.wmem_dj_2);

                        YoYo.with(pulse2).duration(660).interpolate(new LinearInterpolator()).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                                resetViewTransform(overlayImage);

                                final Pulse pulse3 = new Pulse();

                                overlayIcon.setImageResource(R.drawable.wmem_dj_1);

                                YoYo.with(pulse3).duration(660).onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {

                                        resetViewTransform(overlayImage);

                                        final Pulse pulse4 = new Pulse();

                                        overlayIcon.setImageResource(R.drawable.wmem_dj_go);

                                        YoYo.with(pulse4).duration(660).interpolate(new LinearInterpolator()).onEnd(new YoYo.AnimatorCallback() {
                                            @Override
                                            public void call(Animator animator) {

                                                //隐藏遮罩层，显示页面
                                                overlayLayout.setVisibility(View.GONE);
                                                pageLayout.setVisibility(View.VISIBLE);
                                                activity.showContent();

                                                //容器从左侧滑入
                                                YoYo.with(Techniques.SlideInLeft).duration(600).onEnd(new YoYo.AnimatorCallback() {
                                                    @Override
                                                    public void call(Animator animator) {

                                                        if (host.isReady() == true) {
                                                            //播放单词音频
                                                            if (host.getPage().pagePos >= activity.savedPage) {
                                                                activity.audioManager.playProgram(activity.buildProgram(group2Bean.itemList.get(0).url));
                                                            }
                                                        }

                                                    }
                                                }).playOn(host.getContainer());
                                            }
                                        }).playOn(overlayImage);
                                    }
                                }).playOn(overlayImage);
                            }
                        }).playOn(overlayImage);
                    }
                }).playOn(overlayImage);

            } else {
                //无需动画
                if (host.isReady() == true) {
                    //播放单词音频
                    if (host.getPage().pagePos >= activity.savedPage) {
                        activity.audioManager.playProgram(activity.buildProgram(group2Bean.itemList.get(0).url));
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * 绑定项目点击事件
     *
     * @param needloadPic 是否需要加载图片，true-需要，false-忽略
     */
    public final void bindItems(boolean needloadPic) {
        // Pairs itemViews[i] with group1Beans[i] and sets a fresh listener on each picture,
        // replacing the previous one, so after a shuffle each tap is judged against the bean now
        // shown there. A tap counts as correct when that bean's txt equals currentTxt.
        for (int i = 0; i < itemViews.size(); i++) {
            //子项
            final CyroVikChildView item = itemViews.get(i);

            //对应的分组词
            final CyroVikGroup1Bean group1 = group1Beans.get(i);

            if (needloadPic) {
                //加载图片
                AppUtils.loadImageWithPlaceholder(activity, item.subImage, group1.randomimg, -1);
            }

            item.subImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (currentTxt.equals(group1.txt)) {

                        activity.audioManager.playProgram(activity.buildProgram(group1.url));

                        //播放正确音
                        activity.playYesSound();

                        //回答正确后记录
                        recordResult(currentTxt, IGxtConstants.CyroVikRltType.yes);

                        //搬运词和句到指定位置
                        flyToItem(item);

                        // A quick second correct tap stops the earlier blink; its end callback still
                        // runs, so only the latest blink (blinkSerial) calls goNextWord.
                        blinkSerial++;
                        if (pendingAnimator != null) {
                            pendingAnimator.stop(true);
                        }
                        final int serial = blinkSerial;

                        item.checkImage.setImageResource(R.drawable.wmem_yes);
                        item.checkImage.setVisibility(View.VISIBLE);

                        Blink blink = new Blink();

                        // goNextWord runs only when this blink ends after hintDuration, so the
                        // card's 400 ms fly finishes before the pictures start flipping.
                        pendingAnimator = YoYo.with(blink).duration(hintDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                                item.checkImage.setVisibility(View.INVISIBLE);

                                if (serial == blinkSerial) {
                                    goNextWord();
                                }
                            }
                        }).playOn(item.checkImage);

                    } else {

                        //播放错误音
                        activity.playNoSound();
                        //回答错误后记录
                        recordResult(currentTxt, IGxtConstants.CyroVikRltType.no);

                        showWrongFeedback(item);
                    }
                }
            });
        }
    }

    /**
     * 重置动画视图属性
     *
     * @param view 动画所在视图
     */
    public void resetViewTransform(View view) {

        // Restores alpha 1, scale 1, and zero translation and rotation on all three axes, so a
        // view reused by successive animations starts each one from its layout state.
        ViewCompat.setAlpha(view, 1.0F);
        ViewCompat.setScaleX(view, 1.0F);
        ViewCompat.setScaleY(view, 1.0F);
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setTranslationY(view, 0.0F);
        ViewCompat.setRotation(view, 0.0F);
        ViewCompat.setRotationY(view, 0.0F);

        ViewCompat.setRotationX(view, 0.0F);

    }

    /***
     * 更新声音界面
     */
    public void updateSoundIcon() {
        // One frame of the speaker animation: states 0, 1 and 2 show wmem1, wmem2 and wmem3 and
        // advance; state 3 keeps wmem3. Each call posts message 3 after 100 ms, and the handler
        // calls back here while the word is still playing. A 1 s clip therefore gives about ten
        // ticks, with the icon reaching wmem3 on the third.
        switch (soundState) {
            case 0:
                soundIcon.setImageResource(R.drawable.wmem1);
                soundState = 1;
                break;
            case 1:
                soundIcon.setImageResource(R.drawable.wmem2);
                soundState = 2;
                break;
            case 2:
                soundIcon.setImageResource(R.drawable.wmem3);
                soundState = 3;
                break;
            default:
                break;
        }
        //延时发送消息
        handler.sendEmptyMessageDelayed(3, 100L);
    }
    /**
     * 恢复声音动画状态
     */
    public void resetSoundIcon() {

        //用默认图片代替
        soundIcon.setImageResource(R.drawable.wmem1);

        // Going back to state 0 and removing the pending message 3 stops the loop; the next
        // updateSoundIcon call restarts from wmem1.
        soundState = 0;

        handler.removeMessages(3);
    }

    /**
     * 宿主接口
     */
    public interface Host {
        /**
         * Supplies the activity, the page data, the container the views are added to, and a
         * readiness check consulted before audio autoplays.
         */
        SimpleCyroVikActivity getHostActivity();

        CyroVikPageBean getPage();

        RelativeLayout getContainer();

        boolean isReady();
    }
}
