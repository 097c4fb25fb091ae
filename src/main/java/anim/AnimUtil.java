/*
 * Animates a view between two points over DURATION milliseconds using a view animation.
 */
package anim;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Moves a view from one absolute position to another (both in the parent's coordinates, like
 * getLeft/getTop); the view's layout position stays where it is.
 */
public class AnimUtil {

    public static final long DURATION = 500;

    public static void translate(View view, int fromX, int fromY, int toX, int toY) {
        int left = view.getLeft();
        int top = view.getTop();
        // TranslateAnimation takes offsets from the view's own layout position, so the absolute
        // points are made relative: with getLeft 100, fromX 100 and toX 300, the view slides from
        // offset 0 to 200.
        TranslateAnimation animation = new TranslateAnimation(fromX - left, toX - left, fromY - top, toY - top);
        animation.setDuration(DURATION);
        // This keeps the view drawn at the end point after the animation; without it the view
        // would jump back.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
