/*
 * Callbacks that follow a view holder through attaching, binding and updating with an ItemState,
 * and then unbinding.
 */
package app.recycler.binding;

import androidx.recyclerview.widget.RecyclerView;

import state.ItemState;

public interface HolderCallback {
    public void attachHolder(RecyclerView.ViewHolder holder);
    public void bindHolder(RecyclerView.ViewHolder holder, ItemState state);
    public void updateHolder(RecyclerView.ViewHolder holder, ItemState state);
    public void unbindHolder(RecyclerView.ViewHolder holder);
}
