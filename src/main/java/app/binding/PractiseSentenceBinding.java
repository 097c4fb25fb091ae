/*
 * Binds the activity_practise_sentence layout. Its LinearLayout root holds a RoundImageView, an
 * inner LinearLayout, two RelativeLayout panels, two ImageViews and seven TextViews. Both inflate
 * methods end in bind, which resolves the thirteen children one by one in declared order and stops
 * at the first absent view with a NullPointerException naming its resource. The constructor stores
 * whatever it is given, so the non-null fields depend on bind having found every child first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class PractiseSentenceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView dorecodingLeftTime;

    @NonNull
    public final TextView dorecodingLeftTimeSec;

    @NonNull
    public final ImageView imgDorecord;

    @NonNull
    public final ImageView imgMyrecord;

    @NonNull
    public final RoundImageView ivPractiseSentence;

    @NonNull
    public final RelativeLayout layDorecording;

    @NonNull
    public final RelativeLayout layPlaying;

    /**
     * llSentence is a LinearLayout found by ID below the root. It is not the root itself, which is
     * also a LinearLayout but is never looked up.
     */
    @NonNull
    public final LinearLayout llSentence;

    @NonNull
    public final TextView playingLeftTime;

    @NonNull
    public final TextView playingLeftTimeSec;

    @NonNull
    public final TextView tvSentence;

    @NonNull
    public final TextView txtDomyrecord;

    @NonNull
    public final TextView txtMyrecord;

    /**
     * Arguments arrive in the same order bind resolves them, and the constructor checks none of
     * them for null.
     */
    public PractiseSentenceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dorecodingLeftTime, @NonNull TextView dorecodingLeftTimeSec,
            @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
            @NonNull RoundImageView ivPractiseSentence, @NonNull RelativeLayout layDorecording,
            @NonNull RelativeLayout layPlaying, @NonNull LinearLayout llSentence,
            @NonNull TextView playingLeftTime, @NonNull TextView playingLeftTimeSec,
            @NonNull TextView tvSentence, @NonNull TextView txtDomyrecord,
            @NonNull TextView txtMyrecord) {
        this.root = rootView;
        this.dorecodingLeftTime = dorecodingLeftTime;
        this.dorecodingLeftTimeSec = dorecodingLeftTimeSec;
        this.imgDorecord = imgDorecord;
        this.imgMyrecord = imgMyrecord;
        this.ivPractiseSentence = ivPractiseSentence;
        this.layDorecording = layDorecording;
        this.layPlaying = layPlaying;
        this.llSentence = llSentence;
        this.playingLeftTime = playingLeftTime;
        this.playingLeftTimeSec = playingLeftTimeSec;
        this.tvSentence = tvSentence;
        this.txtDomyrecord = txtDomyrecord;
        this.txtMyrecord = txtMyrecord;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PractiseSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PractiseSentenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for the root
        // from it. The attach step is done by hand below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_practise_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PractiseSentenceBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips straight to the throw after it, so no binding is
        // built from a partly found layout.
        missingId: {
            // Resource ID names such as dorecoding_leftime differ from the field names. Renaming
            // an ID in the layout changes the R.id constant this code reads.
            id = R.id.dorecoding_leftime;
            TextView dorecodingLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (dorecodingLeftTime == null) {
                break missingId;
            }

            id = R.id.dorecoding_leftime_sec;
            TextView dorecodingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
            if (dorecodingLeftTimeSec == null) {
                break missingId;
            }

            id = R.id.img_dorecord;
            ImageView imgDorecord = ViewBindings.findChildViewById(rootView, id);
            if (imgDorecord == null) {
                break missingId;
            }

            id = R.id.img_myrecord;
            ImageView imgMyrecord = ViewBindings.findChildViewById(rootView, id);
            if (imgMyrecord == null) {
                break missingId;
            }

            // The generic lookup is typed by this local, so a view with this ID that is not a
            // RoundImageView throws ClassCastException here instead of returning null.
            id = R.id.iv_practise_sentence;
            RoundImageView ivPractiseSentence = ViewBindings.findChildViewById(rootView, id);
            if (ivPractiseSentence == null) {
                break missingId;
            }

            // The two RelativeLayout panels, lay_dorecording and lay_playing, are resolved next.
            // Either one absent ends the search before llSentence or any later view is tried.
            id = R.id.lay_dorecording;
            RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
            if (layDorecording == null) {
                break missingId;
            }

            id = R.id.lay_playing;
            RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
            if (layPlaying == null) {
                break missingId;
            }

            id = R.id.ll_sentence;
            LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
            if (llSentence == null) {
                break missingId;
            }

            id = R.id.playing_leftime;
            TextView playingLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (playingLeftTime == null) {
                break missingId;
            }

            // Example: if only playing_leftime_sec is absent, the nine earlier lookups succeed, id
            // becomes R.id.playing_leftime_sec, and the break below reports that name. tv_sentence
            // and the later IDs are never searched.
            id = R.id.playing_leftime_sec;
            TextView playingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
            if (playingLeftTimeSec == null) {
                break missingId;
            }

            id = R.id.tv_sentence;
            TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
            if (tvSentence == null) {
                break missingId;
            }

            id = R.id.txt_domyrecord;
            TextView txtDomyrecord = ViewBindings.findChildViewById(rootView, id);
            if (txtDomyrecord == null) {
                break missingId;
            }

            id = R.id.txt_myrecord;
            TextView txtMyrecord = ViewBindings.findChildViewById(rootView, id);
            if (txtMyrecord == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here with ClassCastException after all thirteen lookups have passed.
            return new PractiseSentenceBinding((LinearLayout) rootView, dorecodingLeftTime,
                    dorecodingLeftTimeSec, imgDorecord, imgMyrecord, ivPractiseSentence,
                    layDorecording, layPlaying, llSentence, playingLeftTime, playingLeftTimeSec,
                    tvSentence, txtDomyrecord, txtMyrecord);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
