/*
 * Runs on the dispatcher's executor and calls the listener while holding the dispatcher's lock, so
 * the call is serialized with other code that holds that lock. A null listener is skipped.
 */
package app.network;

import java.util.Objects;

// Notifies the cancel listener that its task was canceled.
final class CancelRunnable implements Runnable {


    final CancelDispatcher dispatcher;

    CancelRunnable(CancelDispatcher dispatcher) {
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        CancelDispatcher dispatcher = this.dispatcher;
        synchronized(dispatcher.lock()) {
            if (dispatcher.listener() != null) {
                dispatcher.listener().onCanceled();
            }

        }
    }
}
