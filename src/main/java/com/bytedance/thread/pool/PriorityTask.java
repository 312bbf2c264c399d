/*
 * Base for runnable tasks that a priority queue orders by level, highest first. Each task gets an
 * id made from a random UUID joined with the nanosecond clock.
 */
package com.bytedance.thread.pool;

import java.util.UUID;

public abstract class PriorityTask implements Prioritized, Comparable, Runnable {

    public Priority priority = Priority.NORMAL;
    public String taskId;

    public PriorityTask() {
        this.taskId = UUID.randomUUID().toString() + "-" + System.nanoTime();
    }

    // Higher priority level sorts first in a priority queue
    public int comparePriority(PriorityTask task) {
        // A task at level 5 compared with one at level 1 returns -1, so it sorts first.
        if (getPriority().getLevel() < task.getPriority().getLevel()) {
            return 1;
        } else if (getPriority().getLevel() > task.getPriority().getLevel()) {
            return -1;
        }
        return 0;
    }

    public Priority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for other types, and equal levels leave queue order
        // unspecified.
        return comparePriority((PriorityTask) o);
    }

}
