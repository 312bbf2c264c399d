/*
 * Builds non-daemon pool threads, each named from a prefix, a process-wide factory number and a
 * per-factory thread counter. Thread priority follows the factory's priority level. Each
 * constructor call takes the next factory number, so two factories given the same prefix still
 * produce distinct names.
 */
package com.bytedance.thread.pool;

import android.text.TextUtils;

import com.bytedance.sdk.component.thread.pool.PoolThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final Prioritized.Priority priority;

    public NamedThreadFactory(Prioritized.Priority priority, String pre) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        // Threads join the security manager's group when one is installed, otherwise the creating
        // thread's group.
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(pre)) {
            // An empty or null prefix with POOL_NUMBER at 1 gives "ttdefault-1-thread-", and the
            // first thread is named "ttdefault-1-thread-1".
            namePrefix = "ttdefault-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        } else {
            namePrefix = pre + POOL_NUMBER.getAndIncrement() + "-thread-";
        }
    }

    @Override
    public Thread newThread(final Runnable r) {
        Thread t = new PoolThread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        if (t.isDaemon())
            t.setDaemon(false);
        // Low-priority factories get the minimum; otherwise threads not at normal priority are lowered to 3
        int p;
        // Comparison is by level, so any priority whose level equals LOW's also gets the minimum.
        if (priority != null && priority.getLevel() == Prioritized.Priority.LOW.getLevel()) {
            p = Thread.MIN_PRIORITY;
        } else if (t.getPriority() != Thread.NORM_PRIORITY) {
            // For example, a new thread at priority 7 from a NORMAL factory ends at 3.
            p = 3;
        } else {
            p = Thread.NORM_PRIORITY;
        }
        t.setPriority(p);
        return t;
    }
}
