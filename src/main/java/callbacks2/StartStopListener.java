/*
 * Paired callbacks that mark the start and the stop of some process.
 */
package callbacks2;

public interface StartStopListener {

	void onStart();

	void onStop();

}
