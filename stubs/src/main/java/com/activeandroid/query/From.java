// Stand-in for ActiveAndroid's query builder (an ORM library not available here): the FROM/WHERE part
// of a Select and its execution.
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.Queries;

import java.util.List;

public class From {
    private final Class<? extends Model> type;
    private String where;
    private Object[] args = new Object[0];

    From(Class<? extends Model> type) {
        this.type = type;
    }

    /** The WHERE clause with ? for each argument; the arguments are bound, never written into it. */
    public From where(String clause, Object... args) {
        where = clause;
        this.args = args;
        return this;
    }

    /** The matching rows in Id order. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        return (List<T>) Queries.select(type, where, args, null);
    }

    /** The first matching row, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        List<? extends Model> rows = Queries.select(type, where, args, "1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }
}
