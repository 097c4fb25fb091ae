/*
 * Binds R.layout.training_comment_banner to typed final fields under a RelativeLayout root. The
 * children are four ImageViews, an EditText, two LinearLayouts, five RelativeLayouts, an
 * AudioRecordButton and a TextView. Either inflate method ends in bind, which makes fourteen
 * lookups in a fixed order, nests one level per lookup, and builds the object only when every one
 * succeeds. The first lookup that returns null ends the chain, and the NullPointerException names
 * that view's id. Later ids are not checked, so each call reports only one missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

public final class TrainingCommentBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backCmt;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgCmt;

    @NonNull
    public final ImageView imgRecord;

    /**
     * Typed as EditText, so callers can read and change its text; bound from R.id.info_cmt_show.
     */
    @NonNull
    public final EditText infoCmtShow;

    @NonNull
    public final LinearLayout lay1;

    /**
     * Five RelativeLayout fields follow, each bound from its own id (lay_cmt, lay_cmt_show,
     * lay_record, lay_record_show, lay_trainingcard), and all are descendants of the root, not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout layCmt;

    @NonNull
    public final RelativeLayout layCmtShow;

    @NonNull
    public final RelativeLayout layRecord;

    @NonNull
    public final RelativeLayout layRecordShow;

    @NonNull
    public final RelativeLayout layTrainingCard;

    /**
     * Bound from R.id.record as a LinearLayout. It is separate from recordButton, which comes from
     * R.id.recordButton, so both ids must exist in the layout.
     */
    @NonNull
    public final LinearLayout record;

    /**
     * The lookup in bind is cast to AudioRecordButton at assignment, so another view class under
     * R.id.recordButton throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AudioRecordButton recordButton;

    @NonNull
    public final TextView txt1;

    /**
     * Assigns fifteen references with no checks, so views passed from different inflated layouts
     * would go unnoticed; bind is the path that keeps them consistent.
     */
    public TrainingCommentBannerBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView backCmt,
            @NonNull ImageView img2,
            @NonNull ImageView imgCmt,
            @NonNull ImageView imgRecord,
            @NonNull EditText infoCmtShow,
            @NonNull LinearLayout lay1,
            @NonNull RelativeLayout layCmt,
            @NonNull RelativeLayout layCmtShow,
            @NonNull RelativeLayout layRecord,
            @NonNull RelativeLayout layRecordShow,
            @NonNull RelativeLayout layTrainingCard,
            @NonNull LinearLayout record,
            @NonNull AudioRecordButton recordButton,
            @NonNull TextView txt1
    ) {
        this.rootLayout = rootLayout;
        this.backCmt = backCmt;
        this.img2 = img2;
        this.imgCmt = imgCmt;
        this.imgRecord = imgRecord;
        this.infoCmtShow = infoCmtShow;
        this.lay1 = lay1;
        this.layCmt = layCmt;
        this.layCmtShow = layCmtShow;
        this.layRecord = layRecord;
        this.layRecordShow = layRecordShow;
        this.layTrainingCard = layTrainingCard;
        this.record = record;
        this.recordButton = recordButton;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast from the inflated view, and every other field
        // is one of its descendants.
        return rootLayout;
    }

    @NonNull
    public static TrainingCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attach false, so the returned root stands alone until a caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainingCommentBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets attach false so it returns the new root for bind; when a parent is
        // given, it still supplies layout params for that root.
        View root = inflater.inflate(R.layout.training_comment_banner, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingCommentBannerBinding bind(@NonNull View view) {
        // i is advanced to each id before its lookup, so after any null result it names the failed
        // view. For example, if the first six lookups succeed and lay_cmt is absent, i equals
        // R.id.lay_cmt when the message is built.
        int i = R.id.backcmt;
        // findChildViewById searches only the root's descendants, and a view with this id that is
        // not an ImageView fails the implicit cast on this assignment.
        ImageView backCmt = ViewBindings.findChildViewById(view, R.id.backcmt);
        if (backCmt != null) {
            i = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(view, R.id.img2);
            if (img2 != null) {
                i = R.id.img_cmt;
                ImageView imgCmt = ViewBindings.findChildViewById(view, R.id.img_cmt);
                if (imgCmt != null) {
                    i = R.id.img_record;
                    ImageView imgRecord = ViewBindings.findChildViewById(view, R.id.img_record);
                    if (imgRecord != null) {
                        i = R.id.info_cmt_show;
                        EditText infoCmtShow = ViewBindings.findChildViewById(view, R.id.info_cmt_show);
                        if (infoCmtShow != null) {
                            i = R.id.lay1;
                            LinearLayout lay1 = ViewBindings.findChildViewById(view, R.id.lay1);
                            if (lay1 != null) {
                                i = R.id.lay_cmt;
                                RelativeLayout layCmt = ViewBindings.findChildViewById(view, R.id.lay_cmt);
                                if (layCmt != null) {
                                    i = R.id.lay_cmt_show;
                                    RelativeLayout layCmtShow = ViewBindings.findChildViewById(view, R.id.lay_cmt_show);
                                    if (layCmtShow != null) {
                                        i = R.id.lay_record;
                                        RelativeLayout layRecord = ViewBindings.findChildViewById(view, R.id.lay_record);
                                        if (layRecord != null) {
                                            i = R.id.lay_record_show;
                                            RelativeLayout layRecordShow = ViewBindings.findChildViewById(view, R.id.lay_record_show);
                                            if (layRecordShow != null) {
                                                i = R.id.lay_trainingcard;
                                                RelativeLayout layTrainingCard = ViewBindings.findChildViewById(view, R.id.lay_trainingcard);
                                                if (layTrainingCard != null) {
                                                    i = R.id.record;
                                                    LinearLayout record = ViewBindings.findChildViewById(view, R.id.record);
                                                    if (record != null) {
                                                        i = R.id.recordButton;
                                                        // This is the thirteenth of fourteen lookups, and
                                                        // reaching it means every earlier child was found.
                                                        AudioRecordButton recordButton = ViewBindings.findChildViewById(view, R.id.recordButton);
                                                        if (recordButton != null) {
                                                            i = R.id.txt1;
                                                            TextView txt1 = ViewBindings.findChildViewById(view, R.id.txt1);
                                                            if (txt1 != null) {
                                                                // Only reached when all fourteen lookups succeed;
                                                                // the cast requires the layout's root to be a
                                                                // RelativeLayout and otherwise throws
                                                                // ClassCastException.
                                                                return new TrainingCommentBannerBinding(
                                                                        ((RelativeLayout) view),
                                                                        backCmt,
                                                                        img2,
                                                                        imgCmt,
                                                                        imgRecord,
                                                                        infoCmtShow,
                                                                        lay1,
                                                                        layCmt,
                                                                        layCmtShow,
                                                                        layRecord,
                                                                        layRecordShow,
                                                                        layTrainingCard,
                                                                        record,
                                                                        recordButton,
                                                                        txt1
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns i into the package-qualified
        // name shown in the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
