// Stand-in for LitePal's FluentQuery: select/where, then find the matching rows as model objects.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    String[] columns;
    private String[] conditions;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        // Rows always come back ordered by rowid, where LitePal passes no order unless order() is
        // called.
        Cursor cursor = LitePalDb.database(modelClass).query(LitePalDb.table(modelClass), columns,
                conditions == null || conditions.length == 0 ? null : conditions[0], LitePal.args(conditions),
                null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                rows.add(LitePalDb.read(cursor, modelClass));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
