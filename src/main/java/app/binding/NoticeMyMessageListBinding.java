/*
 * Binds the notice_my_message_list layout: a LinearLayout root with three ImageViews, a
 * FrameLayout, four numbered TextViews and an unread-message TextView. inflate builds the view
 * from the layout and hands it to bind, and bind may also be called directly on an existing view.
 * bind checks its nine children in a fixed order and throws at the first one it cannot find, so a
 * returned binding never carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class NoticeMyMessageListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The fields are public and final: the constructor sets each one once, and callers read them
     * directly, with no getters.
     */
    @NonNull
    public final ImageView delFlag;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final FrameLayout relativeItem;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView unreadMsg;

    public NoticeMyMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delFlag,
            @NonNull ImageView img, @NonNull ImageView img2, @NonNull FrameLayout relativeItem,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView unreadMsg) {
        this.root = rootView;
        this.delFlag = delFlag;
        this.img = img;
        this.img2 = img2;
        this.relativeItem = relativeItem;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.unreadMsg = unreadMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root the parent's layout
        // parameters. attachToParent true then adds it through addView, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.notice_my_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeMyMessageListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw. id is
        // assigned before each search, so it names the view that was not found. Example: with img2
        // absent, the del_flag and img searches succeed, id becomes R.id.img2, and the exception
        // names that resource.
        missingId: {
            id = R.id.del_flag;
            ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
            if (delFlag == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.relativeItem;
            // The generic lookup is typed by this local, so a view with this ID that is not a
            // FrameLayout throws ClassCastException at this assignment.
            FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
            if (relativeItem == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // This lookup takes its ID from R.id.text2, not R.id like the other
            // lookups. The text2 field depends on that ID existing in this layout.
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.unreadmsg;
            TextView unreadMsg = ViewBindings.findChildViewById(rootView, id);
            if (unreadMsg == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here.
            return new NoticeMyMessageListBinding((LinearLayout) rootView, delFlag, img, img2,
                    relativeItem, text1, text2, text3, text4, unreadMsg);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
