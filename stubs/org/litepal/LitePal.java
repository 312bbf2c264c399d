// Stand-in for the LitePal ORM (org.litepal), which no public registry serves: the entry points the
// app calls. Rows live in a real SQLite database (see LitePalDB); values always go in as parameters.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
        LitePalDB.initialize(context);
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }
}
