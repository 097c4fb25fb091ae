/*
 * Binds one item_repeat_homework_flower view: a LinearLayout root whose descendants include two
 * images, two relative layouts, three line views and a text view. bind resolves these eight
 * children in declaration order and throws a NullPointerException naming the first id it cannot
 * find. It casts the root only afterwards. Both inflate variants reach bind through
 * inflateWithParent, so every construction path runs the same checks.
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

/**
 * Simple ViewBinding wrapper for item_repeat_homework_flower.xml.
 */
public final class HomeworkFlowerItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView flowerImg1;

    @NonNull
    public final ImageView flowerImg2;

    @NonNull
    public final RelativeLayout flowerLayout;

    @NonNull
    public final RelativeLayout flowerLayoutIt;

    @NonNull
    public final View flowerLine1;

    @NonNull
    public final View flowerLine2;

    @NonNull
    public final View flowerLine3;

    @NonNull
    public final TextView flowerText;

    /**
     * Assigns the given views without validation; a caller that constructs this directly rather
     * than through bind must supply the non-null views itself.
     */
    public HomeworkFlowerItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView flowerImg1,
            @NonNull ImageView flowerImg2,
            @NonNull RelativeLayout flowerLayout,
            @NonNull RelativeLayout flowerLayoutIt,
            @NonNull View flowerLine1,
            @NonNull View flowerLine2,
            @NonNull View flowerLine3,
            @NonNull TextView flowerText) {
        this.root = root;
        this.flowerImg1 = flowerImg1;
        this.flowerImg2 = flowerImg2;
        this.flowerLayout = flowerLayout;
        this.flowerLayoutIt = flowerLayoutIt;
        this.flowerLine1 = flowerLine1;
        this.flowerLine2 = flowerLine2;
        this.flowerLine3 = flowerLine3;
        this.flowerText = flowerText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeworkFlowerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HomeworkFlowerItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // The third argument is false so that attachment, when requested, happens through the
        // explicit addView below. A true attachToParent therefore requires a non-null container.
        View root = inflater.inflate(R.layout.item_repeat_homework_flower, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkFlowerItemBinding bind(@NonNull View root) {
        // Each lookup reuses viewId so one getMissingId call names whichever id fails. Because the
        // checks run in order, if both flowerimg2 and flowertxt are absent the message names
        // flowerimg2.
        int viewId = R.id.flowerimg1;
        // findChildViewById walks only the descendants of root and returns null when none has the
        // id, so each id must belong to a child, not to root.
        ImageView flowerImg1 = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (flowerImg1 == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowerimg2;
        ImageView flowerImg2 = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (flowerImg2 == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowerlay;
        RelativeLayout flowerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
        if (flowerLayout == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowerlayit;
        RelativeLayout flowerLayoutIt = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
        if (flowerLayoutIt == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // The three line views are kept as plain View, so a widget of any type with these ids is
        // accepted without a cast.
        viewId = R.id.flowerline;
        View flowerLine1 = ViewBindings.findChildViewById(root, viewId);
        if (flowerLine1 == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowerline2;
        View flowerLine2 = ViewBindings.findChildViewById(root, viewId);
        if (flowerLine2 == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowerline3;
        View flowerLine3 = ViewBindings.findChildViewById(root, viewId);
        if (flowerLine3 == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        viewId = R.id.flowertxt;
        TextView flowerText = (TextView) ViewBindings.findChildViewById(root, viewId);
        if (flowerText == null) {
            throw new NullPointerException(getMissingId(viewId, root));
        }

        // Casting root to LinearLayout last means missing children are reported before a wrong
        // root type.
        return new HomeworkFlowerItemBinding(
                (LinearLayout) root,
                flowerImg1,
                flowerImg2,
                flowerLayout,
                flowerLayoutIt,
                flowerLine1,
                flowerLine2,
                flowerLine3,
                flowerText);
    }

    /**
     * Resources.getResourceName returns the full package:type/entry name, so the message
     * identifies the layout id rather than a bare integer.
     */
    @NonNull
    private static String getMissingId(int viewId, @NonNull View root) {
        String name = root.getResources().getResourceName(viewId);
        return "Missing required view with ID: " + name;
    }
}
