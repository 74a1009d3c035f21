/*
 * One-argument Kotlin function that ignores its argument and returns Unit.INSTANCE, doing nothing
 * else.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntegerSinkLambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
