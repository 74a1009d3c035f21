/*
 * Executor that runs each task on the calling thread before execute() returns.
 */
package app.network;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
