/*
 * Content lambda that hands the fragment, the Composer and the unboxed int from its second
 * argument to dispatchContent. It casts the result to Unit, so the second argument must be a
 * non-null Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

public final class SaleGoodsFragmentContent implements Function2 {
    private SomeHomePageSaleGoodsFragment fragment;

    public SaleGoodsFragmentContent(SomeHomePageSaleGoodsFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        // The content is rendered through the fragment's keyed dispatcher.
        java.lang.Object[] args = {this.fragment, (Composer) obj0, ((Integer) obj1).intValue()};
        // Java evaluates these three nextKey calls in order and the fourth inside the argument
        // list after them. So the first key drawn lands in the sixth position and the last key
        // drawn in the first.
        int key = UnsubscribeContentLambda.nextKey();
        int key1 = UnsubscribeContentLambda.nextKey();
        int key2 = UnsubscribeContentLambda.nextKey();
        return (Unit) SomeHomePageSaleGoodsFragment.dispatchContent(UnsubscribeContentLambda.nextKey(), key1, key2,
                354709467, args, key, -354709466);
    }
}
