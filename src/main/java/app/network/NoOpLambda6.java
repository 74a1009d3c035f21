package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda that does nothing and returns Unit.
public final class NoOpLambda6 implements Function0 {
    @Override
    public java.lang.Object invoke() {
        // Used where a callback is required but no action is wanted.
        return Unit.INSTANCE;
    }
}
