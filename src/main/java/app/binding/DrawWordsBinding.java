/*
 * Binds the draw-words activity layout R.layout.activity_draw_words by collecting its
 * RelativeLayout root and ten children into final fields. Two of those fields are not platform
 * widgets: a GifImageView from the GIF library and the app's NoScrollViewPager. The layout must
 * therefore declare those classes, or subclasses, under img3 and vp. Any missing id is reported
 * from bind through one NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class DrawWordsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * R.id.img3 is also bound in RmdPosterBinding, there as a plain ImageView; resource ids are
     * shared across layouts, while the expected view class belongs to each layout.
     */
    @NonNull
    public final GifImageView img3;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llApple;

    @NonNull
    public final ImageView passGoodjob;

    @NonNull
    public final ImageView passOk;

    @NonNull
    public final ImageView passRestart;

    @NonNull
    public final RelativeLayout rlEnd;

    /**
     * Declared as NoScrollViewPager, so the lookup in bind casts to that type and a plain
     * ViewPager under R.id.vp would fail.
     */
    @NonNull
    public final NoScrollViewPager vp;

    /**
     * Arguments are positional and six of them share the ImageView type, so the compiler will not
     * catch two of them being swapped.
     */
    public DrawWordsBinding(@NonNull RelativeLayout root, @NonNull GifImageView img3,
            @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull LinearLayout llApple, @NonNull ImageView passGoodjob,
            @NonNull ImageView passOk, @NonNull ImageView passRestart,
            @NonNull RelativeLayout rlEnd, @NonNull NoScrollViewPager vp) {
        this.root = root;
        this.img3 = img3;
        this.ivClose = ivClose;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llApple = llApple;
        this.passGoodjob = passGoodjob;
        this.passOk = passOk;
        this.passRestart = passRestart;
        this.rlEnd = rlEnd;
        this.vp = vp;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers can use the
     * result without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the root comes back detached and without
     * parent LayoutParams.
     */
    @NonNull
    public static DrawWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attachToParent is true. Attaching through the inflater would
        // return the parent instead of the new root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_draw_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new binding on every call with no caching, so calling it twice on one root yields
     * two objects that point at the same views.
     */
    @NonNull
    public static DrawWordsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // A failed lookup breaks out of this block; the code after it runs only in that case,
        // because success returns from inside.
        missingId: {
            id = R.id.img3;
            GifImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_apple;
            LinearLayout llApple = ViewBindings.findChildViewById(rootView, id);
            if (llApple == null) {
                break missingId;
            }

            id = R.id.pass_goodjob;
            ImageView passGoodjob = ViewBindings.findChildViewById(rootView, id);
            if (passGoodjob == null) {
                break missingId;
            }

            id = R.id.pass_ok;
            ImageView passOk = ViewBindings.findChildViewById(rootView, id);
            if (passOk == null) {
                break missingId;
            }

            id = R.id.pass_restart;
            ImageView passRestart = ViewBindings.findChildViewById(rootView, id);
            if (passRestart == null) {
                break missingId;
            }

            id = R.id.rl_end;
            RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
            if (rlEnd == null) {
                break missingId;
            }

            // Checked last, so if vp and an earlier id are both absent, the earlier one is the id
            // reported.
            id = R.id.vp;
            NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new DrawWordsBinding((RelativeLayout) rootView, img3, ivClose, ivLeft, ivRight,
                    llApple, passGoodjob, passOk, passRestart, rlEnd, vp);
        }
        // Turns the int id back into its resource name so the message is readable, for example
        // "Missing required view with ID: " followed by the package and ":id/vp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
