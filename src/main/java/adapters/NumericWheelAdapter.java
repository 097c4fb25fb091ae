/*
 * Lists the integers from start to end inclusive as spinner text, optionally through a format
 * string, and appends a suffix when rows are drawn.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

//简单的数字型数据适配器类
public class NumericWheelAdapter extends TextSpinnerAdapter {

    //默认数据开始序号
    public static final int DEFAULT_START = 0;

    //默认数据终止序号
    public static final int DEFAULT_END = 9;

    public int start;
    public int end;
    public String format;
    public String suffix;

    public NumericWheelAdapter(Context context) {
        this(context, DEFAULT_START, DEFAULT_END);
    }

    public NumericWheelAdapter(Context context, int start, int end) {
        this(context, start, end, null);
    }

    public NumericWheelAdapter(Context context, int start, int end, String format) {
        super(context);
        this.start = start;
        this.end = end;
        this.format = format;
    }

    @Override
    public int getCount() {
        // The range is inclusive: start 1 and end 12 give 12 rows; an end below start makes the
        // count zero or negative, so every position is rejected.
        return end - start + 1;
    }

    @Override
    public CharSequence getItemText(int position) {
        if (position >= 0 && position < getCount()) {
            int value = start + position;
            // Position 0 with start 1 gives the value 1, shown as 1 with no format or as 01 with
            // the format %02d.
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < 0 || position >= getCount())
            return null;
        else {
            View view;
            if (convertView == null) {
                view = createView(getResource(), parent);
            } else {
                view = convertView;
            }

            TextView textView = findTextView(view, getTextViewResourceId());

            if (textView != null) {
                CharSequence text;

                //需要增加后缀，因此需要重写此方法
                text = getItemText(position);

                // The suffix is added only here and not in getItemText, so code that reads
                // getItemText directly gets the number without it.
                textView.setText((text == null ? "" : text) + (suffix == null ? "" : suffix));

                // Style is applied only to the plain TextView built for NO_RESOURCE, leaving
                // inflated layouts with their own look.
                if (getResource() == NO_RESOURCE) {
                    applyStyle(textView);
                }
            }

            return view;
        }
    }
}
