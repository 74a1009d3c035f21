/*
 * An inert Function0 with no state; the only effect of invoke is returning Unit.INSTANCE to the
 * caller.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback returning Unit.
public final class NoOpUnitActionL2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
