/*
 * A runnable that carries an index; running it just runs the wrapped runnable.
 */
package app.executor;

public class IndexedRunnable extends IndexedItem<Runnable> implements Runnable {
    public IndexedRunnable(int index, Runnable value) {
        super(index, value);
    }

    @Override
    public void run() {
        value.run();
    }
}
