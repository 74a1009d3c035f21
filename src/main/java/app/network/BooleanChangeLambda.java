/*
 * Forwards a boolean callback value and the captured activity to
 * SomeStockManagementActivity.dispatch, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class BooleanChangeLambda implements Function1 {

    private SomeStockManagementActivity activity;

    public BooleanChangeLambda(SomeStockManagementActivity someStockManagementActivity) {
        this.activity = someStockManagementActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean one.
        Object[] args = {this.activity, ((Boolean) p1).booleanValue()};
        int key = SettlementSummary.nextKey();
        int key1 = SettlementSummary.nextKey();
        int key2 = SettlementSummary.nextKey();
        // This class differs from BooleanEventLambda only in the two constants.
        return (Unit) SomeStockManagementActivity.dispatch(args, key, 1835609951, -1835609943, key1, SettlementSummary.nextKey(), key2);
    }
}
