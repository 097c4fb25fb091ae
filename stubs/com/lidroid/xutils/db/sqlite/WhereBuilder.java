// Stand-in for xUtils 2 (com.lidroid.xutils, not served): builds a WHERE clause whose values are bind arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder clause = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append("AND", columnName, op, value);
    }

    /** Adds "column op ?"; a null value compares with IS NULL / IS NOT NULL instead. */
    private WhereBuilder append(String joiner, String columnName, String op, Object value) {
        if (clause.length() > 0 && joiner != null) clause.append(' ').append(joiner).append(' ');
        clause.append(columnName);
        String o = op.trim();
        if (value == null) {
            clause.append(o.equals("=") || o.equals("==") || o.equalsIgnoreCase("is") ? " IS NULL" : " IS NOT NULL");
        } else {
            // Values go in as bind arguments, while xUtils's own WhereBuilder writes them into the
            // clause text as quoted literals.
            clause.append(' ').append(o).append(" ?");
            args.add(value);
        }
        return this;
    }

    /** Adds this clause, wrapped in parentheses, and its arguments to a statement being built. */
    void appendTo(StringBuilder sql, List<Object> bindArgs) {
        sql.append('(').append(clause).append(')');
        bindArgs.addAll(args);
    }

    boolean isEmpty() {
        return clause.length() == 0;
    }

    public SqlInfo toSqlInfo(String prefix) {
        StringBuilder sql = new StringBuilder(prefix);
        List<Object> bindArgs = new ArrayList<>();
        if (!isEmpty()) {
            sql.append(" WHERE ");
            appendTo(sql, bindArgs);
        }
        return new SqlInfo(sql.toString(), bindArgs.toArray());
    }
}
