/*
 * Holds the observer list for PickerAdapter implementations and broadcasts change and invalidation
 * events to it; subclasses supply the count and the row views.
 */
package adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseSpinnerAdapter implements PickerAdapter {
    public List<DataSetObserver> observers;

    //数据变化通知
    public void notifyDataSetChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
    }

    //数据无效通知
    public void notifyDataSetInvalidated() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onInvalidated();
            }
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            // The list is created on first registration, so both notify methods do nothing until
            // an observer has been added.
            observers = new LinkedList<>();
        }
        // There is no duplicate check: an observer added twice is notified twice, and each
        // unregister removes one entry.
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        return null;
    }
}
