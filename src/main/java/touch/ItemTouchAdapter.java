/*
 * Adapter hook that TouchCallback calls with from and to positions.
 */
package touch;

public interface ItemTouchAdapter {
	void onItemMove(int from, int to);
}
