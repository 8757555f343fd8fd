// Stand-in for ActiveAndroid's query builder (an ORM library not available here): SELECT * FROM the
// model's table WHERE the caller's clause, with the arguments bound as parameters.
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {
    public From from(Class<? extends Model> type) {
        return new From(type);
    }
}
