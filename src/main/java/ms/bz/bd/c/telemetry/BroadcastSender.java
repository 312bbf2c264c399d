/*
 * Sends a broadcast whose action is the event id and whose string extras come from a flat
 * key/value array, using the context held by ContextHolder.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.content.Intent;

final class BroadcastSender extends CallbackRegistry.Callback {

    @Override
    public final Object invoke(long threadCpuId, String eventId, Object argument) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        String[] pair = (String[]) argument;
        // Each key needs a value after it, so an odd-length array is rejected: {"a","1","b"} sends
        // nothing.
        if (context == null || eventId == null || pair == null || pair.length % 2 != 0) {
            return null;
        }

        Intent intent = new Intent(eventId);
        // Limits delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        for (int i = 0; i < pair.length; i += 2) {
            intent.putExtra(pair[i], pair[i + 1]);
        }
        context.sendBroadcast(intent);
        return null;
    }

    public BroadcastSender() {}
}
