/*
 * Second Compose function on the trade-goods fragment; it delegates to the static composeSection
 * with the Composer and changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsRecomposeLambda implements Function2 {
    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsRecomposeLambda(SomeHomePageTradeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeHomePageTradeGoodsFragment.composeSection(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
