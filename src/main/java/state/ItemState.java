package state;

/**
 * The state a RecyclerView holder is bound or updated with (app.recycler.binding.HolderCallback).
 */
public class ItemState {
}
