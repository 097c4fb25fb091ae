/*
 * Callback that either returns a result list or reports cancellation.
 */
package callbacks2;

import java.util.List;

public interface ListCancelCallback<T> {

	void onResult(List<T> things);

	void onCancel();

}
