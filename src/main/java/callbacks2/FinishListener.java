/*
 * Single callback that signals some operation has finished.
 */
package callbacks2;

public interface FinishListener {
	void onFinish();
}
