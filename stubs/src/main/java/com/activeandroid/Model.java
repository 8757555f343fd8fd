// Stand-in for ActiveAndroid's Model (an ORM library not available here): a row of the table its
// subclass's @Table names, saved and deleted through SQLite with the values as parameters.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    private Long id;

    /** The row's Id; null until the first save. */
    public final Long getId() {
        return id;
    }

    /** Inserts the row, or updates it when it has been saved before; returns its Id. */
    public final Long save() {
        String table = ActiveAndroid.tableOf(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columnsOf(getClass())) {
                values.put(field.getAnnotation(Column.class).name(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id == null) {
            id = ActiveAndroid.getDatabase().insertOrThrow(ActiveAndroid.quote(table), null, values);
        } else {
            ActiveAndroid.getDatabase().update(ActiveAndroid.quote(table), values, "Id = ?", new String[]{id.toString()});
        }
        return id;
    }

    /** Deletes the row; the object can be saved again as a new row. */
    public final void delete() {
        if (id != null) {
            ActiveAndroid.getDatabase().delete(ActiveAndroid.quote(ActiveAndroid.tableOf(getClass())), "Id = ?", new String[]{id.toString()});
            id = null;
        }
    }

    /** Fills the fields from the cursor's current row (the query's columns are the table's). */
    final void loadFrom(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        try {
            for (Field field : ActiveAndroid.columnsOf(getClass())) {
                field.set(this, cursor.getString(cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name())));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
