/*
 * Callbacks an adapter fires when binding items, changing data or loading lists.
 */
package callbacks2;

import java.util.List;

public interface AdapterCallback<T> {

	void onItemBound( T data, int position);

	void onDataChanged();

	void onDataLoaded(List<T> data);


}
