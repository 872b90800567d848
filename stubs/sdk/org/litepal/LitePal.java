// Stand-in for LitePal's entry class (org.litepal.LitePal): rows of LitePalSupport models in Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.Arrays;

public class LitePal {

    public static void initialize(Context context) {
        // The database opens here at once, where LitePal only keeps the context and opens the
        // database on first use.
        LitePalDb.open(context);
    }

    /** conditions[0] is the where clause with '?' marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        FluentQuery query = new FluentQuery();
        query.columns = columns;
        return query;
    }

    /** Sets values on the rows matching conditions (all rows when none); returns how many changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDb.database(modelClass).update(LitePalDb.table(modelClass), values,
                conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    /** Deletes the rows matching conditions (all rows when none); returns how many went. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.database(modelClass).delete(LitePalDb.table(modelClass),
                conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
