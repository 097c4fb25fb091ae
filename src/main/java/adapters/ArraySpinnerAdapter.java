/*
 * Shows the elements of an array as spinner text, using a CharSequence element as it is and the
 * toString of any other element.
 */
package adapters;

import android.content.Context;

public class ArraySpinnerAdapter<T> extends TextSpinnerAdapter {
    public T[] items;

    public ArraySpinnerAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int position) {
        // Positions outside the array give null, which getView shows as empty text.
        return (position >= 0 && position < items.length) ?
                (items[position] instanceof CharSequence ?
                        ((CharSequence) items[position]) : items[position].toString()) : null;
    }

    @Override
    public int getCount() {
        return items.length;
    }
}
