package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin function lambda Function0<Unit> with an empty body.
public final class NoOpAction19 implements Function0 {
    /**
     * Does nothing. Used where a callback is required but no action is wanted.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction19() {
    }
}
