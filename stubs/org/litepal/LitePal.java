// Stand-in for LitePal, not the real library: a small replacement that saves beans as rows of an
// SQLite database (one table per class, one column per declared field) and reads them back.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<String> createdTables = ConcurrentHashMap.newKeySet();

    /**
     * The database is named by {@code <dbname value="..."/>} in assets/litepal.xml, or CalendarDB
     * when the app ships no such file.
     */
    public static void initialize(Context context) {
        String name = "CalendarDB";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only dbname is read here; the version and mapping list that LitePal uses to create
            // and upgrade tables are ignored.
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception noConfig) {
            // no litepal.xml: keep the default name
        }
        if (!name.endsWith(".db")) {
            name = name + ".db";
        }
        // tables are known per database: a new one starts with none
        createdTables.clear();
        // The database opens at version 1 with empty onCreate and onUpgrade, so tables come from
        // table() on first use rather than at startup, and nothing is ever upgraded.
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Inserts every bean as a new row of its class's table, in one transaction. */
    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        if (collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (T bean : collection) {
                Class<?> cls = bean.getClass();
                String table = table(db, cls);
                ContentValues values = new ContentValues();
                for (Field f : columns(cls)) {
                    if (!"id".equals(column(f))) {
                        put(values, column(f), f.get(bean));
                    }
                }
                // The new row id is not set back on the bean, unlike LitePal, which does so after
                // a save.
                db.insertOrThrow(table, null, values);
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** conditions[0] is an SQL where clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /**
     * The class's table name; the table is created the first time it is needed. No lock is held
     * while creating it, as another thread's open transaction may make the creation wait.
     */
    static String table(SQLiteDatabase db, Class<?> cls) {
        String table = cls.getSimpleName();
        if (!createdTables.contains(table)) {
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field f : columns(cls)) {
                if (!"id".equals(column(f))) {
                    sql.append(", ").append(column(f)).append(' ').append(sqlType(f.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
            createdTables.add(table);
        }
        return table;
    }

    /** The declared instance fields of the class and of its superclasses below LitePalSupport. */
    static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                        && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        return null;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Boolean) {
            values.put(key, (Boolean) v ? 1 : 0);
        } else if (v instanceof Float || v instanceof Double) {
            values.put(key, ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            values.put(key, ((Number) v).longValue());
        } else {
            values.put(key, v.toString());
        }
    }
}
