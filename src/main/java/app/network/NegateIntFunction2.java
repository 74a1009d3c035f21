/*
 * Single-argument function that negates a boxed Integer; for example, 5 becomes -5.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction2 implements Function1 {
    public NegateIntFunction2() { }

    @Override
    public final Object invoke(Object value) {
        // Integer.MIN_VALUE maps to itself because int negation overflows, and a non-Integer
        // argument throws ClassCastException.
        return Integer.valueOf(-((Integer) value).intValue());
    }
}
