/*
 * Shows and hides a loading overlay that plays a frame animation, looking views up through the
 * host on each call rather than in init. showLoading makes the overlay visible, sets the frame
 * drawable as the image background and starts it; hideLoading only hides the overlay and does not
 * stop the animation.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public class LoadingDoer extends BaseDoer {
    public ViewProvider host;
    public ImageView loadingImage;
    public LinearLayout defaultBg;
    public AnimationDrawable frameAnimation;
    public LinearLayout contentLayout;

    public LoadingDoer(ViewProvider host) {
        super(host);
        this.host = host;
    }

    @Override
    public void init() {

    }


    public void hideLoading() {
        defaultBg = (LinearLayout) host.findView(R.id.default_anim_bg);
        defaultBg.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingImage = (ImageView) host.findView(R.id.loadingIv);
        defaultBg = (LinearLayout) host.findView(R.id.default_anim_bg);
        defaultBg.setVisibility(View.VISIBLE);
        loadingImage.setBackgroundResource(R.drawable.frame2);
        // The background just set must be an animation-list drawable, or this cast throws
        // ClassCastException.
        frameAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Start once the view is attached so the frame animation actually runs
        loadingImage.post(new Runnable() {
            @Override
            public void run() {
                frameAnimation.start();
            }
        });
    }

    public interface ViewProvider extends IBaseListener {
        View findView(int resId);
    }
}
