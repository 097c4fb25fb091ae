/*
 * Lets a spinner read rows from a WheelAdapter by passing the count and each item's text straight
 * through to it.
 */
package adapters;

import android.content.Context;

import app.ui.WheelAdapter;

//包装WheelView的数据源适配器给Spinner用
public class SourceSpinnerAdapter extends TextSpinnerAdapter {
    public WheelAdapter source;

    public SourceSpinnerAdapter(Context context, WheelAdapter source) {
        super(context);
        this.source = source;
    }

    public WheelAdapter getSource() {
        return source;
    }

    @Override
    public int getCount() {
        return source.getItemsCount();
    }

    @Override
    public CharSequence getItemText(int position) {
        // No range check happens here; getView has already rejected out-of-range positions before
        // calling this.
        return source.getItem(position);
    }
}
