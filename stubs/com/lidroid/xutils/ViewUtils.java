// Stand-in for xUtils 2 (com.lidroid.xutils, not served): binds @ViewInject fields to the views of an Activity.
package com.lidroid.xutils;

import android.app.Activity;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {
    /** Sets each @ViewInject field of the activity's class and its own superclasses to findViewById(id). */
    public static void inject(Activity activity) {
        // Only @ViewInject fields are set here, while xUtils's inject also binds event annotations
        // such as @OnClick.
        for (Class<?> c = activity.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(activity, activity.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
