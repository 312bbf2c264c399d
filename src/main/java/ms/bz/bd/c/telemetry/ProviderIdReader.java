/*
 * Reads a single string from a content provider. The URI and the column name both come from pgla.a
 * calls, and the value is taken from the first row of the query result. Returns null when the
 * query gives no cursor, when the cursor has no rows, or when reading fails and the following
 * pgla.a call returns normally.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.volcengine.mobsecBiz.matrix.pgla;

public final class ProviderIdReader
{
    public final Context ctx;

    final public String queryProviderValue()
    {
        final Uri uri = Uri.parse((String) pgla.a(0x1000001, 0, 0L, "", new byte[]{}));
        final Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
        String value = null;
        if (cursor == null)
        {
            return value;
        }
        try
        {
            if (cursor.moveToNext())
            {
                final int columnIndex = cursor.getColumnIndex((String) pgla.a(0x1000001, 0, 0L, "", new byte[]{}));
                value = cursor.getString(columnIndex);
            }
        }
        catch (Throwable readError)
        {
            // a failed read is reported and the cursor is closed below
            try
            {
                // If this call throws, the cursor is closed here and this throwable is rethrown in
                // place of the read error. Otherwise control falls through to the normal close
                // below.
                pgla.a(0x1000001, 0, 0L, "", new byte[]{});
            }
            catch (Throwable reportError)
            {
                try
                {
                    cursor.close();
                }
                catch (Throwable unused)
                {
                }
                throw reportError;
            }
        }
        try
        {
            cursor.close();
        }
        catch (Throwable unused)
        {
        }
        return value;
    }

    public ProviderIdReader(final Context android) { ctx = android; }
}
