package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Placeholder Function0 used where a callback is required but nothing should happen.
 */
public final class NoOpAction90 implements Function0 {
    // Override invoke to provide an implementation that does nothing
    @Override
    public final Object invoke() {
        return Unit.INSTANCE; // Return Unit to satisfy the Function0 contract
    }
}
