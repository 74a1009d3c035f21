/*
 * Compose content lambda that unboxes the changed flags and delegates to
 * DomeMyTradeListPage2Fragment.Content for the fragment it holds, returning that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;

public final class TradeListPage2ContentLambda implements Function2 {
    private DomeMyTradeListPage2Fragment fragment;
    public TradeListPage2ContentLambda(DomeMyTradeListPage2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer, or unboxing throws.
        return DomeMyTradeListPage2Fragment.Content(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
