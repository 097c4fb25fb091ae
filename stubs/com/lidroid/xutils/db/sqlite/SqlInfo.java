// Stand-in for xUtils 2 (com.lidroid.xutils, not served): an SQL statement with its bind arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlInfo {
    private final String sql;
    private final List<Object> bindArgs = new ArrayList<>();

    public SqlInfo(String sql, Object... bindArgs) {
        this.sql = sql;
        if (bindArgs != null) this.bindArgs.addAll(Arrays.asList(bindArgs));
    }

    public String getSql() {
        return sql;
    }

    public Object[] getBindArgs() {
        Object[] args = new Object[bindArgs.size()];
        for (int i = 0; i < args.length; i++) args[i] = toSqlValue(bindArgs.get(i));
        return args;
    }

    /** The arguments as text, for queries (SQLite applies the column's affinity when comparing). */
    public String[] getBindArgsAsStrings() {
        Object[] args = getBindArgs();
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        return strings;
    }

    /** A value as SQLite stores it: booleans as 0/1, dates as milliseconds, enums by name. */
    public static Object toSqlValue(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof java.util.Date) return ((java.util.Date) value).getTime();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        return value;
    }
}
