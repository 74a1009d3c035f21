/*
 * Unboxes an Integer argument and returns what SomeRecentGoodsListActivity.countItems gives for
 * it; null or non-Integer input throws.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity;

public final class RecentGoodsItemCountFunction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return SomeRecentGoodsListActivity.countItems(((Integer) it).intValue());
    }
}
