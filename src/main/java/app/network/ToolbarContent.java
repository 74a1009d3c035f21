/*
 * Wraps PaymentContainer as a two-argument function, unboxing the flags and returning the
 * composable's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PaymentContainerComposables.PaymentContainer((Composer) composer, ((Integer) changed).intValue());
    }
}
