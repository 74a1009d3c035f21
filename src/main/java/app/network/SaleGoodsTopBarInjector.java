/*
 * Members injector whose static helper writes the given scroll listener straight into the
 * fragment's topBarScrollDelegate field, with no null check on either argument.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

public final class SaleGoodsTopBarInjector implements MembersInjector<SomeHomePageSaleGoodsFragment> {
    public static void injectTopBarScrollDelegate(SomeHomePageSaleGoodsFragment instance, ScrollStateListener topBarScrollDelegate) {
        instance.topBarScrollDelegate = topBarScrollDelegate;
    }
}
