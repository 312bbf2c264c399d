package com.anythink.core.common.executor;

import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on the shared executor. While a task is running,
 * only one further task is kept waiting; any others submitted meanwhile are dropped.
 */
final class SerialExecutor implements Executor {

    private Runnable active;
    private Runnable pending;

    public SerialExecutor() {
    }

    private Runnable wrap(final Runnable runnable) {
        return () -> runTask(runnable);
    }

    private void runTask(Runnable runnable) {
        try {
            runnable.run();
        } finally {
            // Runs even if the task throws, so active is cleared and the waiting task still
            // starts.
            scheduleNext();
        }
    }

    @Override
    public final synchronized void execute(final Runnable runnable) {
        if (active == null) {
            active = wrap(runnable);
            ExecutorHolder.getExecutor().execute(active);
        } else {
            // Only the first task arriving during a run is kept; later ones are dropped.
            if (pending == null) {
                pending = wrap(runnable);
            }
        }
    }

    private synchronized void scheduleNext() {
        // A null active lets the next execute start immediately.
        active = pending;
        pending = null;
        if (active != null) {
            ExecutorHolder.getExecutor().execute(active);
        }
    }
}
