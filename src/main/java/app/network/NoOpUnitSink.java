/*
 * No-argument Function0 that performs no work and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSink implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
