/*
 * Stateless no-op callback whose invoke just returns the shared Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackD implements Function0 {
    public UnitCallbackD() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
