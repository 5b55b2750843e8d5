// Stand-in for LitePal, not the real library: the query built by LitePal.where, which reads the
// matching rows back into beans.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of modelClass's table matching the where clause, in insertion order. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.database();
        String table = LitePal.table(db, modelClass);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> list = new ArrayList<>();
        // Rows are sorted by id here, while LitePal adds no order unless order() is called, so
        // there SQLite's own row order applies.
        try (Cursor c = db.query(table, null, where, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = LitePal.columns(modelClass);
            while (c.moveToNext()) {
                T bean = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(LitePal.column(f));
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(bean, value(c, i, f.getType()));
                    }
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static Object value(Cursor c, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        }
        if (t == long.class || t == Long.class) {
            return c.getLong(i);
        }
        if (t == short.class || t == Short.class) {
            return c.getShort(i);
        }
        if (t == boolean.class || t == Boolean.class) {
            return c.getInt(i) != 0;
        }
        if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        }
        if (t == double.class || t == Double.class) {
            return c.getDouble(i);
        }
        if (t == char.class || t == Character.class) {
            return c.getString(i).charAt(0);
        }
        return c.getString(i);
    }
}
