/*
 * Wraps PaymentFooter as a two-argument function, unboxing the Integer flags and passing its
 * return value back as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PaymentContainerComposables.PaymentFooter((Composer) composer, ((Integer) changed).intValue());
    }
}
