/*
 * Gives typed access to seven child views of the item_scholarshiplist_layout layout under a
 * LinearLayout root: a study layout, withdraw and progress texts, and four text views. inflate
 * expands the layout and passes its root to bind. bind checks each id in order, then either
 * returns the filled object or throws naming the first id absent. Fields are final and set once by
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding bound to item_scholarshiplist_layout.xml.
 */
public final class ScholarshipListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout studyLayout;

    @NonNull
    public final TextView withdrawText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * Trusts its arguments; bind calls it only after all seven lookups succeed.
     */
    public ScholarshipListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout studyLayout,
            @NonNull TextView withdrawText,
            @NonNull TextView progressText,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4) {
        this.rootView = rootView;
        this.studyLayout = studyLayout;
        this.withdrawText = withdrawText;
        this.progressText = progressText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScholarshipListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScholarshipListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the return value is the inflated root, not the parent, so bind
        // searches the right tree; attachment happens in addView below when requested.
        View root = inflater.inflate(R.layout.item_scholarshiplist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScholarshipListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // ll_study is checked first, so it is the id reported even when later ids are missing too.
        id = R.id.ll_study;
        LinearLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
        if (studyLayout == null) {
            break missingId;
        }

        id = R.id.tv_can_withdraw;
        TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
        if (withdrawText == null) {
            break missingId;
        }

        id = R.id.tv_study_progress;
        TextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText == null) {
            break missingId;
        }

        // R.id.txt1 to txt4 are ids other layouts also use; searching below rootView keeps these
        // results to this item.
        id = R.id.txt1;
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            break missingId;
        }

        id = R.id.txt2;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
            break missingId;
        }

        id = R.id.txt3;
        TextView text3 = ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
            break missingId;
        }

        id = R.id.txt4;
        TextView text4 = ViewBindings.findChildViewById(rootView, id);
        if (text4 == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new ScholarshipListItemBinding((LinearLayout) rootView, studyLayout, withdrawText,
                progressText, text1, text2, text3, text4);
        }
        // For example, if all ids through tv_study_progress exist but txt3 is missing, txt1 and
        // txt2 are found, id equals R.id.txt3, and the message ends in id/txt3.
        String msgResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
