/*
 * Packages a key and value with a callback so that handle can be invoked later as a Runnable.
 */
package app.network;

import java.util.Objects;

final class TransactionTask implements Runnable {
    final String key;
    final long value;
    final Callback callback;

    TransactionTask(Callback callback, String key, long value) {
        this.key = key;
        this.value = value;
        // Only the callback is null-checked.
        Objects.requireNonNull(callback);
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.handle(key, value);
    }
}
