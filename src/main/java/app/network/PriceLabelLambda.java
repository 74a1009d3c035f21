/*
 * Adapter that unboxes the flag argument and runs the shared price title body with the given
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PriceLabelLambda implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return DomeUploadInputPriceSingletons.PriceLabel((Composer) p1, ((Integer) p2).intValue());
    }
}
