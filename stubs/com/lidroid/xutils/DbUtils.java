// Stand-in for xUtils 2 (com.lidroid.xutils, not served): stores annotated beans in a real SQLite database.
// A bean's table is @Table(name) (else the class's simple name); its columns are the non-static, non-transient
// fields of simple types, named by @Column(column) or the field; a field named id or _id is the primary key.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DbUtils {
    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens or creates dbDir/dbName (the app's database folder when dbDir is empty). When an existing database has
     * another version, the listener is called before the new version is recorded.
     */
    public static DbUtils create(Context context, String dbDir, String dbName, int dbVersion, DbUpgradeListener listener) {
        // Every call opens a new DbUtils on the database, unlike xUtils, which keeps one instance
        // per database name and returns it again.
        SQLiteDatabase database;
        if (dbDir != null && dbDir.length() > 0) {
            File dir = new File(dbDir);
            dir.mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(new File(dir, dbName), null);
        } else {
            database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        }
        DbUtils db = new DbUtils(database);
        int oldVersion = database.getVersion();
        if (oldVersion != dbVersion) {
            // With no listener the old tables are kept as they are, unlike xUtils, which drops the
            // database's tables when no upgrade listener is given.
            if (oldVersion != 0 && listener != null) listener.onUpgrade(db, oldVersion, dbVersion);
            database.setVersion(dbVersion);
        }
        return db;
    }

    // ---- tables ----

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",
                new String[]{TableInfo.of(entityType).name})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        execNonQuery(TableInfo.of(entityType).createSql);
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS " + TableInfo.of(entityType).name);
    }

    // ---- writes ----

    /** Updates the row with the bean's id; a bean without an id (or whose id has no row) is inserted, and a row
     *  that clashes on a @Unique column is replaced. The new row id is written back into the bean. */
    public void saveOrUpdate(Object entity) throws DbException {
        TableInfo table = TableInfo.of(entity.getClass());
        createTableIfNotExist(entity.getClass());
        try {
            Object id = table.id == null ? null : SqlInfo.toSqlValue(table.id.get(entity));
            boolean hasId = id != null && !(table.autoIncrement && ((Number) id).longValue() == 0);
            if (hasId) {
                StringBuilder sql = new StringBuilder("UPDATE ").append(table.name).append(" SET ");
                List<Object> args = new ArrayList<>();
                for (Map.Entry<String, Field> c : table.columns.entrySet()) {
                    sql.append(args.isEmpty() ? "" : ", ").append(c.getKey()).append(" = ?");
                    args.add(table.valueOf(c.getValue(), entity));
                }
                sql.append(" WHERE ").append(table.idColumn).append(" = ?");
                args.add(id);
                if (args.size() > 1 && executeUpdateDelete(sql.toString(), args) > 0) return;
            }
            List<String> names = new ArrayList<>();
            List<Object> args = new ArrayList<>();
            if (hasId) {
                names.add(table.idColumn);
                args.add(id);
            }
            for (Map.Entry<String, Field> c : table.columns.entrySet()) {
                names.add(c.getKey());
                args.add(table.valueOf(c.getValue(), entity));
            }
            StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO ").append(table.name);
            if (names.isEmpty()) {
                sql.append(" DEFAULT VALUES");
            } else {
                sql.append(" (").append(String.join(", ", names)).append(") VALUES (?");
                for (int i = 1; i < names.size(); i++) sql.append(", ?");
                sql.append(')');
            }
            try (SQLiteStatement statement = database.compileStatement(sql.toString())) {
                bind(statement, args);
                long rowId = statement.executeInsert();
                if (rowId == -1) throw new DbException("insert into " + table.name + " failed");
                if (table.autoIncrement && !hasId) {
                    table.id.set(entity, table.id.getType() == int.class || table.id.getType() == Integer.class ? (Object) (int) rowId : (Object) rowId);
                }
            }
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    /** Deletes the bean's row by its id. */
    public void delete(Object entity) throws DbException {
        TableInfo table = TableInfo.of(entity.getClass());
        if (table.id == null) throw new DbException(table.name + " has no id column");
        try {
            delete(entity.getClass(), WhereBuilder.b(table.idColumn, "=", table.id.get(entity)));
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        if (!tableIsExist(entityType)) return;
        execNonQuery(whereBuilder.toSqlInfo("DELETE FROM " + TableInfo.of(entityType).name));
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, WhereBuilder.b());
    }

    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        try {
            database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArgs());
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public void execNonQuery(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    private int executeUpdateDelete(String sql, List<Object> args) {
        try (SQLiteStatement statement = database.compileStatement(sql)) {
            bind(statement, args);
            return statement.executeUpdateDelete();
        }
    }

    private static void bind(SQLiteStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) statement.bindNull(i + 1);
            else if (value instanceof Double || value instanceof Float) statement.bindDouble(i + 1, ((Number) value).doubleValue());
            else if (value instanceof Number) statement.bindLong(i + 1, ((Number) value).longValue());
            else if (value instanceof byte[]) statement.bindBlob(i + 1, (byte[]) value);
            else statement.bindString(i + 1, String.valueOf(value));
        }
    }

    // ---- reads ----

    public Cursor execQuery(String sql) throws DbException {
        try {
            return database.rawQuery(sql, null);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** The first bean the selector finds, or null. */
    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector.limit(1));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The beans the selector finds; null when the table does not exist yet. */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        TableInfo table = TableInfo.of(selector.getEntityType());
        if (!tableIsExist(selector.getEntityType())) return null;
        SqlInfo sqlInfo = selector.toSqlInfo(table.name);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsStrings())) {
            while (cursor.moveToNext()) result.add((T) table.read(cursor));
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return result;
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    public List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
        List<DbModel> result = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsStrings())) {
            while (cursor.moveToNext()) result.add(new DbModel(cursor));
        } catch (SQLException e) {
            throw new DbException(e);
        }
        return result;
    }

    /** How a bean class maps to its table. */
    private static final class TableInfo {
        private static final Map<Class<?>, TableInfo> CACHE = new ConcurrentHashMap<>();
        final String name;
        Field id;
        String idColumn;
        boolean autoIncrement;
        final Map<String, Field> columns = new LinkedHashMap<>();
        private final Map<String, Field> byLowerName = new LinkedHashMap<>();
        final String createSql;
        private final Class<?> type;

        static TableInfo of(Class<?> type) {
            TableInfo table = CACHE.get(type);
            if (table == null) {
                table = new TableInfo(type);
                CACHE.put(type, table);
            }
            return table;
        }

        private TableInfo(Class<?> type) {
            this.type = type;
            Table annotation = type.getAnnotation(Table.class);
            // Without a @Table name the simple class name is used, unlike xUtils, which uses the
            // full class name with its dots replaced by underscores.
            name = annotation != null && annotation.name().length() > 0 ? annotation.name() : type.getSimpleName();
            StringBuilder sql = new StringBuilder();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    String sqlType = sqlType(field.getType());
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || sqlType == null) continue;
                    Column column = field.getAnnotation(Column.class);
                    String columnName = column != null && column.column().length() > 0 ? column.column() : field.getName();
                    if (byLowerName.containsKey(columnName.toLowerCase(Locale.ROOT))) continue;
                    field.setAccessible(true);
                    byLowerName.put(columnName.toLowerCase(Locale.ROOT), field);
                    if (id == null && (field.getName().equals("id") || field.getName().equals("_id"))) {
                        id = field;
                        idColumn = columnName;
                        autoIncrement = sqlType.equals("INTEGER");
                        continue;
                    }
                    columns.put(columnName, field);
                    sql.append(", ").append(columnName).append(' ').append(sqlType);
                    if (field.getAnnotation(Unique.class) != null) sql.append(" UNIQUE");
                    String def = column == null ? "" : column.defaultValue();
                    if (def.length() > 0) {
                        sql.append(" DEFAULT ").append(!sqlType.equals("TEXT") && def.matches("-?\\d+(\\.\\d+)?")
                                ? def : "'" + def.replace("'", "''") + "'");
                    }
                }
            }
            String idSql = id == null ? "" : idColumn + (autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " " + sqlType(id.getType()) + " PRIMARY KEY");
            String cols = sql.length() == 0 ? "" : sql.substring(2);
            createSql = "CREATE TABLE IF NOT EXISTS " + name + " (" + idSql + (idSql.length() > 0 && cols.length() > 0 ? ", " : "") + cols + ")";
        }

        private static String sqlType(Class<?> c) {
            if (c == String.class) return "TEXT";
            if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class
                    || c == byte.class || c == Byte.class || c == boolean.class || c == Boolean.class || c == Date.class) return "INTEGER";
            if (c == float.class || c == Float.class || c == double.class || c == Double.class) return "REAL";
            if (c == byte[].class) return "BLOB";
            return null;
        }

        /** The field's value as stored; a null field with a @Column defaultValue stores that default. */
        Object valueOf(Field field, Object entity) throws IllegalAccessException {
            Object value = SqlInfo.toSqlValue(field.get(entity));
            if (value == null) {
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.defaultValue().length() > 0) value = column.defaultValue();
            }
            return value;
        }

        Object read(Cursor cursor) throws ReflectiveOperationException {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object entity = constructor.newInstance();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                Field field = byLowerName.get(cursor.getColumnName(i).toLowerCase(Locale.ROOT));
                if (field == null) continue;
                Class<?> c = field.getType();
                if (c == byte[].class) {
                    field.set(entity, cursor.isNull(i) ? null : cursor.getBlob(i));
                    continue;
                }
                String text = cursor.isNull(i) ? null : cursor.getString(i);
                if (text == null) {
                    Column column = field.getAnnotation(Column.class);
                    if (column != null && column.defaultValue().length() > 0) text = column.defaultValue();
                    else if (c.isPrimitive()) continue;
                }
                Object value;
                if (text == null) value = null;
                else if (c == String.class) value = text;
                else if (c == int.class || c == Integer.class) value = (int) parseLong(text);
                else if (c == long.class || c == Long.class) value = parseLong(text);
                else if (c == short.class || c == Short.class) value = (short) parseLong(text);
                else if (c == byte.class || c == Byte.class) value = (byte) parseLong(text);
                else if (c == boolean.class || c == Boolean.class) value = parseLong(text) != 0 || text.equalsIgnoreCase("true");
                else if (c == float.class || c == Float.class) value = Float.parseFloat(text);
                else if (c == double.class || c == Double.class) value = Double.parseDouble(text);
                else value = new Date(parseLong(text));
                field.set(entity, value);
            }
            return entity;
        }

        private static long parseLong(String text) {
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(text.trim());
                } catch (NumberFormatException e2) {
                    return 0;
                }
            }
        }
    }
}
