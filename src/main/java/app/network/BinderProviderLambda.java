/*
 * Wraps ComposeFunctionsAlt.provideBinder() as a one-argument function and returns its result,
 * after first casting the argument to Long.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BinderProviderLambda implements Function1 {

    @Override
    public final Object invoke(Object reason) {
        // Any argument that is not a Long throws ClassCastException before the provider is
        // reached.
        Long id = (Long) reason;
        Object binderProvider = ComposeFunctionsAlt.provideBinder();
        return binderProvider;
    }
}
