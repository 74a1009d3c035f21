/*
 * A one-argument Kotlin function that casts its argument to Float, ignores it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // A non-Float argument throws ClassCastException here; null passes the cast.
        return invoke((Float) value);
    }

    public final Unit invoke(Float value) {
        return Unit.INSTANCE;
    }
}
