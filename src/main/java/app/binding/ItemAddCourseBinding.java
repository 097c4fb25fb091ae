/*
 * Holds typed references to the views of the item_add_course layout, whose root is a LinearLayout.
 * inflate creates the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * finds fourteen child views by ID and then casts the root. A missing child stops bind at the
 * first absent ID in lookup order and throws a NullPointerException naming it, so a built instance
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * View binding for the {@code item_add_course} layout.
 */
public final class ItemAddCourseBinding implements ViewBinding
{
    /**
     * The layout's top view as passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout bgLay;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout lay1;

    @NonNull
    public final RelativeLayout lay3;

    @NonNull
    public final RelativeLayout learnlay;

    @NonNull
    public final SeekBar seekProgroess;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txt4;

    @NonNull
    public final TextView txt5;

    @NonNull
    public final TextView txt6;

    @NonNull
    public final TextView txt7;

    @NonNull
    public final RelativeLayout unlearnlay;

    /**
     * Assigns each argument to its field without checks; a caller that bypasses bind must supply
     * non-null views itself.
     */
    public ItemAddCourseBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout bgLay,
            @NonNull ImageView img,
            @NonNull ImageView ivSelect,
            @NonNull RelativeLayout lay1,
            @NonNull RelativeLayout lay3,
            @NonNull RelativeLayout learnlay,
            @NonNull SeekBar seekProgroess,
            @NonNull TextView txt,
            @NonNull TextView txt3,
            @NonNull TextView txt4,
            @NonNull TextView txt5,
            @NonNull TextView txt6,
            @NonNull TextView txt7,
            @NonNull RelativeLayout unlearnlay
    )
    {
        this.root = root;
        this.bgLay = bgLay;
        this.img = img;
        this.ivSelect = ivSelect;
        this.lay1 = lay1;
        this.lay3 = lay3;
        this.learnlay = learnlay;
        this.seekProgroess = seekProgroess;
        this.txt = txt;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.unlearnlay = unlearnlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so the inflater returns the layout root rather than parent,
        // while parent still supplies layout parameters when it is given.
        View root = inflater.inflate(R.layout.item_add_course, parent, false);
        // If attachToParent is true and parent is null, the call fails at addView.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddCourseBinding bind(@NonNull View rootView)
    {
        // Remembers the ID being looked up so the exception after the block can name it.
        int id;
        // Lookups run in the listed order, and the first null breaks out of this block. For
        // example, if txt5 and unlearnlay are both absent, id still holds txt5 when the exception
        // is thrown.
        missingId:
        {
            id = R.id.bg_lay;
            RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
            if (bgLay == null)
            {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null)
            {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null)
            {
                break missingId;
            }

            id = R.id.lay1;
            RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null)
            {
                break missingId;
            }

            id = R.id.lay3;
            RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
            if (lay3 == null)
            {
                break missingId;
            }

            id = R.id.learnlay;
            RelativeLayout learnlay = ViewBindings.findChildViewById(rootView, id);
            if (learnlay == null)
            {
                break missingId;
            }

            id = R.id.seek_progroess;
            SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
            if (seekProgroess == null)
            {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null)
            {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null)
            {
                break missingId;
            }

            id = R.id.txt4;
            TextView txt4 = ViewBindings.findChildViewById(rootView, id);
            if (txt4 == null)
            {
                break missingId;
            }

            id = R.id.txt5;
            TextView txt5 = ViewBindings.findChildViewById(rootView, id);
            if (txt5 == null)
            {
                break missingId;
            }

            id = R.id.txt6;
            TextView txt6 = ViewBindings.findChildViewById(rootView, id);
            if (txt6 == null)
            {
                break missingId;
            }

            id = R.id.txt7;
            TextView txt7 = ViewBindings.findChildViewById(rootView, id);
            if (txt7 == null)
            {
                break missingId;
            }

            id = R.id.unlearnlay;
            RelativeLayout unlearnlay = ViewBindings.findChildViewById(rootView, id);
            if (unlearnlay == null)
            {
                break missingId;
            }

            // The root is cast only after every lookup passes. A root that is not a LinearLayout
            // therefore still reports a missing child first if one is absent, and otherwise throws
            // a ClassCastException here.
            return new ItemAddCourseBinding((LinearLayout) rootView, bgLay, img, ivSelect,
                    lay1, lay3, learnlay, seekProgroess, txt, txt3,
                    txt4, txt5, txt6, txt7, unlearnlay);
        }
        // Converts the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
