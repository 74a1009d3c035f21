/*
 * Single-argument function bound to one SomeDeliveryListActivity. It routes each list item to
 * SomeDeliveryListActivity.dispatchCall.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity;

public final class SomeDeliveryListInvoker implements Function1 {

    private SomeDeliveryListActivity activity;

    public SomeDeliveryListInvoker(SomeDeliveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a DeliveryListItem, or the cast throws a ClassCastException; it is
        // packed with the activity for dispatchCall.
        Object[] args = {activity, (DeliveryListItem) p1};
        int key = DispatchKeySource.nextKey();
        int key1 = DispatchKeySource.nextKey();
        int key2 = DispatchKeySource.nextKey();
        // Four keys are drawn in order, and the last one drawn becomes the first argument, so
        // reordering the nextKey calls changes which key goes where; the result is cast to Unit.
        return (Unit) SomeDeliveryListActivity.dispatchCall(DispatchKeySource.nextKey(), key2, key1, -132569834,
                key, args, 132569836);
    }
}
