/*
 * Ignores its Long argument and always returns ComposeFunctions.emptyResult(); a non-Long argument
 * fails the cast.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongToUnitAdapter implements Function1 {
    @Override
    public final Object invoke(Object event) {
        Long it = (Long) event;
        return ComposeFunctions.emptyResult();
    }
}
