/*
 * Negates an Integer; Integer.MIN_VALUE overflows and comes back unchanged.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return -((Integer) p0).intValue();
    }
}
