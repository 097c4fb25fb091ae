/*
 * TouchCallback calls these when a row's drag starts and ends.
 */
package touch;

/**
 * RecyclerView的子条目ViewHolder实现接口   用于处理拖动选中和释放时的显示
 */

public interface ItemTouchViewHolder {

	void onItemSelected();
	void onItemClear();
}
