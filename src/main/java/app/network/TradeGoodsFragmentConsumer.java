/*
 * Single-method callback type that receives a SomeHomePageTradeGoodsFragment.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public interface TradeGoodsFragmentConsumer {
    void accept(SomeHomePageTradeGoodsFragment fragment);
}
