/*
 * Stateless adapter that runs the description host's content with the given Composer and unboxed
 * change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PricePaneComposable implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return InputDescriptionHost.descriptionContent((Composer) p1, ((Integer) p2).intValue());
    }
}
