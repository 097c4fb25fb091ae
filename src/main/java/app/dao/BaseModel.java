/*
 * Empty abstract generic base class that declares no fields or methods.
 */
package app.dao;

public abstract class BaseModel<T> {

}
