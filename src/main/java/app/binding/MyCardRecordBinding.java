/*
 * Binds the screen inflated from R.layout.activity_mycardrecord_layout, with a LinearLayout root,
 * to thirteen required child views. inflate passes the new tree to bind. bind looks each id up in
 * alphabetical order and either constructs the binding from all the views it found or throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MyCardRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout desktopTaskbar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView firstImg;
    @NonNull
    public final ImageView secondImg;
    @NonNull
    public final LinearLayout firstLay;
    /**
     * secondLay is a RelativeLayout while firstLay is a LinearLayout, so the two cannot be swapped
     * or treated as one type.
     */
    @NonNull
    public final RelativeLayout secondLay;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView instructions;
    /**
     * Bound to R.id.srlay1 and held together with the RecyclerView from ryclist1; both must exist
     * or bind fails.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View divider;

    /**
     * The parameters follow the field declaration order, which the call in bind below matches one
     * for one.
     */
    public MyCardRecordBinding(@NonNull LinearLayout rootLayout,
                               @NonNull RelativeLayout desktopTaskbar,
                               @NonNull TextView headerText,
                               @NonNull ImageView firstImg,
                               @NonNull ImageView secondImg,
                               @NonNull LinearLayout firstLay,
                               @NonNull RelativeLayout secondLay,
                               @NonNull ImageView leftImg,
                               @NonNull RecyclerView recyclerView,
                               @NonNull TextView instructions,
                               @NonNull SwipeRefreshLayout refreshLayout,
                               @NonNull TextView firstText,
                               @NonNull TextView secondText,
                               @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.desktopTaskbar = desktopTaskbar;
        this.headerText = headerText;
        this.firstImg = firstImg;
        this.secondImg = secondImg;
        this.firstLay = firstLay;
        this.secondLay = secondLay;
        this.leftImg = leftImg;
        this.recyclerView = recyclerView;
        this.instructions = instructions;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; it is joined to parent only by the
        // addView call that follows.
        View root = inflater.inflate(R.layout.activity_mycardrecord_layout, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCardRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block leaves it naming the absent
        // view.
        missingId:
        {
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The ids img1 and txt1 are also used by SyllableBinding. Because each lookup is
            // confined to its own rootView, the screens do not interfere.
            id = R.id.img1;
            ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
            if (firstImg == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
            if (secondImg == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout firstLay = ViewBindings.findChildViewById(rootView, id);
            if (firstLay == null) {
                break missingId;
            }

            id = R.id.lay2;
            RelativeLayout secondLay = ViewBindings.findChildViewById(rootView, id);
            if (secondLay == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            // Stored as recyclerView even though the local and id are named ryclist1.
            id = R.id.ryclist1;
            RecyclerView ryclist1 = ViewBindings.findChildViewById(rootView, id);
            if (ryclist1 == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView shuoming = ViewBindings.findChildViewById(rootView, id);
            if (shuoming == null) {
                break missingId;
            }

            id = R.id.srlay1;
            // A view with this id that is not a SwipeRefreshLayout fails with ClassCastException
            // rather than taking the missing-id path.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // shuoming fills the instructions slot and view1 fills divider, in the same order as
            // the constructor's parameters.
            return new MyCardRecordBinding((LinearLayout) rootView, desktopTaskbar, headerText,
                    firstImg, secondImg, firstLay, secondLay, leftImg,
                    ryclist1, shuoming, swipeRefreshLayout, firstText, secondText, view1);
        }
        // Converts the failed id to a resource name for the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
