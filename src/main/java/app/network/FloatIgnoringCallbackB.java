/*
 * A one-argument Kotlin function that casts its argument to Float, discards it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatIgnoringCallbackB implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a Float throws ClassCastException; null is accepted.
        return invoke((Float) value);
    }

    public final Unit invoke(Float value) {
        return Unit.INSTANCE;
    }
}
