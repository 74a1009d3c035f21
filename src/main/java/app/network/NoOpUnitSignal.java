/*
 * Action with no effect; each call to invoke returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSignal implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
