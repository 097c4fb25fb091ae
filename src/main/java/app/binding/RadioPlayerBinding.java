/*
 * Binds radio_btn_v2, a RelativeLayout root with five TextViews, an ImageView, two nested
 * RelativeLayouts and a GifSeekBar. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves the nine children by ID in declaration order. It either returns a fully
 * populated instance or throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.GifSeekBar;

/**
 * ViewBinding 实现类
 */
public final class RadioPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView beginTime;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout seekLayout;

    @NonNull
    public final RelativeLayout seekTimeLayout;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final GifSeekBar timeline;

    /**
     * Takes ten references in field order without validation, so only bind guarantees they match
     * the layout.
     */
    public RadioPlayerBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView beginTime,
            @NonNull TextView endTime, @NonNull ImageView playButton, @NonNull TextView authorText,
            @NonNull TextView titleText, @NonNull RelativeLayout seekLayout,
            @NonNull RelativeLayout seekTimeLayout, @NonNull TextView speedText,
            @NonNull GifSeekBar timeline) {
        this.rootLayout = rootLayout;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.playButton = playButton;
        this.authorText = authorText;
        this.titleText = titleText;
        this.seekLayout = seekLayout;
        this.seekTimeLayout = seekTimeLayout;
        this.speedText = speedText;
        this.timeline = timeline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent-derived layout
     * parameters.
     */
    @NonNull
    public static RadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attachment to the addView call below; passing attachToParent true
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.radio_btn_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioPlayerBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in the order begin_time, end_time, img_btn_play, info_author,
        // info_title, lay_seek, seektimelay, speedtxt, timeline. id always holds the one being
        // looked up, so if seektimelay is missing, the first six succeed and the message names
        // seektimelay.
        missingId: {
            id = R.id.begin_time;
            TextView beginTime = ViewBindings.findChildViewById(rootView, id);
            if (beginTime == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.img_btn_play;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.info_author;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.lay_seek;
            RelativeLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekLayout == null) {
                break missingId;
            }

            id = R.id.seektimelay;
            RelativeLayout seekTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekTimeLayout == null) {
                break missingId;
            }

            id = R.id.speedtxt;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.timeline;
            // findChildViewById returns its generic type unchecked, so a view with ID timeline
            // that is not a GifSeekBar fails at this assignment with ClassCastException instead of
            // the missing-view error.
            GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast assumes the layout's top
            // element is a RelativeLayout.
            return new RadioPlayerBinding((RelativeLayout) rootView, beginTime, endTime, playButton,
                    authorText, titleText, seekLayout, seekTimeLayout, speedText, timeline);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
