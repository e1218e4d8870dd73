// Stand-in for LitePal (org.litepal): a query built from where/order/limit.
package org.litepal;

import org.litepal.crud.Table;

import java.util.List;

public class FluentQuery {
    String[] conditions;
    String order;
    Integer limit;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String order) {
        this.order = order;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return find(type, false);
    }

    /** isEager: also load the rows of each association. */
    public <T> List<T> find(Class<T> type, boolean isEager) {
        return Table.of(type).find(conditions, order, limit == null ? null : String.valueOf(limit), isEager);
    }

    /**
     * LitePal ignores limit here; this stub returns the last of the first limit rows.
     */
    public <T> T findLast(Class<T> type) {
        List<T> rows = find(type);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
