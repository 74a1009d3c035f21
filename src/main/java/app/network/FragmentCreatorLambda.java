/*
 * Calls the fragment's static invokeLambda bridge with the stored fragment in a one-element array,
 * four values from UnsubscribeContentLambda.nextKey and two fixed ints, then casts the result to
 * FrameTimeSource.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

// Lambda that dispatches to the fragment's keyed bridge and returns a FrameTimeSource.
public final class FragmentCreatorLambda implements Function0 {
    private final SomeHomePageSaleGoodsFragment fragment;

    public FragmentCreatorLambda(SomeHomePageSaleGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object[] args = {fragment};
        // nextKey is called four times in this order. The fourth call's value goes first and key0
        // goes sixth, so reordering these lines changes which value lands in which position.
        int key0 = UnsubscribeContentLambda.nextKey();
        int key1 = UnsubscribeContentLambda.nextKey();
        int key2 = UnsubscribeContentLambda.nextKey();
        // If the bridge returns anything other than a FrameTimeSource, this cast throws
        // ClassCastException.
        return (FrameTimeSource) SomeHomePageSaleGoodsFragment.invokeLambda(
                UnsubscribeContentLambda.nextKey(),
                key1,
                key2,
                -2052589653,
                args,
                key0,
                2052589656);
    }
}
