package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that has no effect and simply returns Unit.
 */
public final class EmptyActionB2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
