/*
 * Field-injection helper whose static method stores a ScrollStateListener directly in a fragment's
 * topBarScrollDelegate field, overwriting any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsFragmentMembersInjector implements FieldInjector<SomeHomePageTradeGoodsFragment> {
    public static void injectTopBarScrollDelegate(SomeHomePageTradeGoodsFragment someHomePageTradeGoodsFragment, ScrollStateListener scrollStateListener) {
        someHomePageTradeGoodsFragment.topBarScrollDelegate = scrollStateListener;
    }
}
