// Stand-in for xUtils 2 (com.lidroid.xutils, not served): the view id that ViewUtils.inject binds to a field.
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    /**
     * xUtils 2's annotation also has parentId() with default 0; this stub declares only value().
     */
    int value();
}
