/*
 * Runs no code when invoked and returns Unit, so it can fill a required action slot.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpRunnable implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
