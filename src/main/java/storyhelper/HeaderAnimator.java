package storyhelper;

import android.app.Activity;
import android.view.View;

/**
 * 绘本顶部栏的显示和隐藏。
 */
public class HeaderAnimator {
    public Activity activity;

    public HeaderAnimator(Activity activity) {
        this.activity = activity;
    }

    public void show(View header) {
        header.setVisibility(View.VISIBLE);
    }

    public void hide(View header) {
        header.setVisibility(View.GONE);
    }

    /** 开始阅读后自动收起顶部栏 */
    public void autoHide(View header) {
        if (header.getVisibility() == View.VISIBLE) {
            hide(header);
        }
    }
}
