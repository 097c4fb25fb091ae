package wheelpicker;

/**
 * Implemented by a screen that picks an item from a snapping wheel list ({@link PeriodWheelAdapter}).
 */
public interface WheelSelectListener {
}
