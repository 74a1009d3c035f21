/*
 * One-argument function that ignores its input and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpConsumer3 implements Function1 {

    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
