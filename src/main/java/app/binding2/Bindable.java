package app.binding2;

/**
 * Implementations hold one view at a time between bind and unbind.
 */
public interface Bindable<V> {

    /**
     * 绑定View
     *
     * @param view view
     */
    void bind(V view);

    /**
     * 解绑View
     *
     * @param view View
     */
    void unbind(V view);

    /**
     * 返回类型名
     *
     * @return 类型名
     */
    String getName();
}
