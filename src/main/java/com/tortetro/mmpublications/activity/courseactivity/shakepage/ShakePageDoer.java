/*
 * Drives the shake page. init asks the server for the step's models, and the reply is grouped into
 * triples and turned into shuffled ShakePageBean items. After that, isReady lets onShake reveal
 * them. Each bean takes two shakes: the first shows its left picture and the second shows its
 * right picture and enables the sound button. Once every bean has shown both sides, the list is
 * reshuffled and starts over. Loaded images appear through the Handler after a short delay, and
 * the sound button's frame animation is stepped through the shared animFrame counter.
 */
package com.tortetro.mmpublications.activity.courseactivity.shakepage;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.shakepage.ShakePageBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ToastUtil;
import control.AnimationCallback;
import anim.AnimUtil;
import util.Logger;

/**
 * Description：摇摇页操作者
 */
public class ShakePageDoer extends BaseDoer implements INetinfoListener {

    /**
     * Everything the doer needs from the screen; the activity implements it.
     */
    public interface ShakePageView extends IBaseListener {
        Stepinfo getStepInfo();
        AudioImageView getSoundImageView();
        ImageView getLeftImageView();
        ImageView getRightImageView();
        TextView getHintText();
        void showLoading();
        AudioBtnManager getAudioBtnManager();
        LinearLayout getInitLayout();
        void hideLoading();
        Vibrator getVibrator();
    }
    /**获取数据的模块间者**/
    public NetAskAnsDoer netDoer;
    /**
     * Only set through the constructor; every UI access in this class goes through it.
     */
    public ShakePageView pageView;
    public Ans4Stepmodel answer;
    /**
     * Stays null until a successful reply arrives, which is why onShake checks it.
     */
    public List<ShakePageBean> beans;
    public ShakePageBean currentBean;
    /**
     * A message with what == 1 carries an ImageView whose bitmap was just set; the view is made
     * visible and passed to AnimUtil.translate with its current left and top.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           if (msg.what == 1) {
               try {
                   ImageView sample = (ImageView) msg.obj;
                   sample.setVisibility(View.VISIBLE);
                   Logger.info("IMAGE left " + sample.getLeft() + " top " + sample.getTop());
                   AnimUtil.translate(sample, sample.getLeft(), 0, sample.getLeft(), sample.getTop());
               } catch (Exception e) {
                   Logger.logException(e);
               }
           }
        }
    };

    /**
     * Turns true only after a non-empty reply has been turned into beans; a failed request leaves
     * it false, so shakes are ignored.
     */
    public boolean isReady = false;

    /**
     * True while the current bean's right side is shown; it decides the sound button image and
     * whether a click plays audio.
     */
    public boolean isRightShown = false;

    public int animFrame = 1; // 动画帧计数器，动画运行期间有效，介于[1, 4]之间

    /**
     * netDoer reports back to this object through onSuccessAfterNet and onFailuerAfterNet.
     */
    public ShakePageDoer(ShakePageView pageView) {
        super(pageView);
        this.pageView = pageView;
        netDoer = new NetAskAnsDoer(this);
    }

    public void onShake() {
        // Before the reply is processed, or when no group had exactly three models, a shake does
        // nothing at all.
        if (!isReady || beans == null || beans.size() <= 0) {
            return;
        }

        pageView.getVibrator().vibrate(220);
        // The initial layout is hidden on the first shake that gets past the check above and stays
        // hidden afterwards.
        if (pageView.getInitLayout().getVisibility() != View.INVISIBLE) {
            pageView.getInitLayout().setVisibility(View.INVISIBLE);
        }

        currentBean = null;
        // Picks the first bean with a side still unshown. With beans A (both shown) and B (left
        // shown), B is chosen and its right side comes next.
        for (ShakePageBean bean : beans) {
            if (!bean.isleftshaked || !bean.isrightshaked) {
                currentBean = bean;
                break;
            }
        }

        // 全部展示完了，重新洗牌
        if (currentBean == null) {
            // Every bean has shown both sides, so the order is reshuffled and all flags are
            // cleared before starting again from the first bean.
            Collections.shuffle(beans);
            for (ShakePageBean bean : beans) {
                bean.isrightshaked = false;
                bean.isleftshaked = false;
            }
            currentBean = beans.get(0);
        }

        // The left side always comes first; the right side only after the left was shown on an
        // earlier shake.
        if (!currentBean.isleftshaked) {
            showLeft(currentBean);
        } else {
            showRight(currentBean);
        }
    }


    @Override
    public void init() {
        List<Object> ids = new ArrayList<>();
        ids.add(pageView.getStepInfo().getStep_id());
        pageView.showLoading();
        // The URL string doubles as the flag that onSuccessAfterNet switches on, so the two must
        // match.
        netDoer.netInfo(ids, "/course/stepmodel.json");

        pageView.getSoundImageView().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before any right side is revealed, or with no audio URL, are ignored.
                if (isRightShown && currentBean != null) {
                    if (StringUtils.isNotEmpty(currentBean.audio_url)) {
                        pageView.getSoundImageView().setProgramInfo(currentBean.audio_url, 6, false);
                        pageView.getSoundImageView().play();
                        // Restarts the frame cycle so the animation begins at the first frame on
                        // each play.
                        animFrame = 1;
                        showStart();
                    }
                }
            }
        });

        pageView.getSoundImageView().setOnShowListener(new AnimationCallback() {

            @Override
            public void onComplete() {
                // Finishing and stopping end the same way.
                onStop();
            }

            @Override
            public void onStop() { // 结束
                // Resets the button to the still image that matches whether the answer is shown.
                if (isRightShown) {
                    pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_ani_1);
                } else {
                    pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_hide);
                }
                animFrame = 1;
            }

            @Override
            public long getUpdateDelay() {
                // Called repeatedly during playback. Each call shows the frame for animFrame,
                // advances the counter 1 to 2 to 3 to 4 and back to 1, and asks for the next call
                // in 250 ms.
                try {
                    ImageView showView = pageView.getSoundImageView().imageView;
                    if (animFrame == 1) {
                        showView.setImageResource(R.drawable.shake_sound_ani_1);
                        animFrame = 2;
                        return 250;
                    } else if (animFrame == 2) {
                        showView.setImageResource(R.drawable.shake_sound_ani_2);
                        animFrame = 3;
                        return 250;
                    } else if (animFrame == 3) {
                        showView.setImageResource(R.drawable.shake_sound_ani_3);
                        animFrame = 4;
                        return 250;
                    } else if (animFrame == 4) {
                        showView.setImageResource(R.drawable.shake_sound_ani_4);
                        animFrame = 1;
                        return 250;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                // Reached if animFrame is outside 1 to 4 or setting the image fails; the timing
                // stays 250 ms either way.
                return 250;
            }
        });
    }

    /** 展示开始：播放键显示第一帧（答案未显示时为隐藏图） */
    public final void showStart() {
        if (isRightShown) {
            pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_ani_1);
        } else {
            pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_hide);
        }
    }

    /**
     * Groups keep the order in which their group id first appears, and items keep their list
     * order. Example: A1, B1, A2 gives [[A1, A2], [B1]]. A HashMap accepts a null key, so models
     * without a group id share one group.
     */
    public final List<List<Stepmodelinfo>> groupByModel(List<Stepmodelinfo> list) {
        List<List<Stepmodelinfo>> result = new ArrayList<>();
        Map<String, Integer> groupMap = new HashMap<>(); // key=groupid, value=列表所在的下标

        for (int i = 0; i < list.size(); i++) {
            Stepmodelinfo model = list.get(i);
            if (groupMap.containsKey(model.getModel_group())) { // 组存在了
                Integer idx = groupMap.get(model.getModel_group());
                result.get(idx).add(model);
            } else {
                // The new group's index is result.size() before the add, which is where the group
                // lands.
                groupMap.put(model.getModel_group(), result.size());
                List<Stepmodelinfo> group = new ArrayList<>();
                group.add(model);
                result.add(group);
            }
        }
        return result;
    }

    @Override
    public void onFailuerAfterNet(String netUrlFlag, String errCode, String errMsg, Object extra) {
        // The loading indicator is hidden and a toast is shown; beans and isReady stay untouched.
        pageView.hideLoading();
        ToastUtil.showToast(jjBaseContext, "\u7f51\u7edc\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public void onSuccessAfterNet(String netUrlFlag, Object rlt, Object extra) {
        switch (netUrlFlag) {
            case "/course/stepmodel.json":
                pageView.hideLoading();
                answer = (Ans4Stepmodel) rlt;
                // An empty or missing result list leaves isReady false, so the page never reacts
                // to shakes.
                if (answer != null && answer.getRlt_data() != null && answer.getRlt_data().size() > 0) {
                    List<List<Stepmodelinfo>> sets = groupByModel(answer.getRlt_data());
                    if (sets != null) {
                        beans = buildBeans(sets);
                        // Shuffling here makes the first round's order differ between visits;
                        // onShake reshuffles for later rounds.
                        Collections.shuffle(beans);
                        isReady = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    public final List<ShakePageBean> buildBeans(List<List<Stepmodelinfo>> sets) {
        List<ShakePageBean> result = new ArrayList<>();
        for (List<Stepmodelinfo> list : sets) {
            // Only groups of exactly three models become beans; other sizes are dropped. By
            // position, the first model gives the left picture and group id, the second the right
            // picture, and the third the audio.
            if (list.size() == 3) {
                ShakePageBean bean = new ShakePageBean();
                bean.audio_url = list.get(2).getModel_audio();
                bean.leftimg = list.get(0).getModel_pic();
                bean.rightimg = list.get(1).getModel_pic();
                bean.groupid = list.get(0).getModel_group();
                result.add(bean);
            }
        }
        return result;
    }

    public final void showLeft(ShakePageBean bean) {
        // Both pictures are hidden before the new left one loads, so the previous pair does not
        // stay visible.
        pageView.getRightImageView().setVisibility(View.INVISIBLE);
        pageView.getLeftImageView().setVisibility(View.INVISIBLE);

        ImageLoader.getInstance().loadImage(bean.leftimg, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                pageView.getLeftImageView().setImageBitmap(loadedImage);
                Message message = new Message();
                message.what = 1;
                message.obj = pageView.getLeftImageView();
                // The view only becomes visible when the handler processes this message, 100 ms
                // after the bitmap is set.
                handler.sendMessageDelayed(message, 100);
            }
        });
        // While only the left side is shown, the sound button shows the hidden image and clicks on
        // it are ignored.
        pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_hide);
        isRightShown = false;
        pageView.getHintText().setVisibility(View.INVISIBLE);

        // Marked as soon as the load is started, not when the image arrives, so the next shake
        // moves on to the right side.
        bean.isleftshaked = true;
    }

    public final void showRight(ShakePageBean bean) {
        if (pageView.getLeftImageView().getVisibility() == View.VISIBLE) {
            pageView.getLeftImageView().setVisibility(View.INVISIBLE);
            pageView.getLeftImageView().setVisibility(View.VISIBLE);
        }

        // The right picture is revealed the same way, while the left picture stays on screen.
        ImageLoader.getInstance().loadImage(bean.rightimg, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                pageView.getRightImageView().setImageBitmap(loadedImage);
                Message message = new Message();
                message.what = 1;
                message.obj = pageView.getRightImageView();
                handler.sendMessageDelayed(message, 100);
            }
        });
        // The answer is now shown, so the button switches to the first animation frame and clicks
        // start playback.
        pageView.getSoundImageView().imageView.setImageResource(R.drawable.shake_sound_ani_1);
        isRightShown = true;
        pageView.getHintText().setVisibility(View.VISIBLE);

        bean.isrightshaked = true;
    }

}
