/*
 * Flattens an Android Cursor into one map from column name to a boxed value. queryToMap is the
 * entry point: it reads every row through readAllRows, which calls readCurrentRow for each row,
 * and then closes the cursor. Any error is logged and yields null. Rows are merged with putAll
 * into a single map, so a column that appears in several rows keeps the value from the last row.
 */
package app.cursor;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class CursorUtils {

    public static Map<String, Object> queryToMap(Cursor cursor) {
        // A null or already closed cursor yields null without being touched.
        if (cursor != null && !cursor.isClosed()) {
            Map<String, Object> result = null;
            try {
                result = readAllRows(cursor);
                return result;
            } catch (Throwable e) {
                DebugLog.logError("ResponseUtil", e);
            } finally {
                try {
                    cursor.close();
                } catch (Throwable e2) {
                    DebugLog.logError("ResponseUtil", e2);
                }
            }
        }
        return null;
    }

    public static Map<String, Object> readAllRows(Cursor cursor) throws Throwable {
        Map<String, Object> result = new HashMap<>();
        // moveToFirst must succeed before any read; an empty cursor gives an empty map, not null.
        if (cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst()) {
            return result;
        }
        do {
            result.putAll(readCurrentRow(cursor));
        } while (cursor.moveToNext());
        return result;
    }

    public static Map<String, Object> readCurrentRow(Cursor cursor) {
        Map<String, Object> row = new HashMap<>();
        for (String columnName : cursor.getColumnNames()) {
            int index = cursor.getColumnIndex(columnName);
            // 1=INTEGER, 2=FLOAT, 3=STRING, 4=BLOB
            switch (cursor.getType(index)) {
                case 1:
                    row.put(columnName, Long.valueOf(cursor.getLong(index)));
                    break;
                case 2:
                    row.put(columnName, Double.valueOf(cursor.getDouble(index)));
                    break;
                case 3:
                    row.put(columnName, cursor.getString(index));
                    break;
                case 4:
                    row.put(columnName, cursor.getBlob(index));
                    break;
            }
        }
        return row;
    }
}
