package app.network;

import java.util.concurrent.Executor;

/**
 * Executors used to run task listeners and continuations.
 *
 * @see com.google.android.gms.tasks.Task
 */
public final class TaskExecutors {

    /**
     * Runs listeners on the Android main thread.
     */
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();

    /**
     * Runs work on the calling thread; it is package-private and is meant for internal chaining.
     */
    static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
