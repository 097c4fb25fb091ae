/*
 * Displays a disc picture loaded from the bean's pic address and spins it without end, resuming
 * from the last recorded angle. newInstance packs the bean and the page number into arguments, and
 * onCreateView reads them back. onCreateView also builds the receiver that onResume registers and
 * onDestroy unregisters. Broadcasts drive startAnimation and pauseAnimation, which share the
 * rotateAnimator and rotation fields, and describeState supplies the text of their log lines.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.DiscAniBean;
import com.tortetro.mmpublications.bean.course.BralabexBean;

import app.checks.AppUtils;
import util.Logger;

/**
 * Shows one rotating disc image for a BralabexBean and starts or stops the spin in response to
 * ACTION_ANI_STOP and ACTION_ANI_END broadcasts.
 */
public class BralabexDiscFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the serialized BralabexBean, not the page
     * number, which goes under "FragmentNUM".
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";

    /**
     * ACTION_ANI_STOP pauses the spin in every registered disc fragment whatever its extras;
     * ACTION_ANI_END must carry a DiscAniBean under EXTRA_ANI_KEY, and only a fragment whose bean
     * url matches reacts to it.
     */
    public static final String ACTION_ANI_STOP = "BralabexDiscFragment.BROADCAST_ANI_STOP";
    public static final String ACTION_ANI_END = "BralabexDiscFragment.BROADCAST_ANI_END";
    public static final String EXTRA_ANI_KEY = "BralabexDiscFragment.BROADCAST_ANI_KEY";
    public static final String TAG = "BralabexDiscFragment";
    public BralabexBean bean;
    public ImageView discImage;
    public AniReceiver receiver;
    public String fragmentNum;
    public Bitmap bitmap; // 图片
    public ObjectAnimator rotateAnimator;
    /**
     * Last angle reported by the animator's update listener; startAnimation makes its next range
     * end at this value so the spin continues from where it stopped.
     */
    public float rotation = 0;

    /**
     * pageNum is stored as a string and read into fragmentNum, which only appears in log lines.
     */
    public static BralabexDiscFragment newInstance(int pageNum, BralabexBean bean) {

        BralabexDiscFragment fragment = new BralabexDiscFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, bean);
        args.putString("FragmentNUM", String.valueOf(pageNum));
        fragment.setArguments(args);

        return fragment;

    }

    /**
     * 获取当前状态
     */
    public final String describeState() {
        // Builds a one-line status for the logs: whether the image view exists, whether it has a
        // view animation, whether the object animator exists and, if it does, whether it is
        // running.
        StringBuffer sb = new StringBuffer(128);
        sb.append("图片 [").append((null == discImage) ? "空]" : "不空]").append("    ");
        if (null != discImage) {
            sb.append("图片动画 [");
            sb.append((null == discImage.getAnimation()) ? "空]" : "不空]");
            sb.append("    ");
        }
        sb.append("objAnim [");
        sb.append((null == rotateAnimator) ? "空]" : "不空]").append("    ");
        if (null != rotateAnimator) {
            if (rotateAnimator.isRunning()) {
                sb.append("objAnim动画 [").append("运行]").append("    ");
            } else {
                sb.append("objAnim动画 [").append("不运行]").append("    ");
            }
        }
        return sb.toString();
    }

    /**
     * cancel leaves the view at its current angle, and the update listener has already saved that
     * angle in rotation for the next start; when no animator exists yet, only a log line is
     * written.
     */
    public final void pauseAnimation() {
        try {
            AppUtils.logInfoTag(TAG, "动画暂停前  次序 [" + fragmentNum + "].  " + describeState());
            if (null != rotateAnimator) {
                rotateAnimator.cancel();
            } else {
                AppUtils.logInfoTag(TAG, "动画暂停异常 [" + rotateAnimator + "], [" + discImage + "].");
            }
            AppUtils.logInfoTag(TAG, "动画暂停后  次序 [" + fragmentNum + "].  " + describeState());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void startAnimation() {
        try {
            AppUtils.logInfoTag(TAG, "动画开启前  次序 [" + fragmentNum + "].  " + describeState());
            // Nothing can start before onCreateView has found the image view.
            if (null != discImage) {
                // A new animator is built only when none exists or the current one has stopped, so
                // a repeated start message during a spin does not reset the angle.
                if (null == rotateAnimator || (null != rotateAnimator && rotateAnimator.isRunning() == false)) {
                    // Worked example: with rotation 0 the view turns from -360 to 0; if it is
                    // cancelled halfway, rotation is -180, so the next start runs from -540 to
                    // -180, and its first frame looks the same as -180.
                    rotateAnimator = ObjectAnimator.ofFloat(discImage, "Rotation", rotation - 360.0F, rotation);
                    // 动画周期为15s
                    rotateAnimator.setDuration(15 * 1000);
                    // RESTART together with the linear interpolator gives a steady 24 degrees per
                    // second (360 over 15 s), and the jump from the end value back to the start
                    // value lands on the same visible angle.
                    rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                    rotateAnimator.setInterpolator(new LinearInterpolator());
                    // 无限旋转，这里要注意一下，-1代表着无限旋转
                    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // 记录当前角度，下次从此处继续旋转
                            rotation = (float) animation.getAnimatedValue();
                        }
                    });
                    rotateAnimator.start();
                } else {
                    AppUtils.logInfoTag(TAG, "动画开启 不需要开启]");
                }
            } else {
                AppUtils.logInfoTag(TAG, "动画开启 不需要开启]");
            }
            AppUtils.logInfoTag(TAG, "动画开启后  次序 [" + fragmentNum + "].  " + describeState());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bralabex_disc_fragment_layout, container, false);
        try {
            // The receiver is created here so that it exists before onResume registers it, because
            // the fragment lifecycle runs onCreateView before onResume.
            receiver = new AniReceiver();
            // 获取数据
            Bundle bundle = getArguments();
            // Reads back what newInstance stored; without those arguments this throws, the catch
            // logs it, and discImage stays unset.
            bean = (BralabexBean) bundle.getSerializable(PAGE_NUMBER_KEY);
            fragmentNum = bundle.getString("FragmentNUM");
            // 获取图片
            discImage = (ImageView) view.findViewById(R.id.circlediscimg);

            AppUtils.logDebugTag("GXR", "开始加载图片 [" + fragmentNum + "]");
            // 加载图片
            ImageLoader.getInstance().loadImage(bean.pic, new SimpleImageLoadingListener() {
                // Loading is asynchronous, so a spin may already be running on the empty view
                // before this callback stores the bitmap and shows it.
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        AppUtils.logDebugTag("GXR", "加载图片完毕 [" + fragmentNum + "]");
                        bitmap = loadedImage;
                        discImage.setImageBitmap(loadedImage);
                    } catch (Exception e) {
                        AppUtils.logErrorTag("GXR", e.toString());
                    }
                }
            });

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Logger.debug("关闭播放页面");
            // Pairs with the registration in onResume; an error from unregistering is logged, not
            // thrown.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.logDebugTag(TAG, "onpause " + describeState());
        if (null != rotateAnimator && rotateAnimator.isRunning() == false) rotateAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册动画广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ANI_STOP);
        filter.addAction(ACTION_ANI_END);
        // Registers with the host activity for both actions, using the receiver built in
        // onCreateView.
        getActivity().registerReceiver(receiver, filter);
    }

    public class AniReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logInfoTag(TAG, "listendiscfragment接受的消息信息: %s" + intent.getAction() + "  次序 [" + fragmentNum + "].");
            // 停止动画
            try {
                // Any action other than ACTION_ANI_STOP is handled as an animation-info message.
                if (intent.getAction().equals(ACTION_ANI_STOP)) {
                    BralabexDiscFragment.this.pauseAnimation();
                } else {  // 按动画信息开启或暂停动画
                    DiscAniBean discAni = (DiscAniBean) intent.getSerializableExtra(EXTRA_ANI_KEY);
                    // Both starting and pausing require the broadcast url to equal this fragment's
                    // bean url, so other discs ignore the message; a missing extra throws and is
                    // logged.
                    if (discAni.isAni && discAni.url.equals(bean.url)) {
                        startAnimation();
                    }
                    if (discAni.isAni == false && discAni.url.equals(bean.url)) {
                        pauseAnimation();
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

        }

    }


}
