/*
 * Factory methods build the executors ExecutorManager keeps: API and default pools with equal core
 * and maximum sizes over unbounded priority queues, and a scheduled pool whose threads get the
 * minimum priority. The queues are static, so repeated calls to the same method reuse one queue.
 */
package com.bytedance.thread.pool;

import com.bytedance.sdk.component.thread.ThreadExecutors;
import com.bytedance.sdk.component.thread.pool.PoolExecutor;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // Both sizes are half the CPU count plus one, but never below 4
    public static final int CORE_POOL_SIZE = CPU_COUNT / 2 + 1 >= 4 ? CPU_COUNT / 2 + 1 : 4;
    /**
     * With 8 CPUs this gives 8/2+1 = 5; with 4 CPUs it gives 3, which is raised to 4.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT / 2 + 1 >= 4 ? CPU_COUNT / 2 + 1 : 4;
    /**
     * These queues are built without a comparator, so any task that waits in them must be
     * Comparable, as PriorityTask is.
     */
    public static final PriorityBlockingQueue<Runnable> API_QUEUE = new PriorityBlockingQueue<>();
    public static final PriorityBlockingQueue<Runnable> DEFAULT_QUEUE = new PriorityBlockingQueue<>();

    public static ThreadPoolExecutor createDefaultPool() {
        // Because core size equals maximum size, the pool never adds threads beyond its core size,
        // and extra tasks wait in the unbounded queue.
        return new PoolExecutor(MAX_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS
                , DEFAULT_QUEUE, new NamedThreadFactory(Prioritized.Priority.NORMAL, "tt-default-thread-"));
    }

    public static ScheduledExecutorService createDelayPool() {
        return ThreadExecutors.newScheduledExecutor(new NamedThreadFactory(Prioritized.Priority.LOW, "tt-delay-thread-"));
    }

    public static ThreadPoolExecutor createApiPool() {
        return new PoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, 1, TimeUnit.SECONDS
                , API_QUEUE, new NamedThreadFactory(Prioritized.Priority.NORMAL, "tt-api-thread-"));
    }
}
