// Stand-in for LitePal (org.litepal): base class of rows kept in SQLite (see Table).
package org.litepal.crud;

import java.util.List;

public class LitePalSupport {
    /** Row id once saved or loaded, 0 before. */
    long baseObjId;

    boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this row, or rewrites it when it was saved or loaded before. */
    public synchronized boolean save() {
        try {
            Table table = Table.of(getClass());
            boolean saved;
            if (isSaved()) {
                saved = table.update(this, baseObjId) > 0;
            } else {
                long id = table.insert(this);
                saved = id > 0;
                if (saved) baseObjId = id;
            }
            if (saved) table.link(this);
            return saved;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes this row over every row matching the conditions, or inserts it when none matches. */
    public synchronized boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        List<LitePalSupport> rows = Table.of(getClass()).find(conditions, null, null);
        if (rows.isEmpty()) return save();
        boolean saved = true;
        for (LitePalSupport row : rows) {
            baseObjId = row.baseObjId;
            saved &= save();
        }
        return saved;
    }

    /** Deletes this row; returns the number of rows deleted. */
    public synchronized int delete() {
        if (!isSaved()) return 0;
        int count = Table.of(getClass()).delete(new String[]{"id = ?", String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
