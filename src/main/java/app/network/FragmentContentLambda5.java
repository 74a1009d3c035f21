/*
 * Compose content lambda bound to one SomeHomePageSaleGoodsFragment. Each invoke passes the
 * composer and the changed flags to the fragment's static Content method and returns whatever that
 * method returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

// Compose content lambda that renders the fragment's content.
public final class FragmentContentLambda5 implements Function2 {
    private final SomeHomePageSaleGoodsFragment fragment;

    public FragmentContentLambda5(SomeHomePageSaleGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // The second argument must be a boxed Integer, because a null or any other type makes the
        // unboxing cast throw.
        return SomeHomePageSaleGoodsFragment.Content(fragment,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
