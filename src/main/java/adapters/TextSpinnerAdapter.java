/*
 * Turns each row's text from getItemText into a view for a spinner or picker. A row view is either
 * a bare TextView styled from textColor and textSize, or a view inflated from a layout resource
 * with a TextView found inside it. resource chooses how row views are made, textViewResourceId
 * chooses which TextView receives the text, and dropDownResource plays the part of resource for
 * drop-down views. Subclasses supply only getCount and getItemText.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.checks.AppUtils;

public abstract class TextSpinnerAdapter extends BaseSpinnerAdapter {
    public static final int NO_RESOURCE = -1;
    //等价于null
    public static final int NO_SELECTION = 0;

    public static final int DEFAULT_TEXT_COLOR = 0xff585858;

    public static final int DEFAULT_DROPDOWN_TEXT_COLOR = 0xff700070;

    public static final int DEFAULT_TEXT_SIZE = 18;

    public Context context;
    public LayoutInflater inflater;

    //如果为NO_SELECTION，表示不使用
    public int dropDownResource;
    //如果为NO_RESOURCE，表示仅生成一个TextView
    public int resource;
    //如果为NO_SELECTION，表示resource就是用来显示的TextView
    public int textViewResourceId;

    public int textColor = DEFAULT_TEXT_COLOR;
    public int textSize = DEFAULT_TEXT_SIZE;

    public TextSpinnerAdapter(Context context) {
        this(context, NO_RESOURCE);
    }

    public TextSpinnerAdapter(Context context, int resource) {
        this(context, resource, NO_SELECTION);
    }

    public TextSpinnerAdapter(Context context, int resource, int textViewResourceId) {
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getDropDownResource() {
        return dropDownResource;
    }

    public int getResource() {
        return resource;
    }

    public int getTextViewResourceId() {
        return textViewResourceId;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setDropDownResource(int dropDownResource) {
        this.dropDownResource = dropDownResource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setTextViewResourceId(int textViewResourceId) {
        this.textViewResourceId = textViewResourceId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < 0 || position >= getCount()) {
            return null;
        } else {
            View view;

            if (convertView == null) {
                view = createView(resource, parent);
            } else {
                view = convertView;
            }

            // With the default NO_SELECTION id the row view must itself be a TextView; otherwise
            // no text is set and the view is returned as created.
            TextView textView = findTextView(view, textViewResourceId);

            if (textView != null) {
                CharSequence text;

                text = getItemText(position);

                // Null item text is replaced by an empty string before it reaches the TextView.
                textView.setText(text == null ? "" : text);

                // Styling is applied only to the TextView built for NO_RESOURCE; inflated layouts
                // keep the style set in their XML.
                if (resource == NO_RESOURCE) {
                    applyStyle(textView);
                }
            }

            return view;
        }
    }

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            // dropDownResource defaults to 0, for which createView returns null, so without a
            // convertView this returns null until setDropDownResource is called.
            view = createView(dropDownResource, parent);
        } else {
            view = convertView;
        }

        // A reused convertView is restyled too, but only when it is a TextView and
        // dropDownResource is NO_RESOURCE.
        if (dropDownResource == NO_RESOURCE && view instanceof TextView) {
            applyStyle((TextView) view);
        }

        return view;

    }

    public void applyStyle(TextView textView) {
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // Size is in scaled pixels, so it follows the user's font-size setting; long text is cut
        // to one line ending in an ellipsis.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);

    }

    public TextView findTextView(View view, int textViewResourceId) {
        try {
            // Id NO_SELECTION returns the view itself when it is a TextView and null otherwise;
            // any other id is looked up inside the view, and a match that is not a TextView is
            // logged and turned into null.
            return textViewResourceId == NO_SELECTION && view instanceof TextView ?
                    (TextView) view : textViewResourceId != NO_SELECTION ?
                    (TextView) view.findViewById(textViewResourceId) : null;
        } catch (ClassCastException e) {
            AppUtils.logException(e);
            return null;
        }
    }

    public View createView(int resource, ViewGroup parent) {
        // NO_RESOURCE builds a bare TextView, 0 yields null, and any other value is treated as a
        // layout id, inflated without attaching it to parent.
        switch (resource) {
            case NO_RESOURCE:
                return new TextView(context);
            case 0:
                return null;
            default:
                return inflater.inflate(resource, parent, false);
        }
    }

    public abstract CharSequence getItemText(int position);

}
