/*
 * Adapts CountBoxSingletons.ComposableSlot to a three-argument function that casts the slot
 * content and Composer, unboxes the Integer and returns the slot's result. A null third argument
 * throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return CountBoxSingletons.ComposableSlot((Function2) o, (Composer) o1, ((Integer) o2).intValue());
    }
}
