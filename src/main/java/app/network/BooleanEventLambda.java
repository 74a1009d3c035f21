/*
 * Passes the captured activity and a Boolean argument to SomeStockManagementActivity.dispatch, and
 * returns its result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class BooleanEventLambda implements Function1 {

    private SomeStockManagementActivity activity;

    public BooleanEventLambda(SomeStockManagementActivity someStockManagementActivity) {
        this.activity = someStockManagementActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument fails here with NullPointerException during unboxing.
        Object[] args = {this.activity, ((Boolean) p1).booleanValue()};
        int key = SettlementSummary.nextKey();
        int key1 = SettlementSummary.nextKey();
        int key2 = SettlementSummary.nextKey();
        // The keys are drawn in the same order as in BooleanChangeLambda; the two classes differ
        // only in the constant pair.
        return (Unit) SomeStockManagementActivity.dispatch(args, key, 1812266867, -1812266861, key1, SettlementSummary.nextKey(), key2);
    }
}
