/*
 * Adapts a Callable to FutureSupplier. Every get() submits the stored Callable again to the
 * default executor and returns the resulting MetadataFuture.
 */
package app.network;

import java.util.concurrent.Callable;

final class CallableTask implements FutureSupplier {
    private final Callable callable;

    CallableTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final MetadataFuture get() {
        int version = TaskRunner.VERSION;
        return Futures.submit(callable, Executors.defaultExecutor());
    }
}
