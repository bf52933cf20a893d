/*
 * Stand-in for LitePal (org.litepal.LitePal), an ORM that no registry here serves. A small working
 * replacement on android.database.sqlite with only the calls the code makes: it reads
 * assets/litepal.xml (dbname, version, mapping classes), keeps one table per mapped class with its
 * own id column and one column per non-static field of a simple type, and passes every value as an
 * SQL parameter.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    /** The id column each table gets besides the model's own fields. */
    private static final String ID = "id";

    private static Context appContext;
    private static SQLiteOpenHelper helper;

    /** Remembers the application; the database opens on first use. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app != appContext) {
            appContext = app;
            helper = null;
        }
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, ID + " ASC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, ID + " DESC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, ID + " ASC", null);
    }

    /** conditions: a WHERE clause with ? placeholders, then one value per placeholder. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /** Deletes the rows matching conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass), clause(conditions), args(conditions));
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, clause(conditions), args(conditions), ID + " ASC", null);
        }
    }

    /** LitePalSupport.saveOrUpdate's work: update the matching rows, or insert. */
    public static synchronized boolean store(LitePalSupport model, String... conditions) {
        String where = clause(conditions);
        String[] args = args(conditions);
        if (where == null && model.getSavedId() > 0) {
            where = ID + " = ?";
            args = new String[]{String.valueOf(model.getSavedId())};
        }
        SQLiteDatabase db = db();
        String table = table(model.getClass());
        ContentValues values = values(model);
        if (where != null) {
            Cursor c = db.query(table, new String[]{ID}, where, args, null, null, ID + " ASC", "1");
            try {
                if (c.moveToFirst()) {
                    model.setSavedId(c.getLong(0));
                    return db.update(table, values, where, args) > 0;
                }
            } finally {
                c.close();
            }
        }
        long id = db.insert(table, null, values);
        if (id > 0) model.setSavedId(id);
        return id > 0;
    }

    private static synchronized SQLiteDatabase db() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            helper = openHelper();
        }
        return helper.getWritableDatabase();
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2
                ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The model's stored fields: non-static, non-transient, of a simple type, up to LitePalSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class
                && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Only fields of a simple type get a column. Any other field, such as a
                // java.util.Date or a list, is neither stored nor read back, whereas LitePal
                // itself also stores dates and associations.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                String name = f.getName();
                if (v == null) cv.putNull(name);
                else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof Character) cv.put(name, v.toString());
                else if (v instanceof Number) {
                    if (v instanceof Double || v instanceof Float) cv.put(name, ((Number) v).doubleValue());
                    else cv.put(name, ((Number) v).longValue());
                } else cv.put(name, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = db().query(table(modelClass), null, where, args, null, null, orderBy, limit);
        try {
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    f.set(model, read(cursor, i, f.getType()));
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).setSavedId(
                            cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
                }
                rows.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == short.class || type == Short.class) return c.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == double.class || type == Double.class) return c.getDouble(i);
        if (type == float.class || type == Float.class) return c.getFloat(i);
        String s = c.getString(i);
        return s.isEmpty() ? null : s.charAt(0);
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t.isPrimitive() || t == Integer.class || t == Long.class || t == Short.class
                || t == Byte.class || t == Boolean.class) return "INTEGER";
        return null;
    }

    private static String createTable(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(table(modelClass)).append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        return sql.append(')').toString();
    }

    /** Opens the database litepal.xml names; a new version drops and recreates the mapped tables. */
    private static SQLiteOpenHelper openHelper() {
        String name = "litepal.db";
        int version = 1;
        final List<String> mapped = new ArrayList<>();
        try (InputStream in = appContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                else if ("version".equals(parser.getName())) version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                else if ("mapping".equals(parser.getName())) mapped.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (!name.endsWith(".db")) name += ".db";
        return new SQLiteOpenHelper(appContext, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String cls : mapped) {
                    try {
                        db.execSQL(createTable(Class.forName(cls)));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("litepal.xml maps a missing class " + cls, e);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A version change drops every mapped table along with its rows before recreating
                // it. LitePal itself upgrades tables in place and keeps their data.
                for (String cls : mapped) {
                    db.execSQL("DROP TABLE IF EXISTS " + cls.substring(cls.lastIndexOf('.') + 1).toLowerCase());
                }
                onCreate(db);
            }
        };
    }
}
