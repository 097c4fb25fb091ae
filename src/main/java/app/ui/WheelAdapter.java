package app.ui;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {
	/**
	 * Supplies the item count and item strings a wheel displays.
	 */
	int getItemsCount();
	String getItem(int index);
	int getMaximumLength();
}
