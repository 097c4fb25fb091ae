/*
 * Declares one method only, so any class or lambda can supply the answer per index.
 */
package app.ui;

/**
 * Tells WheelRecycler which item indexes are still in the wheel's visible range.
 */
public interface ItemVisibilityFilter {
	boolean isItemVisible(int index);
}
