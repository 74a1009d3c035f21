/*
 * Predicate on a long: it pairs the stored id with the argument in an Object array and returns
 * invokeCheck's result cast to boolean.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel;

public final class HomeTaxCheckFunction implements Function1 {
    private long id;
    public HomeTaxCheckFunction(long id) {
        this.id = id;
    }
    @Override
    public final Object invoke(Object l) {
        final Object[] arr = new Object[2];
        long l1 = this.id;
        // Unboxing cast: a null argument throws NullPointerException and a non-Long throws
        // ClassCastException.
        long l2 = (long) l;
        arr[0] = l1;
        arr[1] = l2;
        // The four nextKey results are passed in a different order than they are drawn, so
        // reordering these calls changes the arguments.
        int key = GoodsItemSpacerContent.nextKey();
        int key2 = GoodsItemSpacerContent.nextKey();
        int key3 = GoodsItemSpacerContent.nextKey();
        return (boolean) DomeHomeTaxViewModel.invokeCheck(arr, key2, -1350085182, GoodsItemSpacerContent.nextKey(), key, 1350085183, key3);
    }
}
