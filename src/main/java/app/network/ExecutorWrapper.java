/*
 * Executor that forwards each task to a replaceable inner executor.
 */
package app.network;

import java.util.concurrent.Executor;

final class ExecutorWrapper implements Executor {
    /**
     * The field is volatile so that an executor swapped in from another thread is used by the next
     * execute call.
     */
    volatile Executor executor;

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }
}
