package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that does nothing, for callers that need an action but have none to run.
 */
public final class NoOpAction3 implements Function0 {
    @Override
    public Unit invoke() {
        // 더미 람다: 아무 동작 안 함
        return Unit.INSTANCE;
    }
}
