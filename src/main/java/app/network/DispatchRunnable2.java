/*
 * Captures a callback, name and timestamp so the event can be delivered later, on whatever thread
 * runs it.
 */
package app.network;

import java.util.Objects;

final class DispatchRunnable2 implements Runnable {
    final Callback callback;
    final String name;
    final long timestamp;

    DispatchRunnable2(Callback callback, String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        // A null callback fails here at construction rather than later in run.
        this.callback = Objects.requireNonNull(callback);
    }

    @Override
    public final void run() {
        callback.onEvent(name, timestamp);
    }
}
