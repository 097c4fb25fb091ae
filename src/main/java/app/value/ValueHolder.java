/*
 * Gets and sets a single untyped value.
 */
package app.value;

public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
