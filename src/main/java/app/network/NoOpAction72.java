/*
 * Stateless zero-argument function; invoke returns Unit.INSTANCE and touches nothing else.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback
 */
public final class NoOpAction72 implements Function0<Unit> {
    /**
     * No-op callback
     */
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
