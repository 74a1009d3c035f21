package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda that ignores its argument and returns Unit.
public final class NoOpIntLambda2 implements Function1 {
    @Override
    public java.lang.Object invoke(java.lang.Object index) {
        // Accepts any argument, including null, and has no side effect.
        return Unit.INSTANCE;
    }
}
