package app.recycler.binding;

import androidx.recyclerview.widget.RecyclerView;

import state.ItemState;

/**
 * Lifecycle hooks for a RecyclerView holder: attach, bind with a state, update with a new state,
 * unbind.
 */
public interface HolderCallback {
    public void attachHolder(RecyclerView.a0_2 holder);
    public void bindHolder(RecyclerView.a0_2 holder, ItemState state);
    public void updateHolder(RecyclerView.a0_2 holder, ItemState state);
    public void unbindHolder(RecyclerView.a0_2 holder);
}
