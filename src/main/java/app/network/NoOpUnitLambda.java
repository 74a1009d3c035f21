package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 아무 동작도 하지 않는 () -> Unit 람다.
public final class NoOpUnitLambda implements Function0 {
    /**
     * Always returns Unit and does nothing.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
