/*
 * Shrinks and fades ViewPager pages as they move off centre, using one formula mirrored for the
 * pages on each side.
 */
package app.viewpager.transform;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class LoopPageTransformer implements ViewPager.PageTransformer {
    public float minScale = 0.9f;
    public float minAlpha = 0.65f;

    @Override
    public void transformPage(View page, float position) {
        transform(page, position);
    }

    public void transform(View page, float position) {
        // Position 0 is the centred page and goes through the left branch; negative positions are
        // pages to the left.
        if (position <= 0.f)
            transformLeft(page, position);
        else
            transformRight(page, position);
    }

    public final void transformLeft(View page, float position) {
        // Scale falls linearly from 1 and is held at minScale, e.g. position -0.05 gives 0.95, and
        // any position at or past -0.1 gives 0.9.
        float scale = Math.max(minScale, 1 + position);
        float vertMargin = page.getHeight() * (1 - scale) / 2;
        float horzMargin = page.getWidth() * (1 - scale) / 2;
        // Positive translation pulls a left page toward the centre to take up part of the gap its
        // shrinking leaves.
        float xTrans = horzMargin - vertMargin / 2;
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        ViewCompat.setTranslationX(page, xTrans);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha maps scale onto the range minAlpha..1, e.g. scale 0.95 gives 0.65 + 0.5 * 0.35 =
        // 0.825, scale 1 gives 1, scale 0.9 gives 0.65.
        ViewCompat.setAlpha(page, (minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha)));
    }

    public final void transformRight(View page, float position) {
        float scale = Math.max(minScale, 1 - position);
        float vertMargin = page.getHeight() * (1 - scale) / 2;
        float horzMargin = page.getWidth() * (1 - scale) / 2;
        // The sign is the reverse of transformLeft, so a right page shifts left toward the centre.
        float xTrans = (-horzMargin + vertMargin / 2);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        ViewCompat.setTranslationX(page, xTrans);
        page.setScaleX(scale);
        page.setScaleY(scale);
        ViewCompat.setAlpha(page, (minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha)));
    }
}
