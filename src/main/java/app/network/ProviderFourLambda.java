/*
 * Returns ComposeFunctionsAlt.provideFourth() from a one-argument function that accepts only a
 * Long.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ProviderFourLambda implements Function1 {

    @Override
    public final Object invoke(Object key) {
        Long id = (Long) key;
        Object provider = ComposeFunctionsAlt.provideFourth();
        return provider;
    }
}
