// Stand-in for LitePal (org.litepal.LitePal): entities kept in Android's SQLite, one table per entity class,
// with a column per field (String, numbers, booleans) made by reflection. Values always go in as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields of other types, such as java.util.Date, which the library stores, are skipped here, and
 * findAll and deleteAll take no ids or conditions, unlike the library's varargs forms.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        // Fixed name and version with empty create and upgrade, since tables come from open(),
        // unlike the library, which reads the database name, version and mapped classes from
        // litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = open(modelClass).query(table(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T entity = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(column)) {
                        field.set(entity, read(cursor, column, field.getType()));
                    }
                }
                baseObjId().setLong(entity, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static int deleteAll(Class<?> modelClass) {
        return open(modelClass).delete(table(modelClass), null, null);
    }

    /** Inserts the entity, or updates its row when it was saved or loaded before. Used by LitePalSupport.save(). */
    public static boolean store(LitePalSupport entity) {
        Class<?> type = entity.getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(type)) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            SQLiteDatabase db = open(type);
            long id = baseObjId().getLong(entity);
            if (id > 0) {
                return db.update(table(type), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table(type), null, values);
            baseObjId().setLong(entity, id);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field baseObjId() {
        try {
            Field field = LitePalSupport.class.getDeclaredField("baseObjId");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The stored fields: instance fields of supported types, declared below LitePalSupport. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static Object read(Cursor cursor, int column, Class<?> t) {
        if (t == String.class) {
            return cursor.getString(column);
        } else if (t == float.class || t == Float.class) {
            return cursor.getFloat(column);
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(column);
        } else if (t == int.class || t == Integer.class) {
            return cursor.getInt(column);
        } else if (t == long.class || t == Long.class) {
            return cursor.getLong(column);
        } else if (t == short.class || t == Short.class) {
            return cursor.getShort(column);
        }
        return cursor.getInt(column) != 0;
    }

    /** The database with the class's table created if it is not there yet. */
    private static SQLiteDatabase open(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        // IF NOT EXISTS leaves an existing table as it is, so a field added to an entity later
        // gets no column, while the library alters tables when the litepal.xml version rises.
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
