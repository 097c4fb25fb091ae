/*
 * Callback reporting the current selection list, its selection type and a flag.
 */
package callbacks2;

import java.util.List;

public interface SelectionListener<T> {

	void onSelectionChanged(List<T> selection, int selectType, boolean flag);

}
