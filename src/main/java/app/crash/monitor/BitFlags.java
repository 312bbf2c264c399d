/*
 * Keeps one process-wide set of bit flags in an atomic reference and ORs new bits into it with a
 * bounded compare-and-set retry loop.
 */
package app.crash.monitor;

import java.util.concurrent.atomic.AtomicReference;

public class BitFlags {
    public static final AtomicReference<Long> flags = new AtomicReference<>(0L);

    public static void addFlag(long flag) {
        AtomicReference<Long> reference;
        // kept boxed: compareAndSet compares references, so the exact object read must be passed back
        Long currentValue;
        int attempt = 0;
        while (true) {
            long maxAttempts = 5L;
            // After five lost compare-and-set races the method returns without the bit having been
            // set.
            if (attempt >= maxAttempts) {
                break;
            }
            reference = flags;
            currentValue = reference.get();
            // This succeeds only if no other thread replaced the value since the read. For
            // example, value 1 with flag 32 stores 33.
            if (reference.compareAndSet(currentValue, currentValue | flag)) {
                break;
            }
            attempt++;
        }
    }
}
