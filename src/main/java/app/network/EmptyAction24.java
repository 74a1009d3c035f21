package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that does nothing and returns Unit on every call.
 */
public final class EmptyAction24 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
