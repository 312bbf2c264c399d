// Stand-in for the LitePal ORM (org.litepal), which no public registry serves: a query built up by
// chained calls and run by find().
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    String where;
    String[] whereArgs = new String[0];
    String order;
    Integer limit;
    Integer offset;

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDB.find(modelClass, this);
    }
}
