/*
 * No-argument action with an empty body; each invoke just returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction7 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
