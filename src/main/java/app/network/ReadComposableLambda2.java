/*
 * Turns a two-argument call into a GlobalPayScreen call, unboxing the second argument as an
 * Integer; a non-Integer argument throws ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReadComposableLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableScreens.GlobalPayScreen((Composer) obj, ((Integer) obj2).intValue());
    }
}
