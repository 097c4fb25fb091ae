/*
 * Edits the adapter's data list in place once the delete request returns. It reaches the adapter
 * and the row holder through ConfirmDeleteListener's reference to DeleteClickListener, and it is
 * the last link of the chain that starts at the row's delete icon.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * Updates the list after the delete call returns; the list is changed only when the call succeeded.
 */
public class DeleteResponseListener implements INetinfo2Listener {
        public final ConfirmDeleteListener confirmListener;

        public DeleteResponseListener(ConfirmDeleteListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        @Override
        public void onAfterNet(String result, Response response, NetErrorBean errorBean, Object errorObj) {
            if (errorBean != null) {
                return;
            }
            // 缓存Adapter和Holder对象
            final TeacherClassMessageListAdapter adapter = confirmListener.deleteClickListener.adapter;
            final BaseViewHolder holder = confirmListener.deleteClickListener.holder;

            // 根据数据源大小，执行删除/清空逻辑
            if (TeacherClassMessageListAdapter.dataForCount(adapter).size() > 1) {
                // 大于1条数据：删除指定位置数据，刷新列表
                TeacherClassMessageListAdapter.dataForRemove(adapter).remove(holder.getLayoutPosition());
                // Example: with 3 rows, deleting the row at position 1 leaves 2 items; the
                // range-changed call that follows rebinds the rows from position 1 on, so the
                // shifted rows get fresh listeners and positions.
                adapter.notifyItemRemoved(holder.getLayoutPosition());
                adapter.notifyItemRangeChanged(holder.getLayoutPosition(), adapter.getItemCount());
            } else {
                // 仅剩1条数据：清空列表，刷新适配器
                TeacherClassMessageListAdapter.dataForClear(adapter).clear();
                // When one row or fewer remains, the list is cleared and fully redrawn instead of
                // being removed by position; for a single row the screen ends up the same.
                adapter.notifyDataSetChanged();
            }
        }
    }
