// Stand-in for LitePal (org.litepal): the table behind a LitePalSupport class. One table per class,
// named after the class in lower case, with an `id` primary key and a column for each stored field
// (int/long/short/boolean/float/double/String/Date and boxed, and List<Integer>/List<String> as one text
// column; not static, transient or ignored).
// A List of LitePalSupport rows is a one-to-many association: saving the owner links the rows
// already saved (column <owner>_id in their table) and an eager find loads them back.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePalApplication;
import org.litepal.annotation.Column;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Table {
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();
    private static final Set<Class<?>> STORED = new HashSet<>(Arrays.asList(int.class, Integer.class, long.class,
            Long.class, short.class, Short.class, boolean.class, Boolean.class, float.class, Float.class,
            double.class, Double.class, String.class, Date.class));
    private static final String LIST_SEPARATOR = "\u001f";
    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    final Class<?> type;
    final String name;
    final List<Field> fields = new ArrayList<>();
    private final Map<Field, Class<?>> associations = new HashMap<>();

    private Table(Class<?> type) {
        this.type = type;
        // The table name is always the class name in lower case; LitePal also reads the cases
        // setting of litepal.xml, which this stub ignores.
        name = type.getSimpleName().toLowerCase();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || (column != null && column.ignore())) continue;
                field.setAccessible(true);
                Type generic = field.getGenericType();
                // A field of any type outside this set, such as char or byte[], gets no column
                // here and keeps its default after a find, whereas LitePal stores char and byte[]
                // fields too.
                if (STORED.contains(field.getType())) {
                    fields.add(field);
                } else if (List.class.isAssignableFrom(field.getType()) && generic instanceof ParameterizedType) {
                    Type item = ((ParameterizedType) generic).getActualTypeArguments()[0];
                    if (item instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) item)) {
                        associations.put(field, (Class<?>) item);
                    } else if (item == Integer.class || item == String.class) {
                        // LitePal keeps a list of basic values in a separate table of its own;
                        // this stub instead joins the items with LIST_SEPARATOR into one text
                        // column, and a list of any other value type gets no column at all.
                        fields.add(field); // a list of values, kept in one text column
                    }
                }
            }
        }
    }

    /** The database of the current application (a new application, as in a new test, gets its own). */
    public static synchronized SQLiteDatabase database() {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            helperContext = context;
            TABLES.clear();
            // The helper always has version 1 with empty onCreate and onUpgrade, and litepal.xml
            // is read only for the name; LitePal also reads its version and mapping list to create
            // and upgrade tables, whereas here a table is created, or given its missing columns,
            // on the first call to of for its class.
            helper = new SQLiteOpenHelper(context, databaseName(context), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The name in assets/litepal.xml (<dbname value="..."/>) or litepal.db. */
    private static String databaseName(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml"); Scanner s = new Scanner(in, "UTF-8")) {
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(s.useDelimiter("\\A").next());
            if (m.find()) return m.group(1).endsWith(".db") ? m.group(1) : m.group(1) + ".db";
        } catch (Exception ignored) {
        }
        return "litepal.db";
    }

    /** The table for the class, created (or given its missing columns) on first use. */
    public static synchronized Table of(Class<?> type) {
        SQLiteDatabase db = database();
        Table table = TABLES.get(type);
        if (table == null) {
            table = new Table(type);
            table.create(db);
            TABLES.put(type, table);
        }
        return table;
    }

    private void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name + "\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) sql.append(", ").append(columnDefinition(field, true));
        db.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + name + "\")", null)) {
            while (c.moveToNext()) existing.add(c.getString(1).toLowerCase());
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + name + "\" ADD COLUMN " + columnDefinition(field, false));
            }
        }
    }

    private static String columnDefinition(Field field, boolean constraints) {
        Class<?> t = field.getType();
        String sqlType = t == String.class || t == List.class ? "TEXT" : t == float.class || t == Float.class || t == double.class
                || t == Double.class ? "REAL" : "INTEGER";
        StringBuilder def = new StringBuilder("\"" + field.getName() + "\" " + sqlType);
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (constraints && column.unique()) def.append(" UNIQUE");
            if (constraints && !column.nullable()) def.append(" NOT NULL");
            if (!column.defaultValue().isEmpty()) def.append(" DEFAULT ").append(DatabaseUtils.sqlEscapeString(column.defaultValue()));
        }
        return def.toString();
    }

    private static Object columnValue(Field field, Object row) throws IllegalAccessException {
        Object value = field.get(row);
        if (value instanceof List) {
            StringBuilder text = new StringBuilder();
            for (Object item : (List<?>) value) text.append(text.length() == 0 ? "" : LIST_SEPARATOR).append(item);
            return text.toString();
        }
        return value instanceof Date ? ((Date) value).getTime() : value;
    }

    /** Inserts the row and returns its id, or -1 when a constraint refuses it. */
    long insert(LitePalSupport row) throws IllegalAccessException {
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Field field : fields) {
            Object value = columnValue(field, row);
            if (value == null) continue;
            columns.add("\"" + field.getName() + "\"");
            values.add(value);
        }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.size(); i++) marks.append(i == 0 ? "?" : ",?");
        String sql = columns.isEmpty() ? "INSERT INTO \"" + name + "\" DEFAULT VALUES"
                : "INSERT INTO \"" + name + "\" (" + String.join(",", columns) + ") VALUES (" + marks + ")";
        try (SQLiteStatement statement = database().compileStatement(sql)) {
            for (int i = 0; i < values.size(); i++) DatabaseUtils.bindObjectToProgram(statement, i + 1, values.get(i));
            return statement.executeInsert();
        } catch (android.database.SQLException e) {
            return -1;
        }
    }

    /** Writes every stored field of the row over the row with the given id. */
    int update(LitePalSupport row, long id) throws IllegalAccessException {
        if (fields.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("UPDATE \"" + name + "\" SET ");
        Object[] args = new Object[fields.size() + 1];
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append('"').append(fields.get(i).getName()).append("\" = ?");
            args[i] = columnValue(fields.get(i), row);
        }
        args[fields.size()] = id;
        try (SQLiteStatement statement = database().compileStatement(sql + " WHERE id = ?")) {
            for (int i = 0; i < args.length; i++) DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]);
            return statement.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            return 0;
        }
    }

    private String foreignKey(Table owner) {
        String column = owner.name + "_id";
        try (Cursor c = database().rawQuery("PRAGMA table_info(\"" + name + "\")", null)) {
            while (c.moveToNext()) if (c.getString(1).equalsIgnoreCase(column)) return column;
        }
        database().execSQL("ALTER TABLE \"" + name + "\" ADD COLUMN \"" + column + "\" INTEGER");
        return column;
    }

    /** Points the saved rows of the row's associations at it. */
    void link(LitePalSupport row) throws IllegalAccessException {
        for (Map.Entry<Field, Class<?>> association : associations.entrySet()) {
            List<?> items = (List<?>) association.getKey().get(row);
            if (items == null) continue;
            Table itemTable = of(association.getValue());
            String column = itemTable.foreignKey(this);
            for (Object item : items) {
                if (!((LitePalSupport) item).isSaved()) continue;
                database().execSQL("UPDATE \"" + itemTable.name + "\" SET \"" + column + "\" = ? WHERE id = ?",
                        new Object[]{row.baseObjId, ((LitePalSupport) item).baseObjId});
            }
        }
    }

    /** conditions: a where clause with ? marks, then its values (empty: every row). */
    public <T> List<T> find(String[] conditions, String order, String limit) {
        return find(conditions, order, limit, false);
    }

    /** eager: also load the rows of each association. */
    public <T> List<T> find(String[] conditions, String order, String limit, boolean eager) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = database().query("\"" + name + "\"", null, where(conditions), whereArgs(conditions), null, null,
                order == null ? "id" : order, limit)) {
            // as LitePal does: the constructor with the fewest parameters, given default values
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            for (Constructor<?> k : type.getDeclaredConstructors()) if (k.getParameterCount() < constructor.getParameterCount()) constructor = k;
            constructor.setAccessible(true);
            Object[] args = new Object[constructor.getParameterCount()];
            for (int i = 0; i < args.length; i++) args[i] = Array.get(Array.newInstance(constructor.getParameterTypes()[i], 1), 0);
            while (c.moveToNext()) {
                @SuppressWarnings("unchecked") T row = (T) constructor.newInstance(args);
                ((LitePalSupport) row).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int i = c.getColumnIndex(field.getName());
                    if (i >= 0 && !c.isNull(i)) field.set(row, field.getType() == List.class ? readList(c.getString(i), field) : read(c, i, field.getType()));
                }
                for (Map.Entry<Field, Class<?>> association : associations.entrySet()) {
                    if (!eager) break;
                    Table items = of(association.getValue());
                    String[] owned = {"\"" + items.foreignKey(this) + "\" = ?", String.valueOf(((LitePalSupport) row).baseObjId)};
                    association.getKey().set(row, items.find(owned, null, null));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal cannot create " + type, e);
        }
        return rows;
    }

    private static List<Object> readList(String text, Field field) {
        boolean ints = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == Integer.class;
        List<Object> list = new ArrayList<>();
        for (String item : text.isEmpty() ? new String[0] : text.split(LIST_SEPARATOR, -1)) list.add(ints ? (Object) Integer.valueOf(item) : item);
        return list;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        return new Date(c.getLong(i));
    }

    public int delete(String[] conditions) {
        return database().delete("\"" + name + "\"", where(conditions), whereArgs(conditions));
    }

    public long count(String[] conditions) {
        return DatabaseUtils.queryNumEntries(database(), "\"" + name + "\"", where(conditions), whereArgs(conditions));
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
