/*
 * Gives typed access to the root and eighteen child views of the item_cardcmtlist layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads expand the layout
 * and pass its root to bind. bind looks up each required child id in a fixed order, then either
 * builds the object or throws naming the first id it could not find. Every field is final and set
 * once by the constructor, so an instance always describes the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding bound to item_cardcmtlist.xml.
 */
public final class CardCommentListItemBinding implements ViewBinding {
    /**
     * Top view of the layout, cast from the View given to bind; getRoot returns it, and it is the
     * view a caller attaches to a parent.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView talkIcon;

    @NonNull
    public final ImageView thumbsIcon;

    @NonNull
    public final TextView talkInfo;

    @NonNull
    public final TextView thumbsInfo;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout talkLayout;

    @NonNull
    public final LinearLayout thumbsLayout;

    @NonNull
    public final RelativeLayout thumbsUpLayout;

    @NonNull
    public final RelativeLayout voiceLayout;

    /**
     * A RecyclerView nested inside this item; this class only locates it, so any adapter and
     * layout manager must be supplied by the caller.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    /**
     * Stores the arguments as given without checking them; the non-null promise on each field
     * rests on bind, which calls this only after every lookup succeeded.
     */
    public CardCommentListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image1,
            @NonNull ImageView image2,
            @NonNull ImageView talkIcon,
            @NonNull ImageView thumbsIcon,
            @NonNull TextView talkInfo,
            @NonNull TextView thumbsInfo,
            @NonNull RelativeLayout firstLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout talkLayout,
            @NonNull LinearLayout thumbsLayout,
            @NonNull RelativeLayout thumbsUpLayout,
            @NonNull RelativeLayout voiceLayout,
            @NonNull RecyclerView commentList,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView text5) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.talkIcon = talkIcon;
        this.thumbsIcon = thumbsIcon;
        this.talkInfo = talkInfo;
        this.thumbsInfo = thumbsInfo;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.talkLayout = talkLayout;
        this.thumbsLayout = thumbsLayout;
        this.thumbsUpLayout = thumbsUpLayout;
        this.voiceLayout = voiceLayout;
        this.commentList = commentList;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater drops the layout parameters of the layout's root, and the
     * view comes back unattached.
     */
    @NonNull
    public static CardCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCommentListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent still supplies layout
        // parameters of the right type, and inflate returns the inflated view itself, whereas true
        // would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_cardcmtlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCommentListItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed; each step assigns it before searching.
        int id;
        // Labelled block used as an early exit: any null result breaks to the code after the
        // block, so the return inside it is reached only when all eighteen lookups found a view.
        missingId: {
        id = R.id.img1;
        // findChildViewById searches below rootView only, so ids that other layouts also use, such
        // as txt1 and lay1, resolve within this item. A view found under the id but of another
        // class fails the implicit cast to ImageView with ClassCastException.
        ImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
            break missingId;
        }

        id = R.id.img2;
        ImageView image2 = ViewBindings.findChildViewById(rootView, id);
        if (image2 == null) {
            break missingId;
        }

        // Order decides the error: if img_talk and txt5 were both absent, image1 and image2 are
        // found, the break happens at this step with id equal to R.id.img_talk, and txt5 is never
        // looked up.
        id = R.id.img_talk;
        ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
        if (talkIcon == null) {
            break missingId;
        }

        id = R.id.img_thumbs;
        ImageView thumbsIcon = ViewBindings.findChildViewById(rootView, id);
        if (thumbsIcon == null) {
            break missingId;
        }

        id = R.id.info_talk;
        TextView talkInfo = ViewBindings.findChildViewById(rootView, id);
        if (talkInfo == null) {
            break missingId;
        }

        id = R.id.info_thumbs;
        TextView thumbsInfo = ViewBindings.findChildViewById(rootView, id);
        if (thumbsInfo == null) {
            break missingId;
        }

        id = R.id.lay1;
        RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
        if (firstLayout == null) {
            break missingId;
        }

        id = R.id.lay2;
        LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondLayout == null) {
            break missingId;
        }

        id = R.id.lay_talk;
        LinearLayout talkLayout = ViewBindings.findChildViewById(rootView, id);
        if (talkLayout == null) {
            break missingId;
        }

        id = R.id.lay_thumbs;
        LinearLayout thumbsLayout = ViewBindings.findChildViewById(rootView, id);
        if (thumbsLayout == null) {
            break missingId;
        }

        id = R.id.lay_thumbsup;
        RelativeLayout thumbsUpLayout = ViewBindings.findChildViewById(rootView, id);
        if (thumbsUpLayout == null) {
            break missingId;
        }

        id = R.id.lay_voice;
        RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
        if (voiceLayout == null) {
            break missingId;
        }

        id = R.id.ryclist1;
        RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
        if (commentList == null) {
            break missingId;
        }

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

        id = R.id.txt5;
        TextView text5 = ViewBindings.findChildViewById(rootView, id);
        if (text5 == null) {
            break missingId;
        }

        // The cast assumes the layout's top element is a LinearLayout; another root type throws
        // ClassCastException here even though every child was found.
        return new CardCommentListItemBinding((LinearLayout) rootView, image1, image2, talkIcon,
                thumbsIcon, talkInfo, thumbsInfo, firstLayout, secondLayout, talkLayout,
                thumbsLayout, thumbsUpLayout, voiceLayout, commentList, text1, text2, text3,
                text4, text5);
        }
        // Reached only through a break; getResourceName turns the numeric id into a
        // package:type/entry string, one ending in id/img_talk for the example above, so the
        // message names the layout element.
        String msgResourceName = rootView.getResources().getResourceName(id);
        // No partly filled binding is returned: a missing child always ends in this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
