/*
 * Compose content function that renders the trade-goods fragment through its static
 * composeContent, passing the Composer and the changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsComposable implements Function2 {
    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsComposable(SomeHomePageTradeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeHomePageTradeGoodsFragment.composeContent(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
