/*
 * Forwards postOnAnimation to JellyBeanViewCompat, which calls the View method directly.
 */
package app.compat;

import android.view.View;

public class ViewCompat {

    /**
     * The value is Jelly Bean's API level, where View.postOnAnimation first exists.
     */
    public static final int POST_ON_ANIMATION_API = 16;

    public static void postOnAnimation(View view, Runnable action) {
        JellyBeanViewCompat.postOnAnimation(view, action);
    }

}
