// Stand-in for LitePal (org.litepal): static entry points over Table. Where clauses are the app's
// SQL with ? marks; their values are bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Table;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        LitePalApplication.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String order) {
        return new FluentQuery().order(order);
    }

    public static <T> List<T> findAll(Class<T> type) {
        return findAll(type, false);
    }

    /** isEager: also load the rows of each association. */
    public static <T> List<T> findAll(Class<T> type, boolean isEager) {
        return new FluentQuery().find(type, isEager);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> type) {
        return new FindMultiExecutor<>(() -> findAll(type));
    }

    public static boolean isExist(Class<?> type, String... conditions) {
        return Table.of(type).count(conditions) > 0;
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        return Table.of(type).delete(conditions);
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> rows) {
        synchronized (Table.class) { // Table.of takes this lock before the connection: the same order here, no deadlock
            SQLiteDatabase db = Table.database();
            db.beginTransaction();
            try {
                for (T row : rows) row.save();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /** sql: a statement with ? marks, then its values. */
    public static Cursor findBySQL(String... sql) {
        return Table.database().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
    }
}
