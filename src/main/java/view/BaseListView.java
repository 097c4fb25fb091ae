package view;

/**
 * Base of the MVP view interfaces: what a presenter (BindableBase) is bound to.
 */
public interface BaseListView {
}
