/*
 * Gives typed, final references to the views of the layout R.layout.activity_flashcard_v2 so
 * callers skip repeated id lookups. Both inflate methods end in bind, and bind can also be called
 * on a root inflated elsewhere. bind needs a LinearLayout root with six children found by id, and
 * it throws a NullPointerException naming the first id it cannot find. After construction nothing
 * changes, since each field is set once and never reassigned.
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

public final class ActivityFlashcardV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout allFlag;

    @NonNull
    public final ImageView centerSu;

    @NonNull
    public final ImageView closeSu;

    @NonNull
    public final ImageView leftSu;

    @NonNull
    public final NoScrollViewPager pager;

    @NonNull
    public final ImageView rightSu;

    /**
     * Takes the views as given, with no null or ownership checks; only bind guarantees that all of
     * them were found under the same root.
     */
    public ActivityFlashcardV2Binding(
            @NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout allFlag,
            @NonNull ImageView centerSu,
            @NonNull ImageView closeSu,
            @NonNull ImageView leftSu,
            @NonNull NoScrollViewPager pager,
            @NonNull ImageView rightSu
    ) {
        this.rootLayout = rootLayout;
        this.allFlag = allFlag;
        this.centerSu = centerSu;
        this.closeSu = closeSu;
        this.leftSu = leftSu;
        this.pager = pager;
        this.rightSu = rightSu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFlashcardV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's layout_ attributes into layout
        // params, so the container that later adds the root decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashcardV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is forced to false so the inflater returns the new root rather than the parent; a
        // non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_flashcard_v2, parent, false);
        if (attachToParent) {
            // This needs a non-null parent: attachToParent true with parent null throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashcardV2Binding bind(@NonNull View view) {
        // i tracks the id being looked up, so when a lookup returns null the nested ifs drop
        // through with i still on that id. For example, if allflag, centersu and closesu are found
        // but leftsu is missing, i is left at R.id.leftsu.
        int i = R.id.allflag;
        // findChildViewById searches only the root's descendants, so an id placed on the root
        // itself would not satisfy it.
        RelativeLayout allFlag = ViewBindings.findChildViewById(view, R.id.allflag);
        if (allFlag != null) {
            i = R.id.centersu;
            ImageView centerSu = ViewBindings.findChildViewById(view, R.id.centersu);
            if (centerSu != null) {
                i = R.id.closesu;
                ImageView closeSu = ViewBindings.findChildViewById(view, R.id.closesu);
                if (closeSu != null) {
                    i = R.id.leftsu;
                    ImageView leftSu = ViewBindings.findChildViewById(view, R.id.leftsu);
                    if (leftSu != null) {
                        i = R.id.pager;
                        NoScrollViewPager pager = ViewBindings.findChildViewById(view, R.id.pager);
                        if (pager != null) {
                            i = R.id.rightsu;
                            ImageView rightSu = ViewBindings.findChildViewById(view, R.id.rightsu);
                            if (rightSu != null) {
                                // The cast requires the inflated root to be a LinearLayout; any
                                // other root type throws ClassCastException instead of the
                                // missing-view error.
                                return new ActivityFlashcardV2Binding(
                                        ((LinearLayout) view),
                                        allFlag,
                                        centerSu,
                                        closeSu,
                                        leftSu,
                                        pager,
                                        rightSu
                                );
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
