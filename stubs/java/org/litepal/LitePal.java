// Stand-in for LitePal's static entry point (org.litepal.LitePal), written for this app's calls.
// A small ORM over android.database.sqlite: one database file, one table per stored class, made
// on first use from the class's own fields (see LitePalSupport). Values are always bound as
// parameters; a condition array is {clause with ? placeholders, value, value, ...}.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    /** The app ships no litepal.xml, so the database name is fixed here. */
    static final String DB_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> madeTables = new HashSet<>();

    /** Takes the app context; the database is opened (again) on the next getDatabase. */
    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        database = null;
        madeTables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id asc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id desc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int count(Class<?> modelClass) {
        String table = table(modelClass);
        try (Cursor cursor = getDatabase().rawQuery("select count(1) from " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Deletes the rows matching {clause, values...}; no conditions deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        if (conditions == null || conditions.length == 0) {
            return getDatabase().delete(table, null, null);
        }
        return getDatabase().delete(table, conditions[0], args(conditions));
    }

    // ---- shared by FluentQuery and LitePalSupport ----

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        String table = table(modelClass);
        String selection = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] selectionArgs = conditions == null || conditions.length == 0 ? null : args(conditions);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(table, null, selection, selectionArgs, null, null, orderBy, limit)) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                rows.add(read(modelClass, fields, cursor));
            }
        }
        return rows;
    }

    /** Inserts a new row, or updates the row the object was read from / saved to before. */
    public static synchronized void saveRow(LitePalSupport model) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                put(values, field.getName(), field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long id = LitePalSupport.idOf(model);
        if (id > 0 && getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return;
        }
        id = getDatabase().insertOrThrow(table, null, values);
        LitePalSupport.setId(model, id);
    }

    private static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Table name = simple class name; made (and missing columns added) on first use. */
    static synchronized String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        if (madeTables.contains(modelClass)) {
            return table;
        }
        // LitePal takes its tables and their upgrades from the mapping list and version in
        // litepal.xml; this stub instead creates the table the first time a class is used and then
        // only adds missing columns, so a column that was renamed, dropped or retyped in the class
        // keeps its old form in the file.
        SQLiteDatabase db = getDatabase();
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        List<Field> fields = fields(modelClass);
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("alter table " + table + " add column " + field.getName() + ' ' + sqlType(field.getType()));
            }
        }
        madeTables.add(modelClass);
        return table;
    }

    /** Stored fields: non-static, non-transient fields of simple types, up to LitePalSupport. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only the types that sqlType maps are stored, so a Date or byte[] field, which
                // LitePal stores, is skipped here without error; a field named id, in any case, is
                // left to the generated id column.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null || field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "text";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "integer";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "real";
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) values.putNull(key);
        else if (value instanceof String || value instanceof Character) values.put(key, value.toString());
        else if (value instanceof Boolean) values.put(key, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Float || value instanceof Double) values.put(key, ((Number) value).doubleValue());
        else values.put(key, ((Number) value).longValue());
    }

    private static <T> T read(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            LitePalSupport.setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) continue;
                field.set(model, value(field.getType(), cursor, index));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object value(Class<?> type, Cursor cursor, int index) {
        boolean isNull = cursor.isNull(index);
        if (type == String.class) return isNull ? null : cursor.getString(index);
        if (type.isPrimitive() || !isNull) {
            if (type == int.class || type == Integer.class) return cursor.getInt(index);
            if (type == long.class || type == Long.class) return cursor.getLong(index);
            if (type == short.class || type == Short.class) return cursor.getShort(index);
            if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
            if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
            if (type == float.class || type == Float.class) return cursor.getFloat(index);
            if (type == double.class || type == Double.class) return cursor.getDouble(index);
            if (type == char.class || type == Character.class) {
                String s = cursor.getString(index);
                return s == null || s.isEmpty() ? '\0' : s.charAt(0);
            }
        }
        return null;
    }
}
