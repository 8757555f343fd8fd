// Stand-in for ActiveAndroid's query execution (an ORM library not available here), used by query.From.
package com.activeandroid;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class Queries {
    private Queries() {
    }

    /** Rows of the model's table matching where (args bound as parameters), in Id order, at most limit (null: all). */
    public static List<Model> select(Class<? extends Model> type, String where, Object[] args, String limit) {
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        List<Model> rows = new ArrayList<>();
        try (Cursor cursor = ActiveAndroid.getDatabase().query(ActiveAndroid.quote(ActiveAndroid.tableOf(type)),
                null, where, params, null, null, "Id", limit)) {
            while (cursor.moveToNext()) {
                Model row = type.getDeclaredConstructor().newInstance();
                row.loadFrom(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
        return rows;
    }
}
