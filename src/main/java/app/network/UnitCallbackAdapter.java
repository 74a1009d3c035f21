/*
 * Runs the wrapped callback, discards its result and always returns Unit; a null callback throws
 * when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter implements Function0 {

    private Function0  callback;

    public final Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public UnitCallbackAdapter( Function0 callback) {
        this.callback = callback;
    }
}
