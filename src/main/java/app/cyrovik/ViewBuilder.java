/*
 * The text and image setters cast view to TextView or ImageView, so they only fit the type chosen
 * when the builder was made. The layout setters only fill params, and the view receives them in
 * getView, so size, margin and rule calls belong before it. The id assigned at construction is
 * what another builder passes to alignBelow or alignRightOf to anchor against this view.
 */
package app.cyrovik;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.activity.cyrovik.EType;

/**
 * 代码布局：按类型创建 View（带新 id），链式设置 RelativeLayout 的尺寸、边距和规则，getView 时加入父布局。
 */
public class ViewBuilder {
    public Context context;
    public ViewGroup parent;
    public View view;
    /**
     * Starts as wrap-content on both axes, so a builder with no size setter lays out at its
     * content's size.
     */
    public RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ViewBuilder(Context context, ViewGroup parent, View view) {
        this.context = context;
        this.parent = parent;
        this.view = view;
        // Every builder, including one made with the constructor directly, gets a new id so other
        // views can name it as a RelativeLayout anchor.
        view.setId(generateViewId());
    }

    public static ViewBuilder create(EType type, Context context, ViewGroup parent) {
        View view;
        switch (type) {
            case txt:
                view = new TextView(context);
                break;
            case img:
                view = new ImageView(context);
                break;
            case relativeLayout:
                view = new RelativeLayout(context);
                break;
            // Any other EType value gives a plain View, and the text and image setters below then
            // throw ClassCastException on their casts.
            default:
                view = new View(context);
                break;
        }
        return new ViewBuilder(context, parent, view);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Resolves a dimension resource to whole pixels for the screen density, e.g. a 10dp resource
     * on a density 2.0 screen gives 20.
     */
    public int dimen(int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public ViewBuilder setWrapContent() {
        return setSizePixels(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ViewBuilder setMatchParent() {
        return setSizePixels(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ViewBuilder setMatchWidthWrapHeight() {
        // WRAP_CONTENT is passed first because setSizePixels takes height first, so this yields
        // wrap-content height and match-parent width.
        return setSizePixels(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The height resource comes first, following setSizePixels' height-then-width order rather
     * than the usual width-first one.
     */
    public ViewBuilder setSizeRes(int heightRes, int widthRes) {
        return setSizePixels(dimen(heightRes), dimen(widthRes));
    }

    /**
     * Either argument may be a pixel count or the WRAP_CONTENT or MATCH_PARENT constant, which is
     * how the three presets above are built.
     */
    public ViewBuilder setSizePixels(int height, int width) {
        params.width = width;
        params.height = height;
        return this;
    }

    public ViewBuilder setMarginLeftRes(int res) {
        return setMarginLeftPixels(dimen(res));
    }

    public ViewBuilder setMarginTopRes(int res) {
        return setMarginTopPixels(dimen(res));
    }

    public ViewBuilder setMarginBottomRes(int res) {
        params.bottomMargin = dimen(res);
        return this;
    }

    public ViewBuilder setMarginLeftPixels(int px) {
        params.leftMargin = px;
        return this;
    }

    public ViewBuilder setMarginTopPixels(int px) {
        params.topMargin = px;
        return this;
    }

    public ViewBuilder centerHorizontal() {
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return this;
    }

    public ViewBuilder centerVertical() {
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        return this;
    }

    public ViewBuilder centerInParent() {
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return this;
    }

    /** A rule with an anchor view id, e.g. RelativeLayout.ALIGN_LEFT. */
    public ViewBuilder addRule2(int verb, int anchorId) {
        // Unlike the verb-only rules above, the anchor must be the id of a sibling in the same
        // RelativeLayout, such as another builder's view.getId().
        params.addRule(verb, anchorId);
        return this;
    }

    /** Right of the anchor view. */
    public ViewBuilder alignRightOf(int anchorId) {
        return addRule2(RelativeLayout.RIGHT_OF, anchorId);
    }

    public ViewBuilder alignBelow(int anchorId) {
        return addRule2(RelativeLayout.BELOW, anchorId);
    }

    /**
     * INVISIBLE still reserves the view's space, so views laid out relative to it keep their
     * places.
     */
    public ViewBuilder invisible() {
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    public ViewBuilder setImageResource(int res) {
        ((ImageView) view).setImageResource(res);
        return this;
    }

    public ViewBuilder setScaleType(ImageView.ScaleType scaleType) {
        ((ImageView) view).setScaleType(scaleType);
        return this;
    }

    /**
     * Hands the work to AppUtils.loadImage and returns at once; it only works when the view is an
     * ImageView.
     */
    public ViewBuilder loadImage(String url) {
        AppUtils.loadImage(context, (ImageView) view, url);
        return this;
    }

    /**
     * The size is read as scaled pixels, so it follows the user's font scale setting.
     */
    public ViewBuilder setTextSize(float sp) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved through the context's resources
     * at call time.
     */
    public ViewBuilder setTextColor(int colorRes) {
        ((TextView) view).setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public ViewBuilder setSingleLine() {
        ((TextView) view).setSingleLine();
        return this;
    }

    public ViewBuilder setText(CharSequence text) {
        ((TextView) view).setText(text);
        return this;
    }

    public View getView() {
        // The view is added only when there is a parent and the view is not attached yet, so a
        // second getView call does not add it twice and only sets the same params on it.
        if (parent != null && view.getParent() == null) {
            parent.addView(view, params);
        } else {
            view.setLayoutParams(params);
        }
        return view;
    }
}
