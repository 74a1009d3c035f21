/*
 * Wraps ActionCallback2.provideThird() as a one-argument function and rejects non-Long arguments
 * with ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ProviderThreeLambda implements Function1 {

    @Override
    public final Object invoke(Object key) {
        Long id = (Long) key;
        Object provider = ActionCallback2.provideThird();
        return provider;
    }
}
