/*
 * Stateless adapter that runs the name composables' pane content with the given Composer and
 * unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProductPaneComposable implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return DomeUploadInputNameComposables.paneContent((Composer) p1, ((Integer) p2).intValue());
    }
}
