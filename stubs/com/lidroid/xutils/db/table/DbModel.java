// Stand-in for xUtils 2 (com.lidroid.xutils, not served): one row of a DbUtils.findDbModelAll query, by column name.
package com.lidroid.xutils.db.table;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class DbModel {
    private final Map<String, Object> values = new HashMap<>();

    /** Reads the cursor's current row. */
    public DbModel(Cursor cursor) {
        // Columns are kept typed; xUtils 2 keeps each as cursor text.
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            Object value;
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER: value = cursor.getLong(i); break;
                case Cursor.FIELD_TYPE_FLOAT: value = cursor.getDouble(i); break;
                case Cursor.FIELD_TYPE_BLOB: value = cursor.getBlob(i); break;
                case Cursor.FIELD_TYPE_NULL: value = null; break;
                default: value = cursor.getString(i);
            }
            values.put(cursor.getColumnName(i), value);
        }
    }

    public String getString(String columnName) {
        Object value = values.get(columnName);
        return value == null ? null : String.valueOf(value);
    }

    /** 0 when the column is null. */
    public long getLong(String columnName) {
        Object value = values.get(columnName);
        // xUtils 2 parses the text instead, so a null column throws there.
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).longValue();
        return Long.parseLong(String.valueOf(value).trim());
    }

    public int getInt(String columnName) {
        return (int) getLong(columnName);
    }
}
