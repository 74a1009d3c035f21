/*
 * A task that does nothing: each invoke returns Unit immediately.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpTask implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
