/*
 * Turns the homev4_listitem_velrinex_layout tree into typed fields for one list row. inflate
 * creates it under a LinearLayout root, optionally adds it to a parent and passes it to bind. bind
 * resolves the children one by one in a fixed order and builds the binding only after the last
 * lookup succeeds, and otherwise throws with the name of the failing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Holds the views of the homev4_listitem_velrinex_layout list item. All eight children must be
 * present, or bind() throws.
 */
public final class HomeSpecialItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView buyNum;

    @NonNull
    public final TextView cmtNum;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View line;

    @NonNull
    public final TextView studyStatus;

    @NonNull
    public final TextView tagText;

    public HomeSpecialItemBinding(@NonNull LinearLayout root, @NonNull TextView age,
                                   @NonNull TextView buyNum, @NonNull TextView cmtNum,
                                   @NonNull TextView desc, @NonNull ImageView image, @NonNull View line,
                                   @NonNull TextView studyStatus, @NonNull TextView tagText) {
        this.root = root;
        this.age = age;
        this.buyNum = buyNum;
        this.cmtNum = cmtNum;
        this.desc = desc;
        this.image = image;
        this.line = line;
        this.studyStatus = studyStatus;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row layout parameters for that parent
        // without adding it, and adding only happens below, where parent must be non-null.
        View root = inflater.inflate(R.layout.homev4_listitem_velrinex_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSpecialItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, id always names the child being searched for, so the throw
        // below reports the right one.
        int id;
        missingId: {
            id = R.id.age;
            TextView age = ViewBindings.findChildViewById(rootView, R.id.age);
            if (age == null) {
                break missingId;
            }

            id = R.id.buynum;
            TextView buyNum = ViewBindings.findChildViewById(rootView, R.id.buynum);
            if (buyNum == null) {
                break missingId;
            }

            id = R.id.cmtnum;
            TextView cmtNum = ViewBindings.findChildViewById(rootView, R.id.cmtnum);
            if (cmtNum == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.img);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            // line is held as a plain View, so a view of any type with ID line satisfies this
            // lookup.
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.studystatus;
            TextView studyStatus = ViewBindings.findChildViewById(rootView, R.id.studystatus);
            if (studyStatus == null) {
                break missingId;
            }

            // The TextView with ID title is stored in the tagText field, so the field name and the
            // ID differ and the layout entry to look for is title.
            id = R.id.title;
            TextView tagText = ViewBindings.findChildViewById(rootView, R.id.title);
            if (tagText == null) {
                break missingId;
            }

            // Every lookup succeeded, and the root is cast to LinearLayout, which throws
            // ClassCastException if the layout's root is another type.
            return new HomeSpecialItemBinding((LinearLayout) rootView, age, buyNum, cmtNum, desc,
                    image, line, studyStatus, tagText);
        }
        // Example: if age, buynum and cmtnum are found but desc is not, id is R.id.desc here and
        // the message names desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
