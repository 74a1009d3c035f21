/*
 * Returns Unit with no side effects, so it can be passed wherever a callback with no arguments is
 * required.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Noop action
public final class DomeNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
