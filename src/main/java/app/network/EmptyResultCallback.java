/*
 * Returns Unit.INSTANCE on every call and does nothing else, for callers that need a Function0.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback
public final class EmptyResultCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
