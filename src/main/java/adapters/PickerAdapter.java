/*
 * Declares what a picker needs from its data source: a row count, row and drop-down views, and
 * registration of observers for data changes.
 */
package adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface PickerAdapter {

    int getCount();

    View getView(int position, View convertView, ViewGroup parent);

    View getDropDownView(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
