package app.util;

/**
 * 可以返回两种类型的结果
 *
 */
public interface BiCallback<T, V> {

    /**
     * 接收两个参数
     */
    void accept(T result1, V result2);
}
