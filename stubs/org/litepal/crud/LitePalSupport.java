// Stand-in for the LitePal ORM (org.litepal), which no public registry serves: the base of every
// stored model. save() inserts a new row (or updates the saved one) in the model class's table,
// delete() removes it.
package org.litepal.crud;

import org.litepal.LitePalDB;

public class LitePalSupport {
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        try {
            baseObjId = LitePalDB.save(this, baseObjId);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePalDB.delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }
}
