/*
 * Unchecked exception carrying a message and the underlying cause; callers need not declare it.
 */
package com.tortetro.mmpublications.util.reflect;

/**
 * 反射操作失败（类无法实例化、字段无法赋值）
 */
public class ReflectException extends RuntimeException {

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }
}
