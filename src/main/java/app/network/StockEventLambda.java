/*
 * Sends a FilterGroup from the callback, together with the captured activity, to
 * SomeStockManagementActivity.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class StockEventLambda implements Function1 {

    private SomeStockManagementActivity activity;

    public StockEventLambda(SomeStockManagementActivity someStockManagementActivity) {
        this.activity = someStockManagementActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a FilterGroup throws ClassCastException here; null passes the
        // cast and reaches dispatch.
        Object[] args = {this.activity, (FilterGroup) p1};
        int key = SettlementSummary.nextKey();
        int key1 = SettlementSummary.nextKey();
        int key2 = SettlementSummary.nextKey();
        // The fourth key is drawn last, inside the call, after key2.
        return (Unit) SomeStockManagementActivity.dispatch(args, key, 1445987726, -1445987715, key1, SettlementSummary.nextKey(), key2);
    }
}
