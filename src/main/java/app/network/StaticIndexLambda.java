/*
 * Captures nothing; it unboxes the Integer and returns MyStoreFragment.indexCallback's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class StaticIndexLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MyStoreFragment.indexCallback(((Integer) obj).intValue());
    }
}
