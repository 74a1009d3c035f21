package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that intentionally has no effect when invoked.
 */
public final class NoOpAction224 implements Function0 {
    // Override the invoke function to provide an implementation that does nothing
    @Override
    public final Object invoke() {
        return Unit.INSTANCE; // Return Unit to satisfy the Function0 contract
    }
}
