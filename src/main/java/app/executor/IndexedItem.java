/*
 * Holds a value together with an integer index, both fixed at construction.
 */
package app.executor;

public class IndexedItem<E> {
    public final int index;
    public final E value;

    public IndexedItem(int index, E value) {
        this.index = index;
        this.value = value;
    }

}
