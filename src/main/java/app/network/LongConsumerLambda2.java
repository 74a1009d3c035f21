/*
 * Casts its argument to Long and then returns Unit; a non-Long argument throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongConsumerLambda2 implements Function1 {

    @Override
    public final Object invoke(Object p) {

        Long l = (Long) p;

        return Unit.INSTANCE;
    }
}
