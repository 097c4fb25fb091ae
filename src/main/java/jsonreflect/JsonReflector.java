/*
 * Fills a new instance, built through its no-argument constructor, from a JSONObject by matching
 * field names, walking up the class chain to Object. Each non-static field with a present,
 * non-null key goes through convert. convert handles strings and the numeric and boolean types by
 * parsing text, builds Lists from JSONArrays, and recurses into toObject for nested objects.
 * Reflection failures become ReflectException, and a bad number throws NumberFormatException.
 */
package jsonreflect;

import com.tortetro.mmpublications.util.reflect.ReflectException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按字段名把 JSONObject 反射赋值到对象（含父类字段），嵌套对象和 List 递归处理。
 */
public class JsonReflector {

    public static <T> T toObject(Class<T> clazz, JSONObject json) throws JSONException {
        T obj;
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new ReflectException("无法创建 " + clazz.getName(), e);
        }
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // A missing key or a JSON null leaves the field at the value the constructor gave
                // it.
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName()) || json.isNull(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(obj, convert(field.getType(), field.getGenericType(), json.get(field.getName())));
                } catch (IllegalAccessException e) {
                    throw new ReflectException("无法赋值 " + field.getName(), e);
                }
            }
        }
        return obj;
    }

    private static Object convert(Class<?> type, Type generic, Object value) throws JSONException {
        if (type == String.class) {
            return String.valueOf(value);
        } else if (type == int.class || type == Integer.class) {
            // Parsing through text accepts both 5 and "5"; a value such as 5.0 throws
            // NumberFormatException for int and long.
            return Integer.parseInt(String.valueOf(value).trim());
        } else if (type == long.class || type == Long.class) {
            return Long.parseLong(String.valueOf(value).trim());
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(String.valueOf(value).trim());
        } else if (type == float.class || type == Float.class) {
            return Float.parseFloat(String.valueOf(value).trim());
        } else if (type == boolean.class || type == Boolean.class) {
            // parseBoolean gives true only for "true" in any case, so 1 or "yes" become false.
            return Boolean.parseBoolean(String.valueOf(value).trim());
        } else if (List.class.isAssignableFrom(type) && value instanceof JSONArray) {
            // Example: List<Integer> gives item Integer. A raw List or a wildcard such as List<?
            // extends X> falls back to Object, so its elements stay raw JSON values.
            Type item = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            Class<?> itemClass = item instanceof Class ? (Class<?>) item : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : convert(itemClass, item, array.get(i)));
            }
            return list;
        } else if (value instanceof JSONObject && type != Object.class) {
            return toObject(type, (JSONObject) value);
        }
        // Anything else, such as a JSONArray for a non-List field, passes through unchanged.
        return value;
    }
}
