/*
 * Calling this does nothing besides returning Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallbackJ implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
