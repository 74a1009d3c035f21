/*
 * Returns Unit and does nothing else, for use as an empty callback with no arguments.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction15 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
