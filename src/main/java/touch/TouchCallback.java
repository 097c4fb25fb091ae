/*
 * ItemTouchHelper callback that allows only vertical drags, passes each accepted move to the
 * adapter, and tells row holders when a drag starts and ends. Long-press drag is off, so a drag
 * starts only when code calls startDrag on the ItemTouchHelper.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TouchCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//允许上下拖动
        final int swipeFlags = 0;//不允许侧滑

        return makeMovementFlags(dragFlags, swipeFlags);//拖拽，侧滑
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        //同一种viewHolder的条目类型才可以交换位置
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType())
            return false;
        // The adapter gets adapter positions, so dragging row 2 onto row 5 calls onItemMove(2, 5);
        // true is returned whether or not the adapter implements ItemTouchAdapter.
        if (recyclerView.getAdapter() instanceof ItemTouchAdapter) {
            ((ItemTouchAdapter) recyclerView.getAdapter()).onItemMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        }

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With swipes off, any non-idle state here is a drag. The idle call passes a null holder,
        // so it is skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemTouchViewHolder =
                        (ItemTouchViewHolder) viewHolder;
                itemTouchViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Runs when the user releases the row, after any drop animation.
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemTouchViewHolder =
                    (ItemTouchViewHolder) viewHolder;
            itemTouchViewHolder.onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;//返回true 子条目可以侧滑  false为不可以侧滑
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;//返回true 可长按拖动条目  false为不可拖动
    }


}
