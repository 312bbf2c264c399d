// Stand-in for the LitePal ORM (org.litepal), which no public registry serves; not part of its API.
// The SQLite side: the database is named by <dbname value=".."/> in assets/litepal.xml (else
// "litepal"); each model class gets a table of its simple name, made on first use from the class's
// own fields (numbers, booleans and dates as integer, decimals as real, strings as text, byte[] as
// blob) with an "id" primary key, and gains a column when the class gains a field. A field named
// "id" mirrors that key.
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePalDB {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();
    private static final Set<Class<?>> tablesReady = new HashSet<>();

    private LitePalDB() {
    }

    static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        if (helper != null) helper.close();
        helper = null;
        tablesReady.clear();
    }

    private static SQLiteDatabase db() {
        if (context == null) throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context)");
        if (helper == null) {
            // The version stays 1 and onCreate and onUpgrade do nothing; tables are built and
            // widened in table() instead. LitePal reads the version from litepal.xml and upgrades
            // its tables when that number rises.
            helper = new SQLiteOpenHelper(context, dbName() + ".db", null, 1) {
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

    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, "value");
                    if (value != null && !value.isEmpty()) return value.endsWith(".db") ? value.substring(0, value.length() - 3) : value;
                }
            }
        } catch (Exception ignored) {
            // no litepal.xml, or no dbname in it
        }
        return "litepal";
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = fieldsByClass.get(cls);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields of other model classes and collections have no SQL type and are skipped,
                // so associations are neither stored nor read back. LitePal keeps them as foreign
                // keys or join tables.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        fieldsByClass.put(cls, list);
        return list;
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == byte[].class) return "blob";
        return null;
    }

    private static String q(String name) {
        return "\"" + name + "\"";
    }

    private static String table(Class<?> cls, SQLiteDatabase db) {
        String table = cls.getSimpleName();
        if (tablesReady.contains(cls)) return table;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + q(table) + " (id integer primary key autoincrement)");
        Set<String> columns = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(table) + ")", null)) {
            while (c.moveToNext()) columns.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        // Columns are only ever added. A column stays in the table after its field is removed,
        // where LitePal drops it on upgrade.
        for (Field f : fields(cls)) {
            if (isId(f) || columns.contains(f.getName().toLowerCase())) continue;
            db.execSQL("ALTER TABLE " + q(table) + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f.getType()));
        }
        tablesReady.add(cls);
        return table;
    }

    /** Inserts the model (id 0) or updates its row; returns the row id. */
    public static synchronized long save(LitePalSupport model, long id) {
        SQLiteDatabase db = db();
        String table = table(model.getClass(), db);
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (!isId(f)) put(values, q(f.getName()), f.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id > 0 && db.update(q(table), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            setId(model, id);
            return id;
        }
        long rowId = db.insertOrThrow(q(table), null, values);
        setId(model, rowId);
        return rowId;
    }

    public static synchronized int delete(Class<?> cls, long id) {
        SQLiteDatabase db = db();
        return db.delete(q(table(cls, db)), "id = ?", new String[]{String.valueOf(id)});
    }

    static synchronized <T> List<T> find(Class<T> cls, FluentQuery query) {
        SQLiteDatabase db = db();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(q(table(cls, db)));
        if (query.where != null && !query.where.isEmpty()) sql.append(" WHERE ").append(query.where);
        if (query.order != null && !query.order.isEmpty()) sql.append(" ORDER BY ").append(query.order);
        if (query.limit != null || query.offset != null) sql.append(" LIMIT ").append(query.limit != null ? query.limit : -1);
        if (query.offset != null) sql.append(" OFFSET ").append(query.offset);
        List<T> result = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql.toString(), query.whereArgs)) {
            while (c.moveToNext()) result.add(read(cls, c));
        }
        return result;
    }

    private static <T> T read(Class<T> cls, Cursor c) {
        try {
            T model = newInstance(cls);
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            for (Field f : fields(cls)) {
                if (isId(f)) continue;
                int i = c.getColumnIndex(f.getName());
                if (i >= 0) {
                    Object value = get(c, i, f.getType());
                    if (value != null || !f.getType().isPrimitive()) f.set(model, value);
                }
            }
            if (model instanceof LitePalSupport) setId((LitePalSupport) model, id);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + cls.getName() + " from its row", e);
        }
    }

    private static void setId(LitePalSupport model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
            for (Field f : fields(model.getClass())) {
                if (!isId(f)) continue;
                Class<?> t = f.getType();
                if (t == long.class || t == Long.class) f.set(model, id);
                else if (t == int.class || t == Integer.class) f.set(model, (int) id);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Models without a no-argument constructor (Kotlin data classes) get placeholder arguments, then their fields. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (k.isSynthetic()) continue;
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        if (best == null) throw new InstantiationException("no constructor in " + cls.getName());
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) args[i] = placeholder(types[i]);
        return (T) best.newInstance(args);
    }

    private static Object placeholder(Class<?> t) {
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == float.class || t == Float.class) return 0f;
        if (t == double.class || t == Double.class) return 0.0;
        if (t == char.class || t == Character.class) return ' ';
        if (t == String.class) return "";
        return null;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof Integer) values.put(key, (Integer) v);
        else if (v instanceof Long) values.put(key, (Long) v);
        else if (v instanceof Short) values.put(key, (Short) v);
        else if (v instanceof Byte) values.put(key, (Byte) v);
        else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
        else if (v instanceof Float) values.put(key, (Float) v);
        else if (v instanceof Double) values.put(key, (Double) v);
        else if (v instanceof Date) values.put(key, ((Date) v).getTime());
        else if (v instanceof byte[]) values.put(key, (byte[]) v);
        else values.put(key, v.toString());
    }

    private static Object get(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }
}
