/*
 * Hooks the main looper's message logging to learn when each main-thread message starts and
 * finishes dispatching, then reacts on a shared background thread. The static monitorPrinter
 * parses the looper's log lines, forwards them to registered printers and to any previously
 * installed printer, and posts message 0 or 1 to this class's handler. Tasks are bucketed by
 * millisecond offset. On start, handleMessage runs the offset-0 bucket and chains message 2 to run
 * each later bucket at dispatch start plus its offset, while the Integer.MAX_VALUE bucket runs
 * only when dispatch finishes.
 */
package app.crash.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import app.util3.ErrorLogger;

public class LooperMonitor implements Handler.Callback {
    /**
     * Set on the first observed dispatch, so flag 32 is added to BitFlags only once.
     */
    public boolean tracingStarted;
    public final List<Printer> dispatchPrinters = new LinkedList<>();
    public final List<Printer> finishPrinters = new LinkedList<>();
    public static LooperMonitor instance;
    public Handler handler;
    public long dispatchStartTime;
    public long dispatchEndTime;
    /**
     * Index of the next delayedTasks bucket to run. It is reset on each dispatch start and
     * advanced by handleMessage on the handler thread.
     */
    public int delayedIndex = 0;
    /**
     * Keys are delays in milliseconds after dispatch start, kept sorted by SparseArray. Key
     * Integer.MAX_VALUE holds the tasks run at dispatch finish.
     */
    public final SparseArray<List<Runnable>> delayedTasks = new SparseArray<>();
    /**
     * The printer that was on the main looper before install, chained so existing logging keeps
     * working.
     */
    public static Printer originalPrinter;
    public boolean installed = false;

    public LooperMonitor() {
        HandlerThread thread = ThreadHolder.getThread();
        // Messages are handled on ThreadHolder's shared background thread, not on the main thread.
        handler = new Handler(thread.getLooper(), this);
        install();
    }

    public static Printer getOriginalPrinter() {
        return originalPrinter;
    }

    /**
     * Created lazily on first use, and the constructor installs the logging hook immediately.
     */
    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    public static Printer getMonitorPrinter() {
        return monitorPrinter;
    }

    public static final Printer monitorPrinter = new Printer() {
        @Override
        public void println(String str) {
            if (str == null) {
                return;
            }
            // These prefixes match the lines Looper prints before and after dispatching each
            // message.
            if (str.startsWith(">>>>> Dispatching")) {
                getInstance().onDispatchStart(str);
            } else if (str.startsWith("<<<<< Finished")) {
                getInstance().onDispatchFinish(str);
            }
            // Skips forwarding when the original printer is the monitor itself, which would
            // otherwise recurse forever.
            if (getOriginalPrinter() != null && getOriginalPrinter() != getMonitorPrinter()) {
                getOriginalPrinter().println(str);
            }
        }
    };

    public static void runTasks(List<? extends Runnable> list) {
        if (list != null && !list.isEmpty()) {
            try {
                // One throwing task ends the loop, so later tasks in the same list are skipped for
                // this round.
                for (Runnable runnable : list) {
                    runnable.run();
                }
            } catch (Exception e) {
                ErrorLogger.logCatchWarning(e);
            }
        }
    }

    public void onDispatchStart(String str) {
        if (!tracingStarted) {
            BitFlags.addFlag(32L);
            tracingStarted = true;
        }
        dispatchStartTime = SystemClock.uptimeMillis();
        try {
            dispatchToPrinters(dispatchPrinters, str);
            // Message 0 makes the handler thread run the offset-0 bucket and schedule the next
            // bucket.
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            ErrorLogger.logCatchWarning(e);
        }
    }

    public void install() {
        if (installed) {
            return;
        }
        installed = true;
        // Reads the existing printer before replacing it. If the monitor was already installed,
        // the field is cleared so the printer never forwards to itself.
        originalPrinter = readMainLooperPrinter();
        if (originalPrinter == monitorPrinter) {
            originalPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(monitorPrinter);
    }

    public void onDispatchFinish(String str) {
        dispatchEndTime = SystemClock.uptimeMillis();
        try {
            // Cancels pending bucket timers so timed tasks for this dispatch do not fire after it
            // has ended.
            handler.removeMessages(2);
            dispatchToPrinters(finishPrinters, str);
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            ErrorLogger.logCatchError(e);
        }
    }

    public final Printer readMainLooperPrinter() {
        try {
            // Reads a hidden field by reflection. On failure the method returns null and no
            // earlier printer gets chained.
            Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
            declaredField.setAccessible(true);
            return (Printer) declaredField.get(Looper.getMainLooper());
        } catch (Exception e) {
            ErrorLogger.logCatchError(e);
            return null;
        }
    }

    public void addTask(long start, Runnable runnable) {
        addRepeatingTask(start, runnable, 1, 0L);
    }

    /**
     * Adds the task count times, at start, start+interval, and so on. For example, start 100,
     * count 3 and interval 50 put it in buckets 100, 150 and 200. A negative start is ignored, and
     * delays become int keys by cast.
     */
    public void addRepeatingTask(long start, Runnable task, int count, long interval) {
        if (start < 0) return;
        long delay = start;
        for (int i = 0; i < count; i++) {
            // Check, then lock and recheck, so concurrent callers share one list per delay instead
            // of overwriting each other's bucket.
            List<Runnable> tasks = delayedTasks.get((int) delay);
            if (tasks == null) {
                synchronized (delayedTasks) {
                    tasks = delayedTasks.get((int) delay);
                    if (tasks == null) {
                        tasks = new LinkedList<>();
                        delayedTasks.put((int) delay, tasks);
                    }
                }
            }
            tasks.add(task);
            delay += interval;
        }
    }

    public final synchronized void dispatchToPrinters(List<? extends Printer> printers, String message) {
        if (printers != null && !printers.isEmpty()) {
            try {
                for (Printer printer : printers) {
                    printer.println(message);
                }
            } catch (Exception e) {
                ErrorLogger.logCatchWarning(e);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        try {
            // A newer dispatch start is already queued, so this message is stale and is dropped.
            if (handler.hasMessages(0)) {
                return true;
            }
            switch (message.what) {
                case 0:
                    delayedIndex = 0;
                    // Keys are sorted, so an offset-0 bucket can only be at index 0.
                    if (delayedTasks.size() != 0 && delayedTasks.keyAt(0) == 0) {
                        runTasks(delayedTasks.valueAt(0));
                        delayedIndex++;
                    }
                    break;
                case 1:
                    handler.removeMessages(2);
                    // Integer.MAX_VALUE is the largest possible key, so the finish bucket can only
                    // be the last entry.
                    if (delayedTasks.size() != 0 && delayedTasks.keyAt(delayedTasks.size() - 1) == Integer.MAX_VALUE) {
                        runTasks(delayedTasks.get(Integer.MAX_VALUE));
                    }
                    return true;
                case 2:
                    runTasks(delayedTasks.valueAt(delayedIndex));
                    delayedIndex++;
                    break;
            }
            if (delayedIndex >= delayedTasks.size()) {
                return true;
            }
            // Schedules the next bucket at absolute uptime dispatchStartTime plus its offset. For
            // example, a start of 1000 and key 150 posts message 2 at 1150. The finish bucket is
            // never timed.
            long keyAt = delayedTasks.keyAt(delayedIndex);
            if (keyAt != Integer.MAX_VALUE) {
                handler.sendEmptyMessageAtTime(2, dispatchStartTime + keyAt);
            }
        } catch (Throwable e) {

        }
        return true;
    }
}
