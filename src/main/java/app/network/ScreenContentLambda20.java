/*
 * Renders SomeStockManagementActivity content through its static ComposeContent, passing the
 * captured activity, the stored flags and the composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class ScreenContentLambda20 implements Function2 {

    private SomeStockManagementActivity activity;

    private int flags;

    public ScreenContentLambda20(SomeStockManagementActivity someStockManagementActivity, int flags) {
        this.activity = someStockManagementActivity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored; the flags fixed at construction are used instead.
        return SomeStockManagementActivity.ComposeContent(this.activity, this.flags, (Composer) p1);
    }
}
