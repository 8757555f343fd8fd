// Stand-in for ActiveAndroid's entry point (an ORM library not available here): one SQLite database
// through the framework's SQLiteOpenHelper, and the transaction calls the app wraps saves in.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {
    static final String DATABASE_NAME = "Application.db";
    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    /** Opens (creating when missing) the app's database; the application calls it at start. */
    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    /** Commits when marked successful since beginTransaction, else rolls back. */
    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return helper.getWritableDatabase();
    }

    /**
     * The model's table name, creating the table (Id plus one TEXT column per @Column) when it is
     * missing; checked on every use, since a rolled-back transaction also undoes a creation.
     */
    static String tableOf(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException(type + " has no @Table");
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name()))
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnsOf(type)) {
            sql.append(", ").append(quote(field.getAnnotation(Column.class).name())).append(" TEXT");
        }
        getDatabase().execSQL(sql.append(")").toString());
        return table.name();
    }

    /** The @Column fields of the model (String fields: the only kind the app's models hold). */
    static Set<Field> columnsOf(Class<?> type) {
        Set<Field> fields = new HashSet<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    if (field.getType() != String.class) {
                        throw new IllegalArgumentException("only String columns are kept: " + field);
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
