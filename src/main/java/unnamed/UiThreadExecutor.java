/*
 * Runs tasks on one lazily created thread named "EventThread". runOnUiThread runs a task inline
 * when it is already on that thread and otherwise queues it through runOnExecutor. A class-wide
 * lock guards pendingCount, executor and uiThread: each queued task raises the count, and when it
 * finishes the count drops, with the executor shut down and cleared at zero.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

public final class UiThreadExecutor extends Thread {
    public static final Logger LOG = Logger.getLogger(UiThreadExecutor.class.getName());
    public static int pendingCount = 0;
    // The one thread it makes becomes uiThread.
    public static final ThreadFactory threadFactory = runnable -> {
        UiThreadExecutor thread = new UiThreadExecutor(runnable);
        thread.setName("EventThread");
        // The new thread copies the daemon status of whichever thread caused it to be created.
        thread.setDaemon(Thread.currentThread().isDaemon());
        UiThreadExecutor.uiThread = thread;
        return thread;
    };
    public static ExecutorService executor = null;
    public static UiThreadExecutor uiThread = null;

    public UiThreadExecutor(Runnable runnable) {
        super(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Until an executor has made its thread, uiThread is null, so every call is queued.
        if (currentThread() == uiThread) {
            runnable.run();
        } else {
            runOnExecutor(runnable);
        }
    }

    public static void runOnExecutor(Runnable runnable) {
        ExecutorService executorService;
        synchronized (UiThreadExecutor.class) {
            // The count rises before execute, so it already covers the task while it waits in the
            // queue.
            pendingCount++;
            executorService = executor;
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor(threadFactory);
                executor = executorService;
            }
        }
        executorService.execute(() -> {
            try {
                runnable.run();
            } finally {
                // The last pending task shuts the executor down; the next call makes a new one.
                synchronized (UiThreadExecutor.class) {
                    pendingCount--;
                    if (pendingCount == 0) {
                        executor.shutdown();
                        executor = null;
                        // Once uiThread is cleared, later calls from the old thread are queued
                        // instead of running inline.
                        uiThread = null;
                    }
                }
            }
        });
    }
}
