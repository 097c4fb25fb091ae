/*
 * Implements the view-holder pattern for list adapters. A row view is inflated once and tagged
 * with its holder, and on reuse the holder is read back from the tag and given the new position.
 * Child views are looked up by id once and cached. Chainable setters then push text, ratings,
 * images and resources into them, and image loading is handed to ImageUtils.
 */
package adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.common.ImageUtils;

/**
 * @类名 ConvertHolder <br>
 * 通用holder
 */
public class ConvertHolder {

    /**
     * Maps view id to child view for this one itemView, filled lazily by getView.
     */
    public SparseArray<View> views;

    public View itemView;

    public int position;

    public ConvertHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.views = new SparseArray<>();
        this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.position = position;
        // Tagging the row with its holder is what lets get() recover this holder from a recycled
        // convertView.
        this.itemView.setTag(this);
    }

    /**
     * The tag of a non-null convertView must be a ConvertHolder made here, or the cast fails. On
     * reuse layoutId is ignored, since the recycled row keeps the layout it was first inflated
     * with.
     */
    public static ConvertHolder get(Context context, ViewGroup parent, int layoutId, int position, View convertView) {
        if (convertView == null) {
            return new ConvertHolder(context, parent, layoutId, position);
        } else {
            ConvertHolder holder = (ConvertHolder) convertView.getTag();
            // The reused holder must report the row it now shows, not the one it was built for.
            holder.position = position;
            return holder;
        }
    }

    public <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        // A miss falls through to a fresh search. This includes an id stored as null because
        // findViewById found nothing.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        // The cast is unchecked and T is chosen by the caller, so asking for the wrong view type
        // fails with ClassCastException where the result is assigned.
        return (T) view;
    }


    public ConvertHolder setTextValue(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
    public ConvertHolder setRating(int viewId, float numStars) {
        ((RatingBar) getView(viewId)).setRating(numStars);
        return this;
    }

    public ConvertHolder setRoundedImageUrl(int viewId, String url) {
        ImageUtils.displayDefault((ImageView) getView(viewId),url);
        return this;
    }

    public ConvertHolder setBlurredImageUrl(int viewId, String url) {
        ImageUtils.displayEncoded((ImageView) getView(viewId),url);
        return this;
    }

    public ConvertHolder setImageUrlWithSize(int viewId, String url, int width, int height) {
        ImageUtils.displayRounded((ImageView) getView(viewId),url, width,height);
        return this;
    }





    public ConvertHolder setImageUrlPlaceholder(int viewId, String url, int placeholderId) {
        ImageUtils.displayRounded((ImageView) getView(viewId),url,placeholderId,0);
        return this;
    }

    public ConvertHolder setImageUrl(int viewId, String url) {
        ImageUtils.displayAvatar((ImageView) getView(viewId),url);
        return this;
    }

    public ConvertHolder setBackgroundDrawable(int viewId,Drawable drawable) {
        ((TextView) getView(viewId)).setBackgroundDrawable(drawable);
        return this;
    }


    public ConvertHolder setImageResource(int viewId, Integer resId) {
        ((ImageView) this.getView(viewId)).setImageResource(resId);
        return this;
    }

    public ConvertHolder setButtonText(int viewId, String text) {
        ((Button) getView(viewId)).setText(text);
        return this;
    }

    public ConvertHolder setBackgroundRes(int viewId, int resId) {
        ((ImageView) this.getView(viewId)).setBackgroundResource(resId);
        return this;
    }

    /**
     * Returns void, so it can only end a setter chain.
     */
    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }


    public View getItemView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }
}
