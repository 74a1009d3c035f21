/*
 * Forwards each callback through dispatcher.executor instead of handling it on the calling thread.
 * Every method wraps its arguments, together with this listener, in a new task: RecordCallback,
 * Logger, NestedClosingFuture or StubCallback. It then submits that task, so callers return before
 * the work runs, and ordering between callbacks depends on the executor.
 */
package app.network;

import java.util.Objects;
import app.network.aOR;
import app.network.aQF;
import app.network.aRm;

final class ExecutorListener extends aOR {
    final Dispatcher dispatcher;
    final aOR delegate;
    boolean completed = false;

    @Override
    public final void asBinder(aRm request, aQF payload) {
        RecordCallback callback = new RecordCallback(this, request, payload);
        dispatcher.executor.execute(callback);
    }

    @Override
    public final void onTransact() {
        Logger logger = new Logger(this);
        dispatcher.executor.execute(logger);
    }

    @Override
    public final void onTransact(Object value) {
        NestedClosingFuture future = new NestedClosingFuture(this, value);
        dispatcher.executor.execute(future);
    }

    @Override
    public final void onTransact(aQF payload) {
        StubCallback stubCallback = new StubCallback(this, payload);
        dispatcher.executor.execute(stubCallback);
    }

    ExecutorListener(Dispatcher dispatcher, aOR delegate) {
        // Only the dispatcher is null-checked; delegate is stored as given.
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }
}
