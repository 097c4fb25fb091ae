/*
 * Generic single-method callback that hands back one result value.
 */
package callbacks2;

public interface ValueCallback<T> {

	public void onResult(T t);

}
