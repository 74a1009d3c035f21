/*
 * Holds the work and executor that RefCountedDelegate uses to start trials; run, registered on the
 * value future, nulls both, after which new trials reuse the settled value instead of submitting
 * the work again.
 */
package app.network;

import java.util.concurrent.Executor;

final class ListenerCleanup implements Runnable {
    private Work work;
    private Executor executor;

    ListenerCleanup(Work work, Executor executor) {
        this.work = Preconditions.checkNotNull(work);
        this.executor = Preconditions.checkNotNull(executor);
    }

    final Work getCallable() {
        return this.work;
    }

    final Executor getExecutor() {
        return this.executor;
    }

    /**
     * Drops the work and executor references once the value future completes.
     */
    @Override
    public final void run() {
        this.work = null;
        this.executor = null;
    }
}
