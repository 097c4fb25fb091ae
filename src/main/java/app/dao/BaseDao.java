/*
 * Abstract base for the DAOs below. Each subclass implements save for its own bean type.
 */
package app.dao;

public abstract class BaseDao<T> {
    public abstract boolean save(T object);
}
