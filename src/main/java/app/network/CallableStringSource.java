/*
 * A config source whose value is produced on demand by calling a Callable and casting the result
 * to String.
 */
package app.network;

import java.util.concurrent.Callable;

final class CallableStringSource
extends ConfigSource {
    private final Callable callable;

    CallableStringSource(Callable callable, byte[] unused) {
        super(false, 1, 5, null, null, -1L, null);
        this.callable = callable;
    }

    @Override
    final String getValue() {
        try {
            return (String)this.callable.call();
        } catch (Exception exception) {
            // Every exception from the callable, checked or not, is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(exception);
        }
    }
}
