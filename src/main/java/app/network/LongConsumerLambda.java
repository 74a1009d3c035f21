package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 아무 동작도 하지 않는 (Long) -> Unit 람다.
public final class LongConsumerLambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The cast throws on a non-Long argument; the value is then ignored.
        Long seconds = (Long) o;
        return Unit.INSTANCE;
    }
}
