/*
 * Lazily builds one shared manager whose constructor fills static fields with an API pool, a
 * default pool and a scheduled delay pool from ThreadPools. Its execute method sends a non-null
 * task to the API pool only. Two concurrent maps keyed by string hold PriorityTask objects and are
 * created once, when the class loads.
 */
package com.bytedance.thread.pool;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorManager {

    public static volatile ExecutorManager instance;
    public static volatile ThreadPoolExecutor apiExecutor;
    public static volatile ThreadPoolExecutor defaultExecutor;
    public static volatile ScheduledExecutorService delayExecutor;
    public static final ConcurrentHashMap<String, PriorityTask> pendingTasks;
    public static final ConcurrentHashMap<String, PriorityTask> runningTasks;

    /**
     * Each construction replaces all three static executors.
     */
    public ExecutorManager() {
        apiExecutor = ThreadPools.createApiPool();
        defaultExecutor = ThreadPools.createDefaultPool();
        delayExecutor = ThreadPools.createDelayPool();
    }

    static {
        runningTasks = new ConcurrentHashMap<>();
        pendingTasks = new ConcurrentHashMap<>();
    }

    /**
     * The volatile field lets the locked second null check see a fully built manager, so
     * getInstance creates at most one.
     */
    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }


    public void execute(PriorityTask task) {
        if (task == null) {
            throw new IllegalArgumentException("param is not be null");
        }
        // When the API pool is null, the task is dropped without any error.
        if (apiExecutor != null) {
            apiExecutor.execute(task);
        }
    }

}
