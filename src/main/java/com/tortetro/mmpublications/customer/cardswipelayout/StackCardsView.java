/*
 * setAdapter registers an observer on the adapter. Any data change resets firstPosition to 0 and
 * rebuilds the cards with refreshCards. refreshCards adds up to MAX_VISIBLE cards in reverse
 * order, each smaller by SCALE_STEP, so the item at firstPosition is the last child and is drawn
 * on top. Touches are taken from the children only once the finger moves. onTouchEvent then moves
 * and tilts topCard. On release, directionOf and the adapter's dismiss flags decide between
 * advancing firstPosition and animating the card back.
 */
package com.tortetro.mmpublications.customer.cardswipelayout;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stack of cards from an {@link Adapter}, the first item on top and up to MAX_VISIBLE cards
 * showing. The top card follows the finger and tilts up to the adapter's maximum rotation;
 * released past a third of the view's size in one of its swipe directions it leaves the stack,
 * otherwise it goes back. Directions are the bit flags SWIPE_LEFT, SWIPE_RIGHT, SWIPE_UP and
 * SWIPE_DOWN.
 */
public class StackCardsView extends FrameLayout {
    /**
     * Direction flags are single bits, so an adapter can combine them with |, for example
     * SWIPE_LEFT | SWIPE_RIGHT for horizontal-only cards.
     */
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int MAX_VISIBLE = 3;
    /**
     * Scale lost per card below the top: the top card is at 1.0, the next at 0.95 and the third at
     * 0.90.
     */
    public static final float SCALE_STEP = 0.05f;

    public abstract static class Adapter {
        public final DataSetObservable observable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /**
         * Axes the top card may follow while dragged: any horizontal bit frees X and any vertical
         * bit frees Y.
         */
        public abstract int getSwipeDirection(int position);

        /**
         * Release directions that remove the card; a release in any other direction animates it
         * back.
         */
        public abstract int getDismissDirection(int position);

        /**
         * Largest tilt in degrees, reached when the horizontal drag equals the view's width.
         */
        public abstract int getMaxRotation(int position);

        public abstract boolean isFastDismissAllowed(int position);

        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        /**
         * Sends the same change notice as notifyDataSetChanged, so the observer resets the stack
         * to the first item.
         */
        public void notifyItemRemoved(int position) {
            observable.notifyChanged();
        }
    }

    public Adapter adapter;
    public float downX;
    public float downY;
    public View topCard;
    /**
     * Adapter index of the top card; items before it have been swiped away.
     */
    private int firstPosition;

    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change restarts the stack from item 0 rather than keeping the current
            // position.
            firstPosition = 0;
            refreshCards();
        }
    };

    public StackCardsView(Context context) {
        super(context);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        firstPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refreshCards();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Builds the visible cards again, the first item last so that it is drawn on top. */
    public void refreshCards() {
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        // Never more than MAX_VISIBLE cards. With 5 items and firstPosition 4 only one card is
        // built, and once every item is gone the count is 0 or less, so no card is built and
        // topCard stays null.
        int count = Math.min(adapter.getCount() - firstPosition, MAX_VISIBLE);
        // Building from the deepest card up adds the top card last, so it is drawn above the
        // others.
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(firstPosition + i, null, this);
            if (card == null) {
                continue;
            }
            // Keeps the card's own width and height when it has layout params, or fills the stack
            // otherwise, and centres it either way.
            LayoutParams lp = new LayoutParams(card.getLayoutParams() == null ? LayoutParams.MATCH_PARENT : card.getLayoutParams().width,
                    card.getLayoutParams() == null ? LayoutParams.MATCH_PARENT : card.getLayoutParams().height, Gravity.CENTER);
            addView(card, lp);
            card.setScaleX(1f - SCALE_STEP * i);
            card.setScaleY(1f - SCALE_STEP * i);
            // A card that getView returns as null is skipped; if that card is item 0, topCard
            // stays null and the stack ignores swipes.
            if (i == 0) {
                topCard = card;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every gesture's ACTION_DOWN passes through here, so the start point is recorded even
        // when a child card takes the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // DOWN is never intercepted, so taps still reach the card's children; the first MOVE takes
        // the gesture, and the rest of it then goes to onTouchEvent.
        return topCard != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null || adapter == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Swipe rules are looked up for the top card each time, since firstPosition
                // changes after every dismissal.
                int allowed = adapter.getSwipeDirection(firstPosition);
                topCard.setTranslationX((allowed & (SWIPE_LEFT | SWIPE_RIGHT)) != 0 ? dx : 0);
                topCard.setTranslationY((allowed & (SWIPE_UP | SWIPE_DOWN)) != 0 ? dy : 0);
                if (getWidth() > 0) {
                    // The tilt follows the horizontal offset as a fraction of the width, clamped
                    // to ±1. With a 20° maximum and a view 900 px wide, dx 450 gives 10° and dx
                    // 1200 gives 20°.
                    topCard.setRotation(adapter.getMaxRotation(firstPosition) * Math.max(-1f, Math.min(1f, dx / getWidth())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is treated like a release, so a card dragged far enough is still
            // dismissed.
            case MotionEvent.ACTION_CANCEL:
                int direction = directionOf(dx, dy);
                // The card leaves only if the release direction is among its dismiss bits; a
                // release below the threshold gives 0 and always returns the card.
                if (direction != 0 && (adapter.getDismissDirection(firstPosition) & direction) != 0) {
                    removeView(topCard);
                    // Moving past the dismissed item and rebuilding brings the next item to the
                    // top and a new card in at the bottom.
                    firstPosition++;
                    refreshCards();
                } else {
                    // Animates translation and rotation back to 0 so the card returns to its
                    // place.
                    topCard.animate().translationX(0).translationY(0).rotation(0).start();
                }
                return true;
            default:
                return true;
        }
    }

    /** The direction flag of a release at this offset, 0 when it is not far enough. */
    public int directionOf(float dx, float dy) {
        // Horizontal wins when the offsets are equal. On a view 900 px wide, dx -400 and dy 100
        // pass the 300 px threshold and give SWIPE_LEFT.
        if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) > getWidth() / 3f) {
            return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        }
        // Vertical needs a strictly larger offset and a third of the height: on a view 1200 px
        // tall, dy 500 with dx 100 gives SWIPE_DOWN.
        if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > getHeight() / 3f) {
            return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
        }
        return 0;
    }
}
