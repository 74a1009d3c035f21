/*
 * Function1 that ignores its argument and returns Unit.INSTANCE, usable as a no-op callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyLongConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
