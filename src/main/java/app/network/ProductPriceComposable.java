/*
 * Stateless adapter that runs the name composables' price content with the given Composer and
 * unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProductPriceComposable implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return DomeUploadInputNameComposables.priceContent((Composer) p1, ((Integer) p2).intValue());
    }
}
