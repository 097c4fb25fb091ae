// Stand-in for xUtils 2 (com.lidroid.xutils, not served): a SELECT over a bean's table, values as bind arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Class<?> entityType;
    private final List<WhereBuilder> conditions = new ArrayList<>();
    private final List<String> joiners = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public Selector where(WhereBuilder whereBuilder) {
        conditions.clear();
        joiners.clear();
        return add(null, whereBuilder);
    }

    public Selector where(String columnName, String op, Object value) {
        return where(WhereBuilder.b(columnName, op, value));
    }

    public Selector and(String columnName, String op, Object value) {
        return add("AND", WhereBuilder.b(columnName, op, value));
    }

    private Selector add(String joiner, WhereBuilder whereBuilder) {
        joiners.add(conditions.isEmpty() ? null : joiner);
        conditions.add(whereBuilder);
        return this;
    }

    /** columnName is the ORDER BY term as written (it may hold several columns); desc appends DESC. */
    public Selector orderBy(String columnName, boolean desc) {
        orderBy.add(desc ? columnName + " DESC" : columnName);
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** The SELECT for the given table name with its bind arguments. */
    public SqlInfo toSqlInfo(String tableName) {
        // xUtils 2 builds the SELECT in toString and takes the table name from the entity class
        // itself; this stub has the caller pass it in.
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName);
        List<Object> args = new ArrayList<>();
        boolean first = true;
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).isEmpty()) continue;
            sql.append(first ? " WHERE " : " " + joiners.get(i) + " ");
            conditions.get(i).appendTo(sql, args);
            first = false;
        }
        if (!orderBy.isEmpty()) sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        if (limit >= 0) sql.append(" LIMIT ").append(limit);
        return new SqlInfo(sql.toString(), args.toArray());
    }
}
