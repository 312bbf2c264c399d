/*
 * Returns a new random version 4 UUID string on each invoke, ignoring all three arguments.
 */
package ms.bz.bd.c.telemetry;

import java.util.UUID;

final class UuidGenerator extends CallbackRegistry.Callback {

    @Override
    public final Object invoke(long timespan, String projectID, Object appVersion) throws Throwable {
        return UUID.randomUUID().toString();
    }

    public UuidGenerator() {}
}
