/*
 * Calls the fragment's static invokeLambda bridge with the stored fragment in a one-element array,
 * four nextKey values and two fixed ints, and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

// Lambda that dispatches to the fragment's keyed bridge and returns Unit.
public final class FragmentDeferredLambda implements Function0 {
    // ---- Captured field ----
    private final SomeHomePageSaleGoodsFragment fragment;

    public FragmentDeferredLambda(SomeHomePageSaleGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke() {
        // A new array is built on each invoke, so the bridge never shares argument arrays between
        // calls.
        java.lang.Object[] args = {fragment};
        // Keys are drawn in a fixed order. The value from the fourth call is the first argument
        // and key0 is the sixth, so moving these lines changes where each value goes.
        int key0 = UnsubscribeContentLambda.nextKey();
        int key1 = UnsubscribeContentLambda.nextKey();
        int key2 = UnsubscribeContentLambda.nextKey();
        // A non-Unit result from the bridge makes this cast throw.
        return (Unit) SomeHomePageSaleGoodsFragment.invokeLambda(
                UnsubscribeContentLambda.nextKey(),
                key1,
                key2,
                -235180207,
                args,
                key0,
                235180207);
    }
}
