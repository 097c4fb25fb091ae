/*
 * Stores the bound view in value until unbind sets it to null; getName returns that view's simple
 * class name, so it needs a bound view.
 */
package app.binding2;

import view.BaseListView;

public abstract class BindableBase<V extends BaseListView> implements Bindable<V> {

    public V value;

    @Override
    public void bind(V view) {
        this.value = view;
    }

    @Override
    public void unbind(V view) {
        this.value = null;
    }

    @Override
    public String getName() {
        return value.getClass().getSimpleName();
    }

}
