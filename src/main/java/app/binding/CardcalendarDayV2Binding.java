/*
 * Binds one calendar day cell whose RelativeLayout root holds a date label, a hint label, a finish
 * image and six plain Views named for selection, background and cards. The inflate overloads load
 * the layout and pass its root to bind. bind resolves the nine children in order and either builds
 * the binding or throws naming the first absent id. Nothing here chooses which card is visible;
 * the binding only exposes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CardcalendarDayV2Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * ccSelect, dayBackground and the four card fields are typed only as View, so bind accepts any
     * view type under those ids.
     */
    @NonNull
    public final View ccSelect;

    @NonNull
    public final TextView date;

    @NonNull
    public final View dayBackground;

    @NonNull
    public final View futureCard;

    @NonNull
    public final View grayCard;

    @NonNull
    public final View greenCard;

    @NonNull
    public final TextView hintTxt;

    @NonNull
    public final ImageView imgFinish;

    @NonNull
    public final View todayCard;

    public CardcalendarDayV2Binding(
            @NonNull RelativeLayout root,
            @NonNull View ccSelect,
            @NonNull TextView date,
            @NonNull View dayBackground,
            @NonNull View futureCard,
            @NonNull View grayCard,
            @NonNull View greenCard,
            @NonNull TextView hintTxt,
            @NonNull ImageView imgFinish,
            @NonNull View todayCard
    ) {
        this.root = root;
        this.ccSelect = ccSelect;
        this.date = date;
        this.dayBackground = dayBackground;
        this.futureCard = futureCard;
        this.grayCard = grayCard;
        this.greenCard = greenCard;
        this.hintTxt = hintTxt;
        this.imgFinish = imgFinish;
        this.todayCard = todayCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardcalendarDayV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached cell with no parent layout params. The three-argument form, given the
        // containing ViewGroup as parent, lets the root's declared width and height take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardcalendarDayV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate's return as the cell root rather than parent. Attaching, if
        // requested, happens on the next line, so bind still receives the root.
        View root = inflater.inflate(R.layout.cardcalendar_day_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardcalendarDayV2Binding bind(@NonNull View rootView) {
        // On a missing view, breaks out and reports the id of that view.
        int id;
        // Example: if cc_select and date are found but day_background is missing, the break leaves
        // id at day_background's id and the exception names it. Views after it, such as
        // today_card, are never looked up.
        missingId: {
            id = R.id.cc_select;
            View ccSelect = ViewBindings.findChildViewById(rootView, id);
            if (ccSelect == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.day_background;
            View dayBackground = ViewBindings.findChildViewById(rootView, id);
            if (dayBackground == null) {
                break missingId;
            }

            id = R.id.future_card;
            View futureCard = ViewBindings.findChildViewById(rootView, id);
            if (futureCard == null) {
                break missingId;
            }

            id = R.id.gray_card;
            View grayCard = ViewBindings.findChildViewById(rootView, id);
            if (grayCard == null) {
                break missingId;
            }

            id = R.id.green_card;
            View greenCard = ViewBindings.findChildViewById(rootView, id);
            if (greenCard == null) {
                break missingId;
            }

            id = R.id.hint_txt;
            TextView hintTxt = ViewBindings.findChildViewById(rootView, id);
            if (hintTxt == null) {
                break missingId;
            }

            id = R.id.img_finish;
            ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
            if (imgFinish == null) {
                break missingId;
            }

            id = R.id.today_card;
            View todayCard = ViewBindings.findChildViewById(rootView, id);
            if (todayCard == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The RelativeLayout cast throws
            // ClassCastException if the layout root is another type.
            return new CardcalendarDayV2Binding((RelativeLayout) rootView, ccSelect, date,
                    dayBackground, futureCard, grayCard, greenCard, hintTxt, imgFinish, todayCard);
        }
        // The message is Missing required view with ID: followed by the package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
