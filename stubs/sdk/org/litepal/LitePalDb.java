// Stand-in for LitePal's storage: one SQLite file, a table per model class made on first use.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LitePalDb {
    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();

    private LitePalDb() {
    }

    static synchronized void open(Context context) {
        if (helper != null) {
            helper.close();
        }
        created.clear();
        // The file name and version are fixed here, where LitePal takes them from litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made per model in database(Class)
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // one version only
            }
        };
    }

    /** The database, with the model's table made if this run has not made it yet. */
    public static synchronized SQLiteDatabase database(Class<?> model) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each table is made on first use of its model and has no id column, where LitePal builds
        // tables from its mapping list and adds an auto-increment id.
        if (created.add(table(model))) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(model)).append(" (");
            List<Field> fields = columns(model);
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append('"').append(fields.get(i).getName())
                        .append(fields.get(i).getType() == String.class ? "\" TEXT" : "\" INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static String table(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields: declared, non-static, non-transient, of type String, int, long or boolean. */
    static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field f : model.getDeclaredFields()) {
            Class<?> t = f.getType();
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()
                    && (t == String.class || t == int.class || t == long.class || t == boolean.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    public static ContentValues values(Object row) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(row.getClass())) {
                Object v = f.get(row);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof String) {
                    values.put(f.getName(), (String) v);
                } else if (v instanceof Integer) {
                    values.put(f.getName(), (Integer) v);
                } else if (v instanceof Long) {
                    values.put(f.getName(), (Long) v);
                } else {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> T read(Cursor cursor, Class<T> model) {
        try {
            java.lang.reflect.Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            T row = ctor.newInstance();
            for (Field f : columns(model)) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0) {
                    continue;
                }
                if (f.getType() == String.class) {
                    f.set(row, cursor.isNull(i) ? null : cursor.getString(i));
                } else if (f.getType() == int.class) {
                    f.setInt(row, cursor.getInt(i));
                } else if (f.getType() == long.class) {
                    f.setLong(row, cursor.getLong(i));
                } else {
                    f.setBoolean(row, cursor.getInt(i) != 0);
                }
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
