/*
 * Kotlin function object that passes a boxed Long to WorkInfoCollector.fromValue. A null argument
 * throws NullPointerException, and a non-Long argument throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongToValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return WorkInfoCollector.fromValue(((Long) value).longValue());
    }
}
