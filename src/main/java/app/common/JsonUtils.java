/*
 * Thin wrappers over Gson that build a new default Gson for every call to convert between JSON
 * text and objects. fromJsonClass suits plain classes, while fromJson takes a Type, which
 * parameterizedType can supply for generic targets such as a list of some element class.
 */
package app.common;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class JsonUtils {
    public static <T> T fromJsonClass(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return new Gson().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return new Gson().toJson(src);
    }

    /**
     * Builds a generic type such as List<Foo> for fromJson. Because getOwnerType returns null,
     * it only suits top-level raw types.
     */
    public static ParameterizedType parameterizedType(Class<?> rawType, Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                // Hands back the caller's varargs array itself, so changing that array afterwards
                // changes this type's arguments.
                return typeArguments;
            }
        };
    }
}
